/*
 * Inflates or wraps the terms_web_view layout and exposes a Button, a plain View and a WebView
 * found under its FrameLayout root. inflate delegates to bind, which looks up the three IDs in
 * order. It returns a binding only when all three are present, and otherwise throws with the name
 * of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class TermsWebViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOKWebView;

  /**
   * Typed as plain View, so whatever class the layout uses for view_1 is accepted without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final WebView webViewTerms;

  private TermsWebViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnOKWebView,
      @NonNull View view1, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.btnOKWebView = btnOKWebView;
    this.view1 = view1;
    this.webViewTerms = webViewTerms;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attaching happens below on request, and a null
    // parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.terms_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsWebViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup. If btn_OK_webView is found but view_1 is not, the
    // message names view_1 and the WebView is never looked up.
    int id;
    missingId: {
      id = R.id.btn_OK_webView;
      Button btnOKWebView = (Button) ViewFinder.find(R.id.btn_OK_webView, rootView);
      if (btnOKWebView == null) {
        break missingId;
      }

      id = R.id.view_1;
      // No cast here, unlike the other two lookups, so only a null result can fail this step.
      View view1 = ViewFinder.find(R.id.view_1, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.web_view_terms;
      WebView webViewTerms = (WebView) ViewFinder.find(R.id.web_view_terms, rootView);
      if (webViewTerms == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root class fails with ClassCastException
      // even though all three children were found.
      return new TermsWebViewBinding((FrameLayout) rootView, btnOKWebView, view1, webViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
