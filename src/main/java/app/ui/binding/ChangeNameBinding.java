/*
 * Holds typed references to the twelve required child views of the change_name layout plus its
 * FrameLayout root. inflate builds the tree from R.layout.change_name and delegates to bind. bind
 * fetches each child by ID in a fixed order, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor. Every field is final, so an instance stays tied
 * to the one tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class ChangeNameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelChangeName;

  @NonNull
  public final Button btnOKChangeName;

  @NonNull
  public final EditText etChangeName;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final LottieAnimationView termsLottieCheck;

  @NonNull
  public final TextView tvChangeNameSub;

  @NonNull
  public final TextView tvChangeNameTime;

  @NonNull
  public final TextView tvChangeNameTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewUnderline;

  private ChangeNameBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancelChangeName,
      @NonNull Button btnOKChangeName, @NonNull EditText etChangeName,
      @NonNull LinearLayout layoutTerms, @NonNull LottieAnimationView termsLottieCheck,
      @NonNull TextView tvChangeNameSub, @NonNull TextView tvChangeNameTime,
      @NonNull TextView tvChangeNameTitle, @NonNull TextView tvTerms, @NonNull View view1,
      @NonNull View view2, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnCancelChangeName = btnCancelChangeName;
    this.btnOKChangeName = btnOKChangeName;
    this.etChangeName = etChangeName;
    this.layoutTerms = layoutTerms;
    this.termsLottieCheck = termsLottieCheck;
    this.tvChangeNameSub = tvChangeNameSub;
    this.tvChangeNameTime = tvChangeNameTime;
    this.tvChangeNameTitle = tvChangeNameTitle;
    this.tvTerms = tvTerms;
    this.view1 = view1;
    this.view2 = view2;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. It uses no parent, attaches nothing, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own FrameLayout rather
    // than the parent. bind needs that root to find its children and to pass the cast further
    // down.
    View root = inflater.inflate(R.layout.change_name, parent, false);
    if (attachToParent) {
      // The parent is only used here when attachToParent is true. A null parent combined with true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. Any null lookup breaks out to the error path after the block,
    // skipping the constructor call entirely.
    missingId: {
      id = R.id.btn_cancel_change_name;
      Button btnCancelChangeName = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelChangeName == null) {
        break missingId;
      }

      id = R.id.btn_OK_change_name;
      Button btnOKChangeName = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnOKChangeName == null) {
        break missingId;
      }

      id = R.id.et_change_name;
      EditText etChangeName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etChangeName == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayout layoutTerms = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.terms_lottie_check;
      // Cast to the Lottie library's view type. It throws ClassCastException if the layout gives
      // this ID to a different kind of view.
      LottieAnimationView termsLottieCheck =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (termsLottieCheck == null) {
        break missingId;
      }

      id = R.id.tv_change_name_sub;
      TextView tvChangeNameSub = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChangeNameSub == null) {
        break missingId;
      }

      id = R.id.tv_change_name_time;
      TextView tvChangeNameTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChangeNameTime == null) {
        break missingId;
      }

      id = R.id.tv_change_name_title;
      TextView tvChangeNameTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChangeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      // view1, view2 and viewUnderline are stored as plain View without a cast. Any view type
      // carrying these IDs is accepted, as long as it exists.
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

      id = R.id.view_underline;
      View viewUnderline = ViewFinder.findChildViewById(id, rootView);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout. Any other root type
      // throws ClassCastException here, after all child lookups have already passed.
      return new ChangeNameBinding((FrameLayout) rootView, btnCancelChangeName, btnOKChangeName,
          etChangeName, layoutTerms, termsLottieCheck, tvChangeNameSub, tvChangeNameTime,
          tvChangeNameTitle, tvTerms, view1, view2, viewUnderline);
    }
    // Only the first missing ID is reported. For example, if both et_change_name and tv_terms are
    // absent, the message names et_change_name, because its check runs third and tv_terms's runs
    // ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
