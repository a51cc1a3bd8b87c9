/*
 * Wraps the card_detail layout. inflate builds the view tree and hands it to bind, which looks up
 * four required children by ID, casts each to its expected type and stores them with the
 * ConstraintLayout root in final fields. Callers then read the public fields directly and use
 * getRoot when placing the layout on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

/**
 * 카드 상세 레이아웃의 view binding 클래스.
 *  레이아웃 요소를 필드로 참조한다.
 */
public final class CardDetailBinding implements ViewBinding { // ViewBinding을 구현 >> getRoot() 제공
  @NonNull
  private final ConstraintLayout rootView; // 최상위 CL

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guidelineDetail;

  @NonNull
  public final TextView tvDetailCardName; // [카드 이름]

  @NonNull
  public final TextView tvDetailDesc; // [카드 설명글]

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private CardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline guidelineDetail, @NonNull TextView tvDetailCardName,
      @NonNull TextView tvDetailDesc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineDetail = guidelineDetail;
    this.tvDetailCardName = tvDetailCardName;
    this.tvDetailDesc = tvDetailDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false even when attachToParent is true. With true, LayoutInflater
    // would return the parent instead of the inflated view, and bind would search the wrong root.
    // Attaching is done by the explicit addView instead.
    View root = inflater.inflate(R.layout.card_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root); // 부모 뷰에 attach
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) { // 레이아웃 xml의 요소들과 CardDetailBinding 클래스를 연결
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID. Views after that one are not checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView); // 자식 뷰(view)에서 특정 ID(id)를 가진 뷰를 찾아 뷰 객체로 반환
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline_detail;
      Guideline guidelineDetail = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (guidelineDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_card_name;
      TextView tvDetailCardName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDetailCardName == null) {
        break missingId;
      }

      id = R.id.tv_detail_desc;
      TextView tvDetailDesc = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDetailDesc == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new CardDetailBinding((ConstraintLayout) rootView, cardView, guidelineDetail,
          tvDetailCardName, tvDetailDesc);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
