/*
 * Maps the settings layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up each child by id in declaration order. The binding is constructed only
 * after every lookup succeeds. The first missing id stops the walk and is reported by resource
 * name, so a layout that loses or renames a view fails at inflation rather than at first use.
 * getRoot and layoutSettingBack return the same LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.cardmakerforyugioh.R;

import util.ViewFinder;

/**
 * Typed access to the settings screen layout. All views are non-null because bind builds an
 * instance only when each is found.
 */
public final class SettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRestorePurchase;

    @NonNull
    public final CardView cvBack;

    @NonNull
    public final CardView cvRemoveAds;

    @NonNull
    public final LinearLayout layoutFeedback;

    @NonNull
    public final LinearLayout layoutMoreApp1;

    @NonNull
    public final LinearLayout layoutMoreApp2;

    /**
     * The root itself; snackbars are anchored on it.
     */
    @NonNull
    public final LinearLayout layoutSettingBack;

    @NonNull
    public final LinearLayout layoutVersion;

    @NonNull
    public final TextView tvAdsRemovedMessage;

    @NonNull
    public final TextView tvLoadingMessage;

    private SettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnRestorePurchase,
            @NonNull CardView cvBack, @NonNull CardView cvRemoveAds, @NonNull LinearLayout layoutFeedback,
            @NonNull LinearLayout layoutMoreApp1, @NonNull LinearLayout layoutMoreApp2,
            @NonNull LinearLayout layoutSettingBack, @NonNull LinearLayout layoutVersion,
            @NonNull TextView tvAdsRemovedMessage, @NonNull TextView tvLoadingMessage) {
        this.rootView = rootView;
        this.btnRestorePurchase = btnRestorePurchase;
        this.cvBack = cvBack;
        this.cvRemoveAds = cvRemoveAds;
        this.layoutFeedback = layoutFeedback;
        this.layoutMoreApp1 = layoutMoreApp1;
        this.layoutMoreApp2 = layoutMoreApp2;
        this.layoutSettingBack = layoutSettingBack;
        this.layoutVersion = layoutVersion;
        this.tvAdsRemovedMessage = tvAdsRemovedMessage;
        this.tvLoadingMessage = tvLoadingMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to turn them into
        // LayoutParams, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding the view by hand still gives the root LayoutParams from
        // the XML whenever parent is given. parent must be non-null when attachToParent is true,
        // or addView throws.
        View root = inflater.inflate(R.layout.setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so after a break id names the missing view. For
        // example, a layout without tvLoadingMessage reaches the throw with id =
        // R.id.tvLoadingMessage, after the eight lookups before it have succeeded.
        missingId: {
            id = R.id.btnRestorePurchase;
            // The generic return is an unchecked cast. A view that has this id but a different
            // class throws ClassCastException here instead of the missing-view exception.
            Button btnRestorePurchase = ViewFinder.findChildViewById(id, rootView);
            if (btnRestorePurchase == null) break missingId;
            id = R.id.cvBack;
            CardView cvBack = ViewFinder.findChildViewById(id, rootView);
            if (cvBack == null) break missingId;
            id = R.id.cvRemoveAds;
            CardView cvRemoveAds = ViewFinder.findChildViewById(id, rootView);
            if (cvRemoveAds == null) break missingId;
            id = R.id.layoutFeedback;
            LinearLayout layoutFeedback = ViewFinder.findChildViewById(id, rootView);
            if (layoutFeedback == null) break missingId;
            id = R.id.layoutMoreApp1;
            LinearLayout layoutMoreApp1 = ViewFinder.findChildViewById(id, rootView);
            if (layoutMoreApp1 == null) break missingId;
            id = R.id.layoutMoreApp2;
            LinearLayout layoutMoreApp2 = ViewFinder.findChildViewById(id, rootView);
            if (layoutMoreApp2 == null) break missingId;
            // The lookup searches only below the root, so the root is taken by a cast instead. A
            // root that is not a LinearLayout throws ClassCastException before the remaining
            // lookups run.
            LinearLayout layoutSettingBack = (LinearLayout) rootView;
            id = R.id.layoutVersion;
            LinearLayout layoutVersion = ViewFinder.findChildViewById(id, rootView);
            if (layoutVersion == null) break missingId;
            id = R.id.tvAdsRemovedMessage;
            TextView tvAdsRemovedMessage = ViewFinder.findChildViewById(id, rootView);
            if (tvAdsRemovedMessage == null) break missingId;
            id = R.id.tvLoadingMessage;
            TextView tvLoadingMessage = ViewFinder.findChildViewById(id, rootView);
            if (tvLoadingMessage == null) break missingId;
            return new SettingBinding((LinearLayout) rootView, btnRestorePurchase, cvBack, cvRemoveAds, layoutFeedback, layoutMoreApp1, layoutMoreApp2, layoutSettingBack, layoutVersion, tvAdsRemovedMessage, tvLoadingMessage);
        }
        // Reached only through a break. getResourceName turns the failing id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
