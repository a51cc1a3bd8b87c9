/*
 * Shows a dialog with a single text field and an OK button, and hands the typed text to a
 * listener. onCreate inflates the layout, makes the window background transparent and binds OK to
 * onOkButtonClick. handleOkClick then stores the text in inputValue, passes it to the listener and
 * dismisses the dialog. setData copies inputValue back into the field, so it works only after
 * onCreate has built the binding. The listener must be set before OK is pressed.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import app.ui.binding.MonsterTypeBinding;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

public final class MonsterTypeDialog extends Dialog {
    private MonsterTypeBinding binding;
    private MonsterTypePickedListener onClickedListener;
    /**
     * Starts as "1000"; setData shows whatever this holds, so a caller can preload the field
     * through setInputValue.
     */
    private String inputValue = "1000";

    public MonsterTypeDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static void onOkButtonClick(MonsterTypeDialog dialog, View view) {
        dialog.handleOkClick(view);
    }

    private final void handleOkClick(View view) {
        MonsterTypeBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is taken as is, with no trimming or validation, so an empty field passes an
        // empty string to the listener.
        String value = b2.editTextMonsterType.getText().toString();
        // Stored before the listener runs, so getInputValue already returns the new text during
        // onClicked and after the dialog closes.
        inputValue = value;
        MonsterTypePickedListener listener = this.onClickedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            throw null;
        }
        listener.onClicked(value);
        this.dismiss();
    }

    public final String getInputValue() {
        return this.inputValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MonsterTypeBinding inflate = MonsterTypeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MonsterTypeBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The OK button triggers onOkButtonClick.
        b2.btnOKMonsterType.setOnClickListener(v -> onOkButtonClick(this, v));
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate, because the binding is
     * assigned only there.
     */
    public final void setData() {
        MonsterTypeBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.editTextMonsterType.setText(inputValue);
    }

    public final void setInputValue(String inputValue) {
        Intrinsics.checkNotNullParameter(inputValue, "<set-?>");
        this.inputValue = inputValue;
    }

    public final void setOnClickedListener(MonsterTypePickedListener onClickedListener) {
        Intrinsics.checkNotNullParameter(onClickedListener, "listener");
        this.onClickedListener = onClickedListener;
    }
}
