/*
 * Inflates or wraps the post_language layout and exposes twenty-five required child views under a
 * FrameLayout root. The children are one ConstraintLayout plus eight option rows, each made of a
 * LinearLayout, an ImageView and a TextView sharing a suffix from All, En, Es, Fr, It, Jp, Kr and
 * Pt. inflate delegates to bind, which resolves every ID in a fixed order. It constructs the
 * binding only when none of the lookups returned null, and otherwise throws naming the first
 * missing ID. Callers read the public fields to reach a row's container, image and text by the
 * same suffix.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class PostLanguageBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Eight LinearLayout fields, one per suffix; the ImageView and TextView groups below use the
   * same suffixes, so a row's three views share one name ending.
   */
  @NonNull
  public final LinearLayout btnPostLangAll;

  @NonNull
  public final LinearLayout btnPostLangEn;

  @NonNull
  public final LinearLayout btnPostLangEs;

  @NonNull
  public final LinearLayout btnPostLangFr;

  @NonNull
  public final LinearLayout btnPostLangIt;

  @NonNull
  public final LinearLayout btnPostLangJp;

  @NonNull
  public final LinearLayout btnPostLangKr;

  @NonNull
  public final LinearLayout btnPostLangPt;

  /**
   * The ImageView for each of the same eight suffixes; bind casts each lookup to ImageView.
   */
  @NonNull
  public final ImageView ivPostLangAll;

  @NonNull
  public final ImageView ivPostLangEn;

  @NonNull
  public final ImageView ivPostLangEs;

  @NonNull
  public final ImageView ivPostLangFr;

  @NonNull
  public final ImageView ivPostLangIt;

  @NonNull
  public final ImageView ivPostLangJp;

  @NonNull
  public final ImageView ivPostLangKr;

  @NonNull
  public final ImageView ivPostLangPt;

  /**
   * Distinct from rootView: the root is a FrameLayout, while this is a ConstraintLayout child
   * found by its own ID.
   */
  @NonNull
  public final ConstraintLayout layoutPostLang;

  /**
   * The TextView for each of the eight suffixes, completing the three views per row.
   */
  @NonNull
  public final TextView tvPostLangAll;

  @NonNull
  public final TextView tvPostLangEn;

  @NonNull
  public final TextView tvPostLangEs;

  @NonNull
  public final TextView tvPostLangFr;

  @NonNull
  public final TextView tvPostLangIt;

  @NonNull
  public final TextView tvPostLangJp;

  @NonNull
  public final TextView tvPostLangKr;

  @NonNull
  public final TextView tvPostLangPt;

  /**
   * All twenty-five arguments are positional, and many share a type. The call in bind must
   * therefore list them in exactly this order: swapping two LinearLayout or two TextView arguments
   * compiles but binds one row's field to another row's view.
   */
  private PostLanguageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnPostLangAll,
      @NonNull LinearLayout btnPostLangEn, @NonNull LinearLayout btnPostLangEs,
      @NonNull LinearLayout btnPostLangFr, @NonNull LinearLayout btnPostLangIt,
      @NonNull LinearLayout btnPostLangJp, @NonNull LinearLayout btnPostLangKr,
      @NonNull LinearLayout btnPostLangPt, @NonNull ImageView ivPostLangAll,
      @NonNull ImageView ivPostLangEn, @NonNull ImageView ivPostLangEs,
      @NonNull ImageView ivPostLangFr, @NonNull ImageView ivPostLangIt,
      @NonNull ImageView ivPostLangJp, @NonNull ImageView ivPostLangKr,
      @NonNull ImageView ivPostLangPt, @NonNull ConstraintLayout layoutPostLang,
      @NonNull TextView tvPostLangAll, @NonNull TextView tvPostLangEn, @NonNull TextView tvPostLangEs,
      @NonNull TextView tvPostLangFr, @NonNull TextView tvPostLangIt, @NonNull TextView tvPostLangJp,
      @NonNull TextView tvPostLangKr, @NonNull TextView tvPostLangPt) {
    this.rootView = rootView;
    this.btnPostLangAll = btnPostLangAll;
    this.btnPostLangEn = btnPostLangEn;
    this.btnPostLangEs = btnPostLangEs;
    this.btnPostLangFr = btnPostLangFr;
    this.btnPostLangIt = btnPostLangIt;
    this.btnPostLangJp = btnPostLangJp;
    this.btnPostLangKr = btnPostLangKr;
    this.btnPostLangPt = btnPostLangPt;
    this.ivPostLangAll = ivPostLangAll;
    this.ivPostLangEn = ivPostLangEn;
    this.ivPostLangEs = ivPostLangEs;
    this.ivPostLangFr = ivPostLangFr;
    this.ivPostLangIt = ivPostLangIt;
    this.ivPostLangJp = ivPostLangJp;
    this.ivPostLangKr = ivPostLangKr;
    this.ivPostLangPt = ivPostLangPt;
    this.layoutPostLang = layoutPostLang;
    this.tvPostLangAll = tvPostLangAll;
    this.tvPostLangEn = tvPostLangEn;
    this.tvPostLangEs = tvPostLangEs;
    this.tvPostLangFr = tvPostLangFr;
    this.tvPostLangIt = tvPostLangIt;
    this.tvPostLangJp = tvPostLangJp;
    this.tvPostLangKr = tvPostLangKr;
    this.tvPostLangPt = tvPostLangPt;
  }

  /**
   * Returns the FrameLayout that bind was given, which is the object to add to a window or
   * container.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only shapes
    // layout params. The branch below attaches on request, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.post_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLanguageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labeled block knows
    // which view was missing without a separate flag.
    int id;
    missingId: {
      // Lookup order is the eight LinearLayouts, then the eight ImageViews, then layoutPostLang,
      // then the eight TextViews. Only the first failure is reported, so if iv_post_lang_kr and
      // tv_post_lang_en are both missing, the message names iv_post_lang_kr.
      id = R.id.btn_post_lang_all;
      LinearLayout btnPostLangAll = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_all, rootView);
      if (btnPostLangAll == null) {
        break missingId;
      }

      id = R.id.btn_post_lang_en;
      LinearLayout btnPostLangEn = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_en, rootView);
      if (btnPostLangEn == null) {
        break missingId;
      }

      id = R.id.btn_post_lang_es;
      LinearLayout btnPostLangEs = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_es, rootView);
      if (btnPostLangEs == null) {
        break missingId;
      }

      id = R.id.btn_post_lang_fr;
      LinearLayout btnPostLangFr = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_fr, rootView);
      if (btnPostLangFr == null) {
        break missingId;
      }

      id = R.id.btn_post_lang_it;
      LinearLayout btnPostLangIt = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_it, rootView);
      if (btnPostLangIt == null) {
        break missingId;
      }

      id = R.id.btn_post_lang_jp;
      LinearLayout btnPostLangJp = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_jp, rootView);
      if (btnPostLangJp == null) {
        break missingId;
      }

      id = R.id.btn_post_lang_kr;
      LinearLayout btnPostLangKr = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_kr, rootView);
      if (btnPostLangKr == null) {
        break missingId;
      }

      id = R.id.btn_post_lang_pt;
      LinearLayout btnPostLangPt = (LinearLayout) ViewFinder.find(R.id.btn_post_lang_pt, rootView);
      if (btnPostLangPt == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_all;
      ImageView ivPostLangAll = (ImageView) ViewFinder.find(R.id.iv_post_lang_all, rootView);
      if (ivPostLangAll == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_en;
      ImageView ivPostLangEn = (ImageView) ViewFinder.find(R.id.iv_post_lang_en, rootView);
      if (ivPostLangEn == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_es;
      ImageView ivPostLangEs = (ImageView) ViewFinder.find(R.id.iv_post_lang_es, rootView);
      if (ivPostLangEs == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_fr;
      ImageView ivPostLangFr = (ImageView) ViewFinder.find(R.id.iv_post_lang_fr, rootView);
      if (ivPostLangFr == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_it;
      ImageView ivPostLangIt = (ImageView) ViewFinder.find(R.id.iv_post_lang_it, rootView);
      if (ivPostLangIt == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_jp;
      ImageView ivPostLangJp = (ImageView) ViewFinder.find(R.id.iv_post_lang_jp, rootView);
      if (ivPostLangJp == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_kr;
      ImageView ivPostLangKr = (ImageView) ViewFinder.find(R.id.iv_post_lang_kr, rootView);
      if (ivPostLangKr == null) {
        break missingId;
      }

      id = R.id.iv_post_lang_pt;
      ImageView ivPostLangPt = (ImageView) ViewFinder.find(R.id.iv_post_lang_pt, rootView);
      if (ivPostLangPt == null) {
        break missingId;
      }

      // The one ConstraintLayout is checked between the image group and the text group, which sets
      // where its failure falls in the reported order.
      id = R.id.layoutPostLang;
      ConstraintLayout layoutPostLang = (ConstraintLayout) ViewFinder.find(R.id.layoutPostLang, rootView);
      if (layoutPostLang == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_all;
      TextView tvPostLangAll = (TextView) ViewFinder.find(R.id.tv_post_lang_all, rootView);
      if (tvPostLangAll == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_en;
      TextView tvPostLangEn = (TextView) ViewFinder.find(R.id.tv_post_lang_en, rootView);
      if (tvPostLangEn == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_es;
      TextView tvPostLangEs = (TextView) ViewFinder.find(R.id.tv_post_lang_es, rootView);
      if (tvPostLangEs == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_fr;
      TextView tvPostLangFr = (TextView) ViewFinder.find(R.id.tv_post_lang_fr, rootView);
      if (tvPostLangFr == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_it;
      TextView tvPostLangIt = (TextView) ViewFinder.find(R.id.tv_post_lang_it, rootView);
      if (tvPostLangIt == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_jp;
      TextView tvPostLangJp = (TextView) ViewFinder.find(R.id.tv_post_lang_jp, rootView);
      if (tvPostLangJp == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_kr;
      TextView tvPostLangKr = (TextView) ViewFinder.find(R.id.tv_post_lang_kr, rootView);
      if (tvPostLangKr == null) {
        break missingId;
      }

      id = R.id.tv_post_lang_pt;
      TextView tvPostLangPt = (TextView) ViewFinder.find(R.id.tv_post_lang_pt, rootView);
      if (tvPostLangPt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast throws
      // ClassCastException if the given view is not a FrameLayout.
      return new PostLanguageBinding((FrameLayout) rootView, btnPostLangAll, btnPostLangEn,
          btnPostLangEs, btnPostLangFr, btnPostLangIt, btnPostLangJp, btnPostLangKr, btnPostLangPt,
          ivPostLangAll, ivPostLangEn, ivPostLangEs, ivPostLangFr, ivPostLangIt, ivPostLangJp,
          ivPostLangKr, ivPostLangPt, layoutPostLang, tvPostLangAll, tvPostLangEn, tvPostLangEs,
          tvPostLangFr, tvPostLangIt, tvPostLangJp, tvPostLangKr, tvPostLangPt);
    }
    // Converts the failing numeric ID into its package:type/entry resource name so the message
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
