/*
 * Holds a user's name, role, time strings and posting and report counters, each with a default
 * value.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post

/**
 * With every parameter defaulted, Kotlin also generates a no-argument constructor.
 */
data class UserModel (
    var name:String = "",
    var time:String = "0",
    var timePhoto:String = "0",
    var timePosting:String = "0",
    var reportCount:Int = 0,
    var reportPass:Boolean = false,
    var role:String = "user",
    var lastPosting:String = "",
    var postingCount:Int = 0,
    var countMax:Int = 0,
)
