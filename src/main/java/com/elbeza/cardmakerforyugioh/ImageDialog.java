package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.binding.SelectOptionsBinding;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

/**
 * A dialog that allows the user to select between an image and a foil for a card.
 *
 * @constructor Creates an [ImageDialog] instance with the given [context].
 * @param context The context is used to display the dialog.
 */
public final class ImageDialog extends Dialog {
    /**
     * Created in onCreate; null until the dialog is first shown.
     */
    private SelectOptionsBinding binding;
    /**
     * Defaults to "image", so getReturnValue gives "image" if no button was pressed.
     */
    private String returnValue = "image";
    private RankPickedListener onClickedListener;

    public ImageDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns the option selected in the dialog.
     *
     * @return "image" or "foil".
     */
    public final String getReturnValue() {
        return this.returnValue;
    }

    /**
     * Initializes the layout of the dialog and sets up click listeners for the image and foil buttons.
     *
     * @param savedInstanceState The saved instance state of the dialog.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SelectOptionsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        setContentView(binding.getRoot());

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A color of 0 is fully transparent, so the dialog's default background does not show
        // around the inflated layout.
        window.setBackgroundDrawable((android.graphics.drawable.Drawable)(new ColorDrawable(Color.TRANSPARENT)));
        binding.btnSelectImage.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View view) {
                ImageDialog.onImageSelected(ImageDialog.this, view);
            }
        }));
        binding.btnSelectFoil.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View view) {
                ImageDialog.onFoilSelected(ImageDialog.this, view);
            }
        }));
    }

    /**
     * Sets a listener which will be called when the user selects an item.
     *
     * @param listener The [RankPickedListener] that will be called when an item is selected.
     */
    public final void setOnClickedListener(RankPickedListener listener) {
        // Must be called before either button is clicked; the click handlers throw if no listener
        // is set.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onClickedListener = listener;
    }

    /**
     * Sets the option selected in the dialog.
     *
     * @param returnValue The selected option.
     */
    public final void setReturnValue(String returnValue) {
        // Rejects null; any other string is stored without checking that it is "image" or "foil".
        Intrinsics.checkNotNullParameter(returnValue, "<set-?>");
        this.returnValue = returnValue;
    }

    /**
     * Selects "image", notifies the listener and dismisses the dialog.
     */
    static void onImageSelected(ImageDialog selectDialog, View it) {
        Intrinsics.checkNotNullParameter(selectDialog, "this$0");
        // returnValue is updated before the listener runs, so getReturnValue already reads "image"
        // inside the callback; the dialog is dismissed only after the callback returns.
        selectDialog.returnValue = "image";
        if (selectDialog.onClickedListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            throw null;
        }
        selectDialog.onClickedListener.onClicked("image");
        selectDialog.dismiss();
    }

    /**
     * Selects "foil", notifies the listener and dismisses the dialog.
     */
    static void onFoilSelected(ImageDialog selectDialog, View it) {
        Intrinsics.checkNotNullParameter(selectDialog, "this$0");
        // Same order as onImageSelected: store, notify, then dismiss.
        selectDialog.returnValue = "foil";
        if (selectDialog.onClickedListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            throw null;
        }
        selectDialog.onClickedListener.onClicked("foil");
        selectDialog.dismiss();
    }
}
