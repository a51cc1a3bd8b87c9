/*
 * One compile-time constant that Kotlin and Java callers read without an instance.
 */
package com.elbeza.cardmakerforyugioh

/** Request codes shared by the editor's started flows. */
object Constants {
    const val UPDATE_REQUEST_CODE = 200
}
