/*
 * Routes a click from the image dialog: index 0 calls onImageSelected and any other index calls
 * onFoilSelected, each given the dialog and the clicked view.
 */
package com.elbeza.cardmakerforyugioh;

public final class PairClickListener implements android.view.View.OnClickListener {
    private final int index;
    private final ImageDialog owner;

    public PairClickListener(ImageDialog dialog, int index) {
        this.index = index;
        this.owner = dialog;
    }

 public final void onClick(android.view.View view) {
 switch (index)
 {
     case 0:
ImageDialog.onImageSelected(owner,view);
 break;
     default:
                ImageDialog.onFoilSelected(owner,view);
 break;
 }
    }
}
