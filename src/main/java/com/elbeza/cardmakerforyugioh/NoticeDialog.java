package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.binding.NoticeDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

/**
 * A custom dialog for displaying notice dialogs in the MainActivity.
 *
 * @constructor Creates a new instance of NoticeDialog.
 * @param context The context in which the dialog will be used.
 */
public final class NoticeDialog extends Dialog {
    /**
     * Both default to "", so calling setData before the setters shows empty text.
     */
    private String timeOutput = "";
    private String content = "";
    private NoticeDialogBinding binding;
    private TypeSelectListener onClickedListener;
    public final String getTimeOutput() {return timeOutput; }
    /**
     * The setters only store the value; the text views change only when setData is called.
     */
    public final void setTimeOutput(String timeOutput) {this.timeOutput = timeOutput;}
    public final String getContent() { return this.content; }
    public final void setContent(String content) {this.content = content;}

    public NoticeDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Builds the view and wires both buttons; setData must follow this to fill in the texts.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = NoticeDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        setContentView(binding.getRoot());

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A color of 0 is fully transparent, leaving only the inflated layout visible.
        window.setBackgroundDrawable((android.graphics.drawable.Drawable)(new ColorDrawable(Color.TRANSPARENT)));

        binding.btnOKNotice.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View view) {
                NoticeDialog.onOkClick(NoticeDialog.this, view);
            }
        });
        binding.btnCancelNotice.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View view){
                NoticeDialog.onIgnoreClick(NoticeDialog.this, view);
            }
        });
    }

    /**
     * Sets the event data for the notice dialog.
     *
     * This function sets the title and subtitle text of the notice dialog.
     */
    public final void setData() {
        // binding is created in onCreate, which runs on the first show(); calling setData before
        // that throws UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvNoticeTitle.setText(timeOutput);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvNoticeSubtitle.setText(content);
    }

    /**
     * Must be set before either button is clicked, or the click handlers throw.
     */
    public final void setOnClickedListener(TypeSelectListener dontShowNoticeListener) {
        Intrinsics.checkNotNullParameter(dontShowNoticeListener, "listener");
        this.onClickedListener = dontShowNoticeListener;
    }

    /**
     * Notifies the listener with "ok" and dismisses the dialog when the "OK" button is clicked.
     *
     * @param noticeDialog The NoticeDialog instance to be dismissed.
     * @param it The View that was clicked, unused in this function.
     */
    public static void onOkClick(NoticeDialog noticeDialog, View it) {
        Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
        if (noticeDialog.onClickedListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            throw null;
        }
        // The listener runs before dismiss, so the dialog is still showing during the callback.
        noticeDialog.onClickedListener.onClicked("ok");
        noticeDialog.dismiss();
    }

    /**
     * Notifies the listener with "ignore" and dismisses the dialog when the "Ignore" button is clicked.
     *
     * @param noticeDialog The NoticeDialog instance to be dismissed.
     * @param it The View that was clicked, unused in this function.
     */
    public static void onIgnoreClick(NoticeDialog noticeDialog, View it) {
        Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
        if (noticeDialog.onClickedListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            throw null;
        }
        // Same order as onOkClick: notify with "ignore", then dismiss.
        noticeDialog.onClickedListener.onClicked("ignore");
        noticeDialog.dismiss();
    }
}
