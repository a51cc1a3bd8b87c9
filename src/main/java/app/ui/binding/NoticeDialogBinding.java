/*
 * Binds the notice_dialog layout, whose root is a ConstraintLayout, to typed fields for its two
 * buttons, a card, a guideline, a Lottie animation view, two text views and two plain views. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the nine children
 * one at a time and constructs the binding only when every one is present; otherwise it throws
 * with the missing id's name. The fields are final, so they keep pointing at the views found at
 * bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

public final class NoticeDialogBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout to match the cast in bind; getRoot returns it under that type, so
     * callers can use ConstraintLayout methods without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancelNotice;

    @NonNull
    public final Button btnOKNotice;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline guidelineNotice;

    /**
     * Declared with the Lottie library's LottieAnimationView class. bind casts to that class, so
     * the layout must place that view type, or a subclass, under this id.
     */
    @NonNull
    public final LottieAnimationView noticeLottieBack;

    @NonNull
    public final TextView tvNoticeSubtitle;

    @NonNull
    public final TextView tvNoticeTitle;

    /**
     * view1 and view2 stay plain View with no cast in bind, so any widget type under those ids is
     * accepted.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private NoticeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelNotice,
            @NonNull Button btnOKNotice, @NonNull CardView cardView, @NonNull Guideline guidelineNotice,
            @NonNull LottieAnimationView noticeLottieBack, @NonNull TextView tvNoticeSubtitle,
            @NonNull TextView tvNoticeTitle, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.btnCancelNotice = btnCancelNotice;
        this.btnOKNotice = btnOKNotice;
        this.cardView = cardView;
        this.guidelineNotice = guidelineNotice;
        this.noticeLottieBack = noticeLottieBack;
        this.tvNoticeSubtitle = tvNoticeSubtitle;
        this.tvNoticeTitle = tvNoticeTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes do not become layout params, which
        // matters if the result is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false. When attachToParent is true, the view is added
        // afterwards through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeDialogBinding bind(@NonNull View rootView) {
        // Lookups run in the order written, and id is reassigned before each one, so the message
        // names the earliest missing child. For example, with both buttons and cardView present
        // but guidelineNotice absent, it names R.id.guidelineNotice.
        int id;
        id = R.id.btnCancelNotice;
        Button btnCancelNotice = (Button) ViewFinder.findChildViewById(id, rootView);
        if (btnCancelNotice != null) {
            id = R.id.btnOKNotice;
            Button btnOKNotice = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnOKNotice != null) {
                id = R.id.cardView;
                CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
                if (cardView != null) {
                    id = R.id.guidelineNotice;
                    Guideline guidelineNotice = (Guideline) ViewFinder.findChildViewById(id, rootView);
                    if (guidelineNotice != null) {
                        id = R.id.noticeLottieBack;
                        LottieAnimationView noticeLottieBack = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
                        if (noticeLottieBack != null) {
                            id = R.id.tvNoticeSubtitle;
                            TextView tvNoticeSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (tvNoticeSubtitle != null) {
                                id = R.id.tvNoticeTitle;
                                TextView tvNoticeTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (tvNoticeTitle != null) {
                                    id = R.id.view1;
                                    View view1 = ViewFinder.findChildViewById(id, rootView);
                                    if (view1 != null) {
                                        id = R.id.view2;
                                        View view2 = ViewFinder.findChildViewById(id, rootView);
                                        if (view2 != null) {
                                            // The only path that returns. The root is cast to
                                            // ConstraintLayout after all nine checks, so a root of
                                            // another type fails here with ClassCastException.
                                            return new NoticeDialogBinding((ConstraintLayout) rootView, btnCancelNotice, btnOKNotice, cardView, guidelineNotice, noticeLottieBack, tvNoticeSubtitle, tvNoticeTitle, view1, view2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the id is converted to its package:type/entry
        // name for the message, and no instance is created.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
