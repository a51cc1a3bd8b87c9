/*
 * Acts on a choice from a two-option picker on the main screen. The value "image" opens the
 * gallery, using one of two request codes depending on the current card frame. The value "foil"
 * opens the foil picker dialog. Any other value does nothing.
 */
package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;

public final class CardImageOrFoilClickListener implements RankPickedListener {

    final MainActivity activity;
    final FoilPickerDialog dialogFoilSelect;

    public CardImageOrFoilClickListener(MainActivity activity, FoilPickerDialog dialogFoilSelect) {
        this.activity = activity;
        this.dialogFoilSelect = dialogFoilSelect;
    }

    @Override
    public void onClicked(String recValue) {
        Intrinsics.checkNotNullParameter(recValue, "recValue");
        if (recValue.equals("image")) {
            // Six pendulum frame names, with "pendulum_nomal" spelled exactly as shown, choose
            // REQUEST_IMAGE_2; every other frame, including null, uses REQUEST_IMAGE_1, so the
            // gallery result can be told apart by its request code.
            if (Intrinsics.areEqual(activity.getNowCardFrame(), "pendulum") || Intrinsics.areEqual(activity.getNowCardFrame(), "pendulum_nomal") || Intrinsics.areEqual(activity.getNowCardFrame(), "pendulum_fusion")
                    || Intrinsics.areEqual(activity.getNowCardFrame(), "pendulum_synchro") || Intrinsics.areEqual(activity.getNowCardFrame(), "pendulum_xyz") || Intrinsics.areEqual(activity.getNowCardFrame(), "pendulum_ritual")) {
                activity.pickFromGallery(activity.REQUEST_IMAGE_2);
            } else {
                activity.pickFromGallery(activity.REQUEST_IMAGE_1);
            }

        } else if (recValue.equals("foil")) {
            // The ad flag is copied onto the dialog before show(), and setData() runs only after
            // show().
            dialogFoilSelect.setRemoveAd(activity.isRemoveAd());
            dialogFoilSelect.show();
            dialogFoilSelect.setData();
        }

    }
}
