/*
 * Shows a web page in a dialog whose single OK button dismisses it. Callers set the address with
 * setUrl and then call setData, but only after onCreate has inflated the binding. Calling setData
 * earlier throws because binding is still null. A setUrl made after setData has no effect until
 * setData runs again.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.ui.binding.TermsWebViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TermsDialog extends Dialog {

    private String url = "";
    private TermsWebViewBinding binding;
    private ClickListener onClickedListener;

    public TermsDialog(Context context) { super(context); }

    public final String getUrl() { return url; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TermsWebViewBinding.inflate(getLayoutInflater());
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The handler ignores the clicked view and only dismisses.
        binding.btnOKWebView.setOnClickListener(v -> onCloseClicked(this, v));
    }

    private static final void onCloseClicked(TermsDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    /**
     * A plain WebViewClient keeps navigation inside this WebView instead of handing links to
     * another app. JavaScript is enabled before loading so that the page's scripts run on the
     * first load.
     */
    public final void setData() {
        WebView webViewTerms = binding.webViewTerms;
        webViewTerms.setWebViewClient(new WebViewClient());
        WebSettings settings = webViewTerms.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webViewTerms.loadUrl(url);
    }

    public final void setOnClickedListener(ClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
