/*
 * Shows a save confirmation dialog whose two buttons send "ok" or "cancel" to a registered
 * listener and then close the dialog. The view binding is created in onCreate. setData, which
 * picks the subtitle from the remove-ad flag, therefore works only after the dialog has been
 * created, and setRemoveAd must come before it. setOnClickedListener must be called before either
 * button is pressed.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.ui.binding.SaveDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

public final class SaveConfirmDialog extends Dialog {
	private OnChoiceClickListener onClickedListener;

	private SaveDialogBinding binding;

	/**
	 * Defaults to "ok". It is only stored and returned here and never read by the dialog itself.
	 */
	private String saveCheck = "ok";

	private boolean isRemoveAd;

	public SaveConfirmDialog(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = SaveDialogBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

		setContentView((FrameLayout)binding.getRoot());

		Window window = getWindow();
		Intrinsics.checkNotNull(window);
		// A transparent window background means only the inflated layout's own drawing shows
		// around the content.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		binding.btnOKSave.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				handleOkClick(SaveConfirmDialog.this, v);
			}
		});

		binding.btnCancelSave.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				handleCancelClick(SaveConfirmDialog.this, v);
			}
		});
	}

	static void handleOkClick(SaveConfirmDialog saveConfirmDialog, View v) {
		// An unset listener raises Kotlin's uninitialized-property exception and the dialog is not
		// dismissed. When the listener is set, it is notified before dismiss().
		OnChoiceClickListener listener = saveConfirmDialog.onClickedListener;
		if (listener != null) {
			((SaveConfirmListener)listener).onClicked("ok");
			saveConfirmDialog.dismiss();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
			throw null;
		}
	}

	static void handleCancelClick(SaveConfirmDialog saveConfirmDialog, View v) {
		OnChoiceClickListener listener = saveConfirmDialog.onClickedListener;
		if (listener != null) {
			((SaveConfirmListener)listener).onClicked("cancel");
			saveConfirmDialog.dismiss();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
			throw null;
		}
	}

	public final void setOnClickedListener(OnChoiceClickListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		onClickedListener = listener;
	}

	public final String getSaveCheck() {
		return saveCheck;
	}

	public final void setSaveCheck(String value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		saveCheck = value;
	}

	public final void setRemoveAd(boolean value) {
		isRemoveAd = value;
	}

	public final boolean isRemoveAd() {
		return isRemoveAd;
	}

	public final void setData() {
		// This throws if called before onCreate has created the binding.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		if (isRemoveAd) {
			binding.textViewSaveSubtitle.setText(getContext().getString(R.string.invite_save_with_remove_ad));
		} else {
			binding.textViewSaveSubtitle.setText(getContext().getString(R.string.invite_save));
		}
	}
}
