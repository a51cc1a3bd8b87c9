/*
 * Shows a language picker in which each button reports a language code to a listener and then
 * closes the dialog. The caller sets clickedButton, langCode, sortState and the listener through
 * the setters. onCreate inflates the layout, and setData depends on that binding, so it must run
 * only after the dialog has been created. A click stores the chosen code in langCode, hands
 * sortState, that code and clickedButton to the listener, then dismisses. sortState is never
 * changed here, only passed through.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.binding.PostLanguageBinding;
import kotlin.jvm.internal.Intrinsics;
import com.elbeza.cardmakerforyugioh.R;

public final class LanguageDialog extends Dialog {

    /**
     * Compared with "lang" in setData, and also passed back unchanged with every click.
     */
    private String clickedButton = "";
    /**
     * After a click this holds one of all, en, kr, jp, pt, fr, it or es; setData marks the row
     * that matches it.
     */
    private String langCode = "";
    /**
     * An opaque value from the caller, echoed to the listener untouched; it defaults to 0.
     */
    private int sortState;
    /**
     * Null until onCreate runs, so calling setData earlier throws a NullPointerException.
     */
    private PostLanguageBinding binding;
    /**
     * Must be set before any language button is clicked; otherwise the click handler throws
     * instead of reporting.
     */
    private MonsterTextConfirmListenerImpl onClickedListener;

    public LanguageDialog(Context context) { super(context); }

    public final String getClickedButton() { return clickedButton; }

    public final String getLangCode() { return langCode; }

    public final int getSortState() { return sortState; }

    /**
     * The binding is inflated first because both the content view and every button listener are
     * taken from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PostLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A transparent window background means only the inflated layout draws; checkNotNull
        // throws if the dialog has no window.
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Each lambda passes this dialog to a static handler, and every handler ignores the View
        // argument.
        binding.btnPostLangAll.setOnClickListener(v -> onAllLangClicked(this, v));

        binding.btnPostLangEn.setOnClickListener(v -> onEnLangClicked(this, v));

        binding.btnPostLangKr.setOnClickListener(v -> onKrLangClicked(this, v));

        binding.btnPostLangJp.setOnClickListener(v -> onJpLangClicked(this, v));

        binding.btnPostLangPt.setOnClickListener(v -> onPtLangClicked(this, v));

        binding.btnPostLangFr.setOnClickListener(v -> onFrLangClicked(this, v));

        binding.btnPostLangIt.setOnClickListener(v -> onItLangClicked(this, v));

        binding.btnPostLangEs.setOnClickListener(v -> onEsLangClicked(this, v));
    }

    /**
     * All eight handlers follow the same steps. langCode is set first, so a listener that reads
     * getLangCode already sees the new code. The listener is then called with the literal code,
     * and dismiss comes last so the callback runs while the dialog is still showing.
     */
    static final void onAllLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "all";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        // Kotlin's lateinit check throws UninitializedPropertyAccessException if
        // setOnClickedListener was never called. In that case the dialog stays open, but langCode
        // has already changed.
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "all", clickedButton);
        dialog.dismiss();
    }

    /**
     * Same steps as onAllLangClicked with code en; the remaining handlers differ only in the code
     * they set and send.
     */
    static final void onEnLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "en";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "en", clickedButton);
        dialog.dismiss();
    }

    static final void onKrLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "kr";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "kr", clickedButton);
        dialog.dismiss();
    }

    static final void onJpLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "jp";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "jp", clickedButton);
        dialog.dismiss();
    }

    static final void onPtLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "pt";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "pt", clickedButton);
        dialog.dismiss();
    }

    static final void onFrLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "fr";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "fr", clickedButton);
        dialog.dismiss();
    }

    static final void onItLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "it";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "it", clickedButton);
        dialog.dismiss();
    }

    static final void onEsLangClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.langCode = "es";
        MonsterTextConfirmListenerImpl onClickedListener = dialog.onClickedListener;
        if (onClickedListener == null) Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        int sortState = dialog.sortState;
        String clickedButton = dialog.clickedButton;
        ((MonsterTextConfirmListenerImpl) onClickedListener).onClicked(sortState, "es", clickedButton);
        dialog.dismiss();
    }

    /**
     * Null is rejected, and setData shows the language rows only when this is exactly "lang".
     */
    public final void setClickedButton(String clickedButton) {
        Intrinsics.checkNotNullParameter(clickedButton, "<set-?>");
        this.clickedButton = clickedButton;
    }

    /**
     * Redraws the markers from the current langCode; call it after onCreate, and again after
     * setLangCode to refresh. When clickedButton is anything other than "lang", nothing is touched
     * and the layout keeps the visibility it already has.
     */
    public final void setData() {
        if (Intrinsics.areEqual(clickedButton, "lang")) {
            binding.layoutPostLang.setVisibility(View.VISIBLE);

            // reset every language marker, then mark the current language
            binding.ivPostLangAll.setImageResource(R.drawable.sort_unselected);
            binding.ivPostLangEn.setImageResource(R.drawable.sort_unselected);
            binding.ivPostLangKr.setImageResource(R.drawable.sort_unselected);
            binding.ivPostLangJp.setImageResource(R.drawable.sort_unselected);
            binding.ivPostLangPt.setImageResource(R.drawable.sort_unselected);
            binding.ivPostLangFr.setImageResource(R.drawable.sort_unselected);
            binding.ivPostLangIt.setImageResource(R.drawable.sort_unselected);
            binding.ivPostLangEs.setImageResource(R.drawable.sort_unselected);

            // Example: langCode "fr" leaves seven rows unselected and marks ivPostLangFr. A code
            // outside the eight cases, such as "de", leaves every row unselected.
            switch (langCode) {
                case "all": binding.ivPostLangAll.setImageResource(R.drawable.sort_selected); break;
                case "en": binding.ivPostLangEn.setImageResource(R.drawable.sort_selected); break;
                case "kr": binding.ivPostLangKr.setImageResource(R.drawable.sort_selected); break;
                case "jp": binding.ivPostLangJp.setImageResource(R.drawable.sort_selected); break;
                case "pt": binding.ivPostLangPt.setImageResource(R.drawable.sort_selected); break;
                case "fr": binding.ivPostLangFr.setImageResource(R.drawable.sort_selected); break;
                case "it": binding.ivPostLangIt.setImageResource(R.drawable.sort_selected); break;
                case "es": binding.ivPostLangEs.setImageResource(R.drawable.sort_selected); break;
            }
        }
    }

    /**
     * Null is rejected, but the value is not checked against the eight known codes.
     */
    public final void setLangCode(String langCode) {
        Intrinsics.checkNotNullParameter(langCode, "<set-?>");
        this.langCode = langCode;
    }

    /**
     * Replaces any earlier listener, so only the latest one receives clicks.
     */
    public final void setOnClickedListener(MonsterTextConfirmListenerImpl listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        onClickedListener = listener;
    }

    /**
     * Any int is accepted and stored as it is.
     */
    public final void setSortState(int i) { sortState = i; }
}
