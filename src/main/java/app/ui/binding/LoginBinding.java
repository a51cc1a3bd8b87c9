/*
 * Binds the login layout, whose root is a ConstraintLayout, to typed final fields: a card, three
 * linear layouts, three Lottie animation views and four text views. Callers reach it through
 * either inflate overload or by calling bind on an already inflated tree. bind checks each id in
 * turn and builds the binding only once all of them are found. A missing view ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

/**
 * Implements ViewBinding; unlike the FrameLayout-rooted bindings, getRoot here is typed as
 * ConstraintLayout.
 */
public final class LoginBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; bind casts it to ConstraintLayout before it is stored.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView btnGoogle;

    @NonNull
    public final LinearLayout layoutCheck1;

    @NonNull
    public final LinearLayout layoutCheck2;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LottieAnimationView privacyPolicyLottieCheck;

    @NonNull
    public final LottieAnimationView signInLottieBack;

    @NonNull
    public final LottieAnimationView termsLottieCheck;

    @NonNull
    public final TextView tvLoginSubtitle;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTerms;

    /**
     * Private, so bind is the only source of instances, and it passes only views it has checked
     * against null.
     */
    private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnGoogle,
            @NonNull LinearLayout layoutCheck1, @NonNull LinearLayout layoutCheck2,
            @NonNull LinearLayout linearLayout4,
            @NonNull LottieAnimationView privacyPolicyLottieCheck,
            @NonNull LottieAnimationView signInLottieBack,
            @NonNull LottieAnimationView termsLottieCheck, @NonNull TextView tvLoginSubtitle,
            @NonNull TextView tvLoginTitle, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.btnGoogle = btnGoogle;
        this.layoutCheck1 = layoutCheck1;
        this.layoutCheck2 = layoutCheck2;
        this.linearLayout4 = linearLayout4;
        this.privacyPolicyLottieCheck = privacyPolicyLottieCheck;
        this.signInLottieBack = signInLottieBack;
        this.termsLottieCheck = termsLottieCheck;
        this.tvLoginSubtitle = tvLoginSubtitle;
        this.tvLoginTitle = tvLoginTitle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received.
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is false so the inflater returns the layout's root rather than parent; a given
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.login, parent, false);
        // A true value requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Each step assigns id before looking up its view, so after a break id identifies the
        // missing one.
        int id;
        // Any null lookup breaks out of this block to the error path; reaching the return means
        // every view was found.
        missingId: {
            id = R.id.btnGoogle;
            CardView btnGoogle = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnGoogle == null) {
                break missingId;
            }

            id = R.id.layoutCheck1;
            LinearLayout layoutCheck1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutCheck1 == null) {
                break missingId;
            }

            id = R.id.layoutCheck2;
            LinearLayout layoutCheck2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutCheck2 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLottieCheck;
            // These casts need the found view to be a LottieAnimationView or a subclass; any other
            // class throws ClassCastException here, not the missing-view error.
            LottieAnimationView privacyPolicyLottieCheck =
                    (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
            if (privacyPolicyLottieCheck == null) {
                break missingId;
            }

            id = R.id.signInLottieBack;
            LottieAnimationView signInLottieBack =
                    (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
            if (signInLottieBack == null) {
                break missingId;
            }

            id = R.id.termsLottieCheck;
            LottieAnimationView termsLottieCheck =
                    (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
            if (termsLottieCheck == null) {
                break missingId;
            }

            id = R.id.tvLoginSubtitle;
            TextView tvLoginSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvLoginSubtitle == null) {
                break missingId;
            }

            id = R.id.tvLoginTitle;
            TextView tvLoginTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvLoginTitle == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTerms == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups, so inflating a layout
            // with a different root class fails at this point.
            return new LoginBinding((ConstraintLayout) rootView, btnGoogle, layoutCheck1,
                    layoutCheck2, linearLayout4, privacyPolicyLottieCheck, signInLottieBack,
                    termsLottieCheck, tvLoginSubtitle, tvLoginTitle, tvPrivacyPolicy, tvTerms);
        }
        // Only the first missing id in check order is reported; later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
