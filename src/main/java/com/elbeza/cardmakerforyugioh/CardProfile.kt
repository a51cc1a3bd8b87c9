/*
 * Holds every value that describes one card design as mutable properties: texts with their sizes
 * and scales, frame and attribute choices, level, rank, eight link flags numbered 1 to 9 without
 * 5, stats, serial and id options, a foil index and image URIs. The nullable properties have no
 * defaults, so each caller must still pass them, even as null. Two profiles that differ only in id
 * compare equal.
 */
package com.elbeza.cardmakerforyugioh

/**
 * The suppression applies to the whole class, silencing spell-check warnings on its property
 * names.
 */
@Suppress("SpellCheckingInspection")
data class CardProfile (
    var language: String,
    var cardFrame: String,
    var cardName: String,
    var cardNameColor: String,
    var cardNameEffect: String,
    var cardNameScaleX: Float,
    var cardNameScaleXEn: Float,
    var cardNameScaleXJp: Float,
    var attribute: String,
    var spellType: String,
    var level: Int,
    var rank: Int,
    var linkAllow1: Boolean,
    var linkAllow2: Boolean,
    var linkAllow3: Boolean,
    var linkAllow4: Boolean,
    var linkAllow6: Boolean,
    var linkAllow7: Boolean,
    var linkAllow8: Boolean,
    var linkAllow9: Boolean,
    var monsterType: String,
    var monsterText: String,
    var textSize: Int,
    var Italic: Boolean,
    var atk: String,
    var def: String,
    var linkPoint: String,
    var first: String,
    var Creator: String,
    var serialIsChecked: String,
    var idIsChecked: String,
    var serialNumber: String,
    var idText: String,
    var selectedFoil: Int,
    var imageUri: String?,
    var imageThumbnailUri: String?,
    var rubyText: String?,
    var pendulumImageUri: String?,
    var pendulumPoint: String?,
    var pendulumText: String?,
    var pendulumTextSize: Int?,
    var cardNameFontNum: String?,
    var autoSizeOrManual : String?,
    var creatorType: String?,
    var editionType: String?,
    var spareString5: String?,
    var textSizeFloat: Float?,
    var questionMarkOnOffAtk: String?,
    var questionMarkOnOffDef: String?,
    var goldRare: String?
,
) {
    // Not part of equals/hashCode/toString/copy
    var id: Int = 0
}
