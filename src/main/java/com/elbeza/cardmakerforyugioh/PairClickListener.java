package com.elbeza.cardmakerforyugioh;

public final class PairClickListener implements android.view.View.OnClickListener {
    private final int index;
    private final ImageFoilDialog owner;

    public PairClickListener(ImageFoilDialog dialog, int index) {
        this.index = index;
        this.owner = dialog;
    }

 /**
  * Index 0 selects the image option. Any other index selects the foil option.
  */
 public final void onClick(android.view.View view) {
 switch (index)
 {
     case 0:
ImageFoilDialog.onImageSelected(owner,view);
 break;
     default:
                ImageFoilDialog.onFoilSelected(owner,view);
 break;
 }
    }
}
