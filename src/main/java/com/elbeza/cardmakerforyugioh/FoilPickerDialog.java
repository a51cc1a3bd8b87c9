/*
 * Dialog offering foil choices 0 to 5, where 4 and 5 are shown only when isRemoveAd is true.
 * onCreate wires each button to FoilClickRouter with its own index. Each handler stores the index
 * in returnValue, sends it to the listener and dismisses. Callers set the listener and the ad
 * flag, show the dialog, then call setData to apply the flag to the buttons.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.FoilButtonsBinding;

public final class FoilPickerDialog extends Dialog {

    private FoilIndexListener onClickedListener;

    private FoilButtonsBinding binding;

    /**
     * Last foil index picked, 0 to 5; it stays at the int default 0 until a button or
     * setReturnValue changes it.
     */
    private int returnValue;
    private boolean isRemoveAd;


    public FoilPickerDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FoilButtonsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        binding.btnFoil0.setOnClickListener(new FoilClickRouter(this, 0));
        binding.btnFoil1.setOnClickListener(new FoilClickRouter(this, 1));
        binding.btnFoil2.setOnClickListener(new FoilClickRouter(this, 2));
        binding.btnFoil3.setOnClickListener(new FoilClickRouter(this, 3));
        binding.btnFoil4.setOnClickListener(new FoilClickRouter(this, 4));
        binding.btnFoil5.setOnClickListener(new FoilClickRouter(this, 5));
    }

    /**
     * Every foil handler runs in the same order. It stores the index first, so getReturnValue
     * already reports it inside the callback. It then notifies a listener that must be a
     * FoilClickListener (otherwise ClassCastException) and dismisses last.
     */
    public static void onFoil0Click(FoilPickerDialog foilPickerDialog, View view) {
        foilPickerDialog.returnValue = 0;
        FoilIndexListener clicks = foilPickerDialog.onClickedListener;
        ((FoilClickListener) clicks).onClicked(0);
        foilPickerDialog.dismiss();
    }

    public static void onFoil1Click(FoilPickerDialog foilPickerDialog, View view) {
        foilPickerDialog.returnValue = 1;
        FoilIndexListener clicks = foilPickerDialog.onClickedListener;
        ((FoilClickListener) clicks).onClicked(1);
        foilPickerDialog.dismiss();
    }

    public static void onFoil2Click(FoilPickerDialog foilPickerDialog, View view) {
        foilPickerDialog.returnValue = 2;
        FoilIndexListener clicks = foilPickerDialog.onClickedListener;
        ((FoilClickListener) clicks).onClicked(2);
        foilPickerDialog.dismiss();
    }

    public static void onFoil3Click(FoilPickerDialog foilPickerDialog, View view) {
        foilPickerDialog.returnValue = 3;
        FoilIndexListener clicks = foilPickerDialog.onClickedListener;
        ((FoilClickListener) clicks).onClicked(3);
        foilPickerDialog.dismiss();
    }

    public static void onFoil4Click(FoilPickerDialog foilPickerDialog, View view) {
        foilPickerDialog.returnValue = 4;
        FoilIndexListener clicks = foilPickerDialog.onClickedListener;
        ((FoilClickListener) clicks).onClicked(4);
        foilPickerDialog.dismiss();
    }

    public static void onFoil5Click(FoilPickerDialog foilPickerDialog, View view) {
        foilPickerDialog.returnValue = 5;
        FoilIndexListener clicks = foilPickerDialog.onClickedListener;
        ((FoilClickListener) clicks).onClicked(5);
        foilPickerDialog.dismiss();
    }

    public final int getReturnValue() {
        return this.returnValue;
    }

    public final boolean isRemoveAd() {
        return this.isRemoveAd;
    }

    /**
     * Reads binding, so it works only after onCreate. With isRemoveAd false, foils 4 and 5 become
     * GONE and take no layout space. With true, both become VISIBLE again, so changing the flag
     * and calling setData again restores them.
     */
    public final void setData() {
        if (!this.isRemoveAd) {
            binding.btnFoil4.setVisibility(View.GONE);
            binding.btnFoil5.setVisibility(View.GONE);
            return;
        }
        binding.btnFoil4.setVisibility(View.VISIBLE);
        binding.btnFoil5.setVisibility(View.VISIBLE);
    }

    public final void setOnClickedListener(FoilIndexListener clicks) {
        this.onClickedListener = clicks;
    }

    public final void setRemoveAd(boolean removeAd) {
        this.isRemoveAd = removeAd;
    }

    public final void setReturnValue(int i) {
        this.returnValue = i;
    }
}
