package com.elbeza.cardmakerforyugioh

/**
 * Takes a snapshot of the editor's current state from the activity and stores it as a new card
 * profile row.
 */
class SaveCardProfileCoroutine(private val activity: MainActivity) {

    suspend fun saveCardProfile() {
        // Arguments are positional and must follow CardProfile's parameter order exactly. Swapping
        // two fields of the same type still compiles but saves values into the wrong columns.
        val cardProfile = CardProfile(
            activity.nowLanguage,
            activity.nowCardFrame,
            activity.cardNameForSave,
            activity.nowNameColor,
            activity.nowNameEffect,
            activity.scaleX,
            activity.scaleXEn,
            activity.scaleXJp,
            activity.attributeForSave,
            activity.spellTypeForSave,
            activity.levelForSave,
            activity.rankForSave,
            activity.linkAllow1,
            activity.linkAllow2,
            activity.linkAllow3,
            activity.linkAllow4,
            activity.linkAllow6,
            activity.linkAllow7,
            activity.linkAllow8,
            activity.linkAllow9,
            activity.monsterTypeForSave,
            activity.monsterTextForSave,
            activity.nowTextSize,
            activity.nowItalic,
            activity.atkForSave,
            activity.defForSave,
            activity.getLinkPointForSave(),
            activity.first,
            activity.creator,
            activity.serialIsChecked,
            activity.idIsChecked,
            activity.serialNumberForSave,
            activity.idForSave,
            activity.nowFoilForSave,
            activity.imageUriForSave,
            activity.imageThumbnailUriFS,
            activity.rubyTextFS,
            activity.pendulumImageUriFS,
            activity.pendulumPointFS,
            activity.pendulumTextFS,
            activity.pendulumTextSizeFS,
            activity.cardNameFontNum,
            activity.autoSizeOrManual,
            activity.creatorType,
            activity.editionType,
            activity.spareString5,
            activity.textSizeFloat,
            activity.questionMarkOnOffAtk,
            activity.questionMarkOnOffDef,
            activity.goldRare
        )

        // Throws if the activity's database has not been opened yet.
        activity.carddb!!.cardProfileDao().insert(cardProfile)

    }
}
