/*
 * Shows a three-button dialog, reports the choice through a ReviewResultListener and then
 * dismisses itself. Each button's handler sets reviewYes and adds to tempReviewNum (2000 on the OK
 * and Ignore paths, 1 on Later). It then passes the new count and the yes flag to the listener.
 * The caller sets the listener and may seed the counter with setTempReviewNum before the dialog is
 * shown; onCreate inflates the layout and attaches the clicks.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.ui.binding.ReviewDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

public final class ReviewDialog extends Dialog {
    /**
     * Set in onCreate; the button setup reads it afterwards, so its guards do not throw there.
     */
    private ReviewDialogBinding binding;
    /**
     * Must be set with setOnClickedListener before any button is pressed; otherwise the handler
     * throws UninitializedPropertyAccessException before dismissing.
     */
    private ReviewResultListener onClickedListener;
    private boolean reviewYes;
    /**
     * Running counter handed to the listener; it starts at 0 unless the caller seeds it.
     */
    private int tempReviewNum;

    public ReviewDialog(final Context context) {
        super(context);
    }

    /**
     * Static entry points that forward to the private handlers, taking the dialog as an explicit
     * argument instead of as this.
     */
    public static void onOkClicked(final ReviewDialog reviewDialog, final View view) {
        handleOk(reviewDialog, view);
    }

    public static void onIgnoreClicked(final ReviewDialog reviewDialog, final View view) {
        handleIgnore(reviewDialog, view);
    }

    public static void onLaterClicked(final ReviewDialog reviewDialog, final View view) {
        handleLater(reviewDialog, view);
    }

    /**
     * Only the OK path sets reviewYes to true; for example, a counter of 3 becomes 2003 and the
     * listener receives (2003, true).
     */
    private static final void handleOk(final ReviewDialog reviewDialog, final View view) {
        Intrinsics.checkNotNullParameter(reviewDialog, "this$0");
        reviewDialog.reviewYes = true;
        reviewDialog.tempReviewNum += 2000;
        ReviewResultListener onClickedListener;
        if ((onClickedListener = reviewDialog.onClickedListener) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            onClickedListener = null;
        }
        onClickedListener.onClicked(reviewDialog.tempReviewNum, true);
        reviewDialog.dismiss();
    }

    /**
     * Adds the same 2000 as OK but reports false; for example, 3 becomes 2003 and the listener
     * gets (2003, false).
     */
    private static final void handleIgnore(final ReviewDialog reviewDialog, final View view) {
        Intrinsics.checkNotNullParameter(reviewDialog, "this$0");
        reviewDialog.reviewYes = false;
        reviewDialog.tempReviewNum += 2000;
        ReviewResultListener onClickedListener;
        if ((onClickedListener = reviewDialog.onClickedListener) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            onClickedListener = null;
        }
        onClickedListener.onClicked(reviewDialog.tempReviewNum, false);
        reviewDialog.dismiss();
    }

    /**
     * Adds only 1, so 3 becomes 4 and the listener gets (4, false); the counter is updated before
     * the listener reads it.
     */
    private static final void handleLater(final ReviewDialog reviewDialog, final View view) {
        Intrinsics.checkNotNullParameter(reviewDialog, "this$0");
        reviewDialog.reviewYes = false;
        ++reviewDialog.tempReviewNum;
        ReviewResultListener onClickedListener;
        if ((onClickedListener = reviewDialog.onClickedListener) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            onClickedListener = null;
        }
        onClickedListener.onClicked(reviewDialog.tempReviewNum, false);
        reviewDialog.dismiss();
    }

    public final boolean getReviewYes() {
        return this.reviewYes;
    }

    public final int getTempReviewNum() {
        return this.tempReviewNum;
    }

    /**
     * The binding is inflated and set as content before the buttons are wired, since each listener
     * lookup goes through this.binding.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ReviewDialogBinding inflate = ReviewDialogBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        final FrameLayout root = inflate.getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.setContentView(root);
        final Window window = this.getWindow();
        // Throws if the dialog has no window, before the background is changed.
        Intrinsics.checkNotNull(window);
        // ColorDrawable(Color.TRANSPARENT) is fully transparent, so only the inflated layout shows and the window
        // frame does not.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ReviewDialogBinding binding2;
        final ReviewDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        } else {
            binding2 = binding3;
        }
        // The kinds 0, 1 and 2 are passed for the OK, Later and Ignore buttons respectively, and
        // each one tells its ButtonClickListener which action the click stands for.
        binding2.btnReviewOK.setOnClickListener(new ButtonClickListener(this, 0));
        final ReviewDialogBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        } else {
            binding2 = binding4;
        }
        binding2.btnReviewLater.setOnClickListener(new ButtonClickListener(this, 1));
        final ReviewDialogBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        } else {
            binding2 = binding5;
        }
        binding2.btnReviewIgnore.setOnClickListener(new ButtonClickListener(this, 2));
    }

    public final void setOnClickedListener(final ReviewResultListener onClickedListener) {
        Intrinsics.checkNotNullParameter(onClickedListener, "listener");
        this.onClickedListener = onClickedListener;
    }

    public final void setReviewYes(final boolean reviewYes) {
        this.reviewYes = reviewYes;
    }

    public final void setTempReviewNum(final int tempReviewNum) {
        this.tempReviewNum = tempReviewNum;
    }
}
