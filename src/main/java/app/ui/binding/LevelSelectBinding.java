/*
 * Wraps the level_select layout in one object whose final fields hold its level buttons, a
 * guideline, an image, a scroll view and a title. Both inflate overloads end in bind, which looks
 * up each view by id and returns a binding only when all of them are found. The first id that is
 * missing ends bind with a NullPointerException naming that id. The binding keeps its references
 * but does not change the views; callers read and configure them through the public fields and
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

/**
 * Implements ViewBinding, so getRoot serves any code that expects that interface. The public
 * fields are set once, in the constructor.
 */
public final class LevelSelectBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, already cast to FrameLayout by bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Fields and lookups follow text order, not numeric order, so btnLevel10 to btnLevel12 sit
     * between btnLevel1 and btnLevel2.
     */
    @NonNull
    public final Button btnLevel1;

    @NonNull
    public final Button btnLevel10;

    @NonNull
    public final Button btnLevel11;

    @NonNull
    public final Button btnLevel12;

    @NonNull
    public final Button btnLevel2;

    @NonNull
    public final Button btnLevel3;

    @NonNull
    public final Button btnLevel4;

    @NonNull
    public final Button btnLevel5;

    @NonNull
    public final Button btnLevel6;

    @NonNull
    public final Button btnLevel7;

    @NonNull
    public final Button btnLevel8;

    @NonNull
    public final Button btnLevel9;

    /**
     * Typed as the ConstraintLayout Guideline class, so the view under this id must be that class
     * or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final ImageView imageViewLevelRank;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView textViewLevelTitle;

    /**
     * Private, so instances come only from bind, after each argument has been checked against
     * null.
     */
    private LevelSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btnLevel1,
            @NonNull Button btnLevel10, @NonNull Button btnLevel11, @NonNull Button btnLevel12,
            @NonNull Button btnLevel2, @NonNull Button btnLevel3, @NonNull Button btnLevel4,
            @NonNull Button btnLevel5, @NonNull Button btnLevel6, @NonNull Button btnLevel7,
            @NonNull Button btnLevel8, @NonNull Button btnLevel9, @NonNull Guideline guideline11,
            @NonNull ImageView imageViewLevelRank, @NonNull ScrollView scrollView2,
            @NonNull TextView textViewLevelTitle) {
        this.rootView = rootView;
        this.btnLevel1 = btnLevel1;
        this.btnLevel10 = btnLevel10;
        this.btnLevel11 = btnLevel11;
        this.btnLevel12 = btnLevel12;
        this.btnLevel2 = btnLevel2;
        this.btnLevel3 = btnLevel3;
        this.btnLevel4 = btnLevel4;
        this.btnLevel5 = btnLevel5;
        this.btnLevel6 = btnLevel6;
        this.btnLevel7 = btnLevel7;
        this.btnLevel8 = btnLevel8;
        this.btnLevel9 = btnLevel9;
        this.guideline11 = guideline11;
        this.imageViewLevelRank = imageViewLevelRank;
        this.scrollView2 = scrollView2;
        this.textViewLevelTitle = textViewLevelTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root that bind received.
        return rootView;
    }

    @NonNull
    public static LevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, which leaves the root detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static LevelSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs; attaching
        // is done by hand on the next lines.
        View root = inflater.inflate(R.layout.level_select, parent, false);
        // Requires a non-null parent when true, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelSelectBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so after a break id names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btnLevel1;
            Button btnLevel1 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel1 == null) {
                break missingId;
            }

            // Example: if btnLevel10 and btnLevel2 are both absent, the btnLevel10 check runs
            // first and its name goes in the message; btnLevel2 is never checked.
            id = R.id.btnLevel10;
            Button btnLevel10 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel10 == null) {
                break missingId;
            }

            id = R.id.btnLevel11;
            Button btnLevel11 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel11 == null) {
                break missingId;
            }

            id = R.id.btnLevel12;
            Button btnLevel12 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel12 == null) {
                break missingId;
            }

            id = R.id.btnLevel2;
            Button btnLevel2 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel2 == null) {
                break missingId;
            }

            id = R.id.btnLevel3;
            Button btnLevel3 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel3 == null) {
                break missingId;
            }

            id = R.id.btnLevel4;
            Button btnLevel4 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel4 == null) {
                break missingId;
            }

            id = R.id.btnLevel5;
            Button btnLevel5 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel5 == null) {
                break missingId;
            }

            id = R.id.btnLevel6;
            Button btnLevel6 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel6 == null) {
                break missingId;
            }

            id = R.id.btnLevel7;
            Button btnLevel7 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel7 == null) {
                break missingId;
            }

            id = R.id.btnLevel8;
            Button btnLevel8 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel8 == null) {
                break missingId;
            }

            id = R.id.btnLevel9;
            Button btnLevel9 = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnLevel9 == null) {
                break missingId;
            }

            // A found view that is not a Guideline throws ClassCastException here instead of
            // breaking out.
            id = R.id.guideline11;
            Guideline guideline11 = (Guideline) ViewFinder.findChildViewById(id, rootView);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.imageViewLevelRank;
            ImageView imageViewLevelRank = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageViewLevelRank == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = (ScrollView) ViewFinder.findChildViewById(id, rootView);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.textViewLevelTitle;
            TextView textViewLevelTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewLevelTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all lookups succeed, so a root of another
            // class fails here with ClassCastException.
            return new LevelSelectBinding((FrameLayout) rootView, btnLevel1, btnLevel10, btnLevel11,
                    btnLevel12, btnLevel2, btnLevel3, btnLevel4, btnLevel5, btnLevel6, btnLevel7,
                    btnLevel8, btnLevel9, guideline11, imageViewLevelRank, scrollView2,
                    textViewLevelTitle);
        }
        // getResourceName turns the failing id into its package:type/entry name, which is then
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
