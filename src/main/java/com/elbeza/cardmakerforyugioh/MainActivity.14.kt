package com.elbeza.cardmakerforyugioh

import android.content.SharedPreferences
import g.ActivityBase

class MainActivity: ActivityBase() {

    var reviewNum = 0
    var isServerOn = false
    var isRemoveAd = false

    var questionMarkOnOffAtk: String? = N

    var questionMarkOnOffDef: String? = N

    var redDot = false
    var redDotMore = false

    var textSizeFloat: Float? = null

    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so both preferences must be set before any read.
     */
    lateinit var pref: SharedPreferences
    lateinit var sharedPreferencesNotice: SharedPreferences

    /**
     * The same rule applies to these lateinit strings and spellTypeForSave: assign before first
     * use.
     */
    lateinit var serialIsChecked: String
    lateinit var serialNumberForSave: String
    var spareString5: String? = null

    lateinit var spellTypeForSave: String
    var rankForSave: Int = 0
    var pendulumTextSizeFS: Int? = null
    var pendulumPointFS: String? = null
    var pendulumTextFS: String? = null
    var rubyTextFS: String? = null
    var scaleXJp = 0.0f
    var scaleXEn = 0.0f
    var scaleX = 0.0f

}
