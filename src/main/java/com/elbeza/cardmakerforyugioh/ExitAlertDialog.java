/*
 * Exit-confirmation dialog that can host a banner AdView handed in by the caller. onCreate
 * inflates the layout, pulls the ad view out of any parent that still holds it, and adds it to the
 * dialog's container unless isRemoveAd is set. The OK and Cancel buttons use PanelClickListener
 * with indexes 0 and 1. exitClick and cancelClick send "exit" or "cancel" to the stored listener
 * and then dismiss.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ui.binding.ExitAlertBinding;
import com.google.android.gms.ads.AdView;

public final class ExitAlertDialog extends Dialog {

    private final AdView mAdView;

    private ExitChoiceListener onClickedListener;

    private ExitAlertBinding binding;

    private boolean isRemoveAd;


    public ExitAlertDialog(Context context, AdView adView) {
        super(context);
        this.mAdView = adView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExitAlertBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Detach the shared ad view from any previous container before reusing it
        if (this.mAdView != null) {
            ViewParent parent = this.mAdView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.mAdView);
            }
        }

        // isRemoveAd is read only here, so setRemoveAd must come before the dialog is first shown
        // to have any effect. When it is true, the ad is left detached from every view.
        if (!this.isRemoveAd && this.mAdView != null) {
            binding.adViewContainer.addView(this.mAdView);
        }

        binding.btnOKExitAlert.setOnClickListener(new PanelClickListener(this, 0));
        binding.btnCancelExitAlert.setOnClickListener(new PanelClickListener(this, 1));
    }

    /**
     * The stored listener must also be an ExitChoiceReceiver, or the cast throws. The choice is
     * sent before dismiss, so the receiver runs while the dialog is still showing.
     */
    public static void exitClick(ExitAlertDialog exitAlertDialog, View view) {
        ExitChoiceListener clicks = exitAlertDialog.onClickedListener;
        ((ExitChoiceReceiver) clicks).onClicked("exit");
        exitAlertDialog.dismiss();
    }

    public static void cancelClick(ExitAlertDialog exitAlertDialog, View view) {
        ExitChoiceListener clicks = exitAlertDialog.onClickedListener;
        ((ExitChoiceReceiver) clicks).onClicked("cancel");
        exitAlertDialog.dismiss();
    }


    public final boolean isRemoveAd() {
        return isRemoveAd;
    }

    public final void setData() {
    }

    public final void setOnClickedListener(ExitChoiceListener clicks) {
        this.onClickedListener = clicks;
    }

    public final void setRemoveAd(boolean removeAd) {
        this.isRemoveAd = removeAd;
    }
}
