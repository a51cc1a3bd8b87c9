/*
 * Gives typed access to the nineteen required child views of the custom_alert layout and its
 * FrameLayout root. Both inflate overloads funnel into bind. bind resolves every child by ID, one
 * after another, casting each to the widget class the caller will use: buttons, an EditText, two
 * Lottie animation views, a Spinner, LinearLayouts, text views and plain views. A single absent
 * child aborts the whole bind with an exception naming that ID. Otherwise the constructor copies
 * all nineteen into final public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class CustomAlertBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor. The ViewBinding interface requires getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelCustomAlert;

  @NonNull
  public final Button btnOKCustomAlert;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final LottieAnimationView hideLottieCheck;

  @NonNull
  public final ImageView ivCountHelp;

  @NonNull
  public final LinearLayout layoutHideCheck;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final Spinner spinnerCardLang;

  @NonNull
  public final LottieAnimationView termsLottieCheck;

  @NonNull
  public final TextView textViewCustomAlertSubtitle;

  @NonNull
  public final TextView textViewCustomAlertTitle;

  @NonNull
  public final TextView tvCardLang;

  @NonNull
  public final TextView tvHideCheck;

  @NonNull
  public final TextView tvPostingCount;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewMargin;

  /**
   * The argument order must match the call at the end of bind, because several neighbouring
   * parameters share a type. Swapping two TextView arguments there would compile but bind the
   * wrong views.
   */
  private CustomAlertBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancelCustomAlert,
      @NonNull Button btnOKCustomAlert, @NonNull EditText etReport,
      @NonNull LottieAnimationView hideLottieCheck, @NonNull ImageView ivCountHelp,
      @NonNull LinearLayout layoutHideCheck, @NonNull LinearLayout layoutTerms,
      @NonNull Spinner spinnerCardLang, @NonNull LottieAnimationView termsLottieCheck,
      @NonNull TextView textViewCustomAlertSubtitle, @NonNull TextView textViewCustomAlertTitle,
      @NonNull TextView tvCardLang, @NonNull TextView tvHideCheck,
      @NonNull TextView tvPostingCount, @NonNull TextView tvReportCount, @NonNull TextView tvTerms,
      @NonNull View view1, @NonNull View view2, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.btnCancelCustomAlert = btnCancelCustomAlert;
    this.btnOKCustomAlert = btnOKCustomAlert;
    this.etReport = etReport;
    this.hideLottieCheck = hideLottieCheck;
    this.ivCountHelp = ivCountHelp;
    this.layoutHideCheck = layoutHideCheck;
    this.layoutTerms = layoutTerms;
    this.spinnerCardLang = spinnerCardLang;
    this.termsLottieCheck = termsLottieCheck;
    this.textViewCustomAlertSubtitle = textViewCustomAlertSubtitle;
    this.textViewCustomAlertTitle = textViewCustomAlertTitle;
    this.tvCardLang = tvCardLang;
    this.tvHideCheck = tvHideCheck;
    this.tvPostingCount = tvPostingCount;
    this.tvReportCount = tvReportCount;
    this.tvTerms = tvTerms;
    this.view1 = view1;
    this.view2 = view2;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A true value would make the inflater
    // return the parent, and bind would then look for children and cast the wrong view.
    View root = inflater.inflate(R.layout.custom_alert, parent, false);
    if (attachToParent) {
      // This explicit add replaces the inflater's own attach. It throws NullPointerException if
      // parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives a break and
    // reaches the error path.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. That order decides which ID the
      // exception reports when several are missing.
      id = R.id.btn_cancel_custom_alert;
      Button btnCancelCustomAlert = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelCustomAlert == null) {
        break missingId;
      }

      id = R.id.btn_OK_custom_alert;
      Button btnOKCustomAlert = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnOKCustomAlert == null) {
        break missingId;
      }

      id = R.id.et_report;
      EditText etReport = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.hide_lottie_check;
      // The Lottie cast fails with ClassCastException if the layout uses this ID for another view
      // type. The same holds for every typed cast below.
      LottieAnimationView hideLottieCheck =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (hideLottieCheck == null) {
        break missingId;
      }

      id = R.id.iv_count_help;
      ImageView ivCountHelp = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCountHelp == null) {
        break missingId;
      }

      id = R.id.layout_hide_check;
      LinearLayout layoutHideCheck = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutHideCheck == null) {
        break missingId;
      }

      // layout_terms, terms_lottie_check and tv_terms are the same resource IDs that
      // ChangeNameBinding.bind looks up. Renaming one in a layout therefore affects both bindings'
      // lookups.
      id = R.id.layout_terms;
      LinearLayout layoutTerms = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.spinner_card_lang;
      // Held as a Spinner, so callers can attach an adapter directly without casting again.
      Spinner spinnerCardLang = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spinnerCardLang == null) {
        break missingId;
      }

      id = R.id.terms_lottie_check;
      LottieAnimationView termsLottieCheck =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (termsLottieCheck == null) {
        break missingId;
      }

      id = R.id.text_view_custom_alert_subtitle;
      TextView textViewCustomAlertSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewCustomAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_custom_alert_title;
      TextView textViewCustomAlertTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewCustomAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_lang;
      TextView tvCardLang = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCardLang == null) {
        break missingId;
      }

      id = R.id.tv_hide_check;
      TextView tvHideCheck = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHideCheck == null) {
        break missingId;
      }

      id = R.id.tv_posting_count;
      TextView tvPostingCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPostingCount == null) {
        break missingId;
      }

      id = R.id.tv_report_count;
      TextView tvReportCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReportCount == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      // view1, view2 and viewMargin are stored as plain View, so no cast can fail for them. Only
      // their absence ends the bind.
      id = R.id.view1;
      View view1 = ViewFinder.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake-case IDs around it. The lookup uses
      // whatever name the layout declares.
      id = R.id.viewMargin;
      View viewMargin = ViewFinder.findChildViewById(id, rootView);
      if (viewMargin == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups were non-null. The rootView cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new CustomAlertBinding((FrameLayout) rootView, btnCancelCustomAlert, btnOKCustomAlert,
          etReport, hideLottieCheck, ivCountHelp, layoutHideCheck, layoutTerms, spinnerCardLang,
          termsLottieCheck, textViewCustomAlertSubtitle, textViewCustomAlertTitle, tvCardLang,
          tvHideCheck, tvPostingCount, tvReportCount, tvTerms, view1, view2, viewMargin);
    }
    // Reached only by a break. Example: if hide_lottie_check and tv_terms are both absent, id
    // still holds hide_lottie_check, because its check comes fourth. The message therefore names
    // only that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a custom type. The concatenated
    // resource name is the only detail the caller receives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
