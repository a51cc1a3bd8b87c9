/*
 * Gives typed, final access to the views of the customize layout, so callers can use them without
 * looking each one up again. Both inflate overloads end in bind, and bind can also be called on a
 * view tree that was inflated elsewhere. bind looks up every required view by id in one fixed
 * order and passes them, with the root, to the private constructor. So an instance exists only
 * after every lookup has returned a view. The first lookup that returns null stops the process
 * with a NullPointerException that carries that id's resource name.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The public fields are final and are set only in the constructor, so each one keeps the
 * same view for the life of the binding.
 */
public final class CustomizeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public field below, this is non-null once an instance exists, because bind
     * returns only after each lookup has produced a view.
     */
    @NonNull
    public final CardView btnBlack;

    @NonNull
    public final CardView btnBlue;

    @NonNull
    public final Button btnClearAll;

    @NonNull
    public final FrameLayout btnEffectEmbossed;

    @NonNull
    public final FrameLayout btnEffectEngraved;

    @NonNull
    public final FrameLayout btnEffectNormal;

    @NonNull
    public final CardView btnEmerald;

    @NonNull
    public final FrameLayout btnFont1;

    @NonNull
    public final FrameLayout btnFont2;

    @NonNull
    public final CardView btnGold;

    @NonNull
    public final Button btnOKName;

    @NonNull
    public final CardView btnPurple;

    @NonNull
    public final CardView btnRed;

    @NonNull
    public final CardView btnSecret1;

    @NonNull
    public final CardView btnSecret2;

    @NonNull
    public final CardView btnWhite;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final ImageView ivBlack;

    @NonNull
    public final ImageView ivBlue;

    @NonNull
    public final ImageView ivEmerald;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final ImageView ivPurple;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final ImageView ivSecret1;

    @NonNull
    public final ImageView ivSecret2;

    @NonNull
    public final ImageView ivWhite;

    @NonNull
    public final LinearLayout layoutEffects;

    @NonNull
    public final LinearLayout layoutFonts;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView tvEffectEmbossed;

    @NonNull
    public final TextView tvEffectEngraved;

    @NonNull
    public final TextView tvEffectNormal;

    @NonNull
    public final TextView tvFont1;

    @NonNull
    public final TextView tvFont2;

    /**
     * Typed as plain View, like view1 and view2, so bind accepts a view of any class under this id
     * and no cast can fail for it.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private CustomizeBinding(@NonNull FrameLayout rootView, @NonNull CardView btnBlack,
            @NonNull CardView btnBlue, @NonNull Button btnClearAll,
            @NonNull FrameLayout btnEffectEmbossed, @NonNull FrameLayout btnEffectEngraved,
            @NonNull FrameLayout btnEffectNormal, @NonNull CardView btnEmerald,
            @NonNull FrameLayout btnFont1, @NonNull FrameLayout btnFont2, @NonNull CardView btnGold,
            @NonNull Button btnOKName, @NonNull CardView btnPurple, @NonNull CardView btnRed,
            @NonNull CardView btnSecret1, @NonNull CardView btnSecret2, @NonNull CardView btnWhite,
            @NonNull EditText editTextName, @NonNull ImageView ivBlack, @NonNull ImageView ivBlue,
            @NonNull ImageView ivEmerald, @NonNull ImageView ivGold, @NonNull ImageView ivPurple,
            @NonNull ImageView ivRed, @NonNull ImageView ivSecret1, @NonNull ImageView ivSecret2,
            @NonNull ImageView ivWhite, @NonNull LinearLayout layoutEffects,
            @NonNull LinearLayout layoutFonts, @NonNull TextView textViewTitle,
            @NonNull TextView tvEffectEmbossed, @NonNull TextView tvEffectEngraved,
            @NonNull TextView tvEffectNormal, @NonNull TextView tvFont1, @NonNull TextView tvFont2,
            @NonNull View view, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.btnBlack = btnBlack;
        this.btnBlue = btnBlue;
        this.btnClearAll = btnClearAll;
        this.btnEffectEmbossed = btnEffectEmbossed;
        this.btnEffectEngraved = btnEffectEngraved;
        this.btnEffectNormal = btnEffectNormal;
        this.btnEmerald = btnEmerald;
        this.btnFont1 = btnFont1;
        this.btnFont2 = btnFont2;
        this.btnGold = btnGold;
        this.btnOKName = btnOKName;
        this.btnPurple = btnPurple;
        this.btnRed = btnRed;
        this.btnSecret1 = btnSecret1;
        this.btnSecret2 = btnSecret2;
        this.btnWhite = btnWhite;
        this.editTextName = editTextName;
        this.ivBlack = ivBlack;
        this.ivBlue = ivBlue;
        this.ivEmerald = ivEmerald;
        this.ivGold = ivGold;
        this.ivPurple = ivPurple;
        this.ivRed = ivRed;
        this.ivSecret1 = ivSecret1;
        this.ivSecret2 = ivSecret2;
        this.ivWhite = ivWhite;
        this.layoutEffects = layoutEffects;
        this.layoutFonts = layoutFonts;
        this.textViewTitle = textViewTitle;
        this.tvEffectEmbossed = tvEffectEmbossed;
        this.tvEffectEngraved = tvEffectEngraved;
        this.tvEffectNormal = tvEffectNormal;
        this.tvFont1 = tvFont1;
        this.tvFont2 = tvFont2;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the view that was passed to bind; it was cast to FrameLayout there.
        return rootView;
    }

    @NonNull
    public static CustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and gets no
        // layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CustomizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of parent. If a
        // parent is given, it still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.customize, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's root view,
            // which is what bind needs.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing, the exception is thrown
        // after root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CustomizeBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so id holds the most recent id tried. After a
        // break it names the view that was not found.
        int id;
        // Labeled block: any null lookup breaks out to the error path after the block. Reaching
        // the return means every lookup succeeded.
        missingId: {
            id = R.id.btnBlack;
            // The cast runs on whatever the lookup returns. A null passes the cast and is caught
            // by the check that follows, but a found view of another class throws
            // ClassCastException at this point.
            CardView btnBlack = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnBlack == null) {
                break missingId;
            }

            id = R.id.btnBlue;
            CardView btnBlue = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnBlue == null) {
                break missingId;
            }

            id = R.id.btnClearAll;
            Button btnClearAll = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnClearAll == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported when several views are
            // absent. Reordering them changes the error message but not the result when all views
            // exist.
            id = R.id.btnEffectEmbossed;
            FrameLayout btnEffectEmbossed = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnEffectEmbossed == null) {
                break missingId;
            }

            id = R.id.btnEffectEngraved;
            FrameLayout btnEffectEngraved = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnEffectEngraved == null) {
                break missingId;
            }

            id = R.id.btnEffectNormal;
            FrameLayout btnEffectNormal = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnEffectNormal == null) {
                break missingId;
            }

            id = R.id.btnEmerald;
            CardView btnEmerald = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnEmerald == null) {
                break missingId;
            }

            id = R.id.btnFont1;
            FrameLayout btnFont1 = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnFont1 == null) {
                break missingId;
            }

            id = R.id.btnFont2;
            FrameLayout btnFont2 = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnFont2 == null) {
                break missingId;
            }

            id = R.id.btnGold;
            CardView btnGold = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnGold == null) {
                break missingId;
            }

            id = R.id.btnOKName;
            Button btnOKName = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnOKName == null) {
                break missingId;
            }

            id = R.id.btnPurple;
            CardView btnPurple = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnPurple == null) {
                break missingId;
            }

            id = R.id.btnRed;
            CardView btnRed = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnRed == null) {
                break missingId;
            }

            id = R.id.btnSecret1;
            CardView btnSecret1 = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnSecret1 == null) {
                break missingId;
            }

            id = R.id.btnSecret2;
            CardView btnSecret2 = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnSecret2 == null) {
                break missingId;
            }

            id = R.id.btnWhite;
            CardView btnWhite = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnWhite == null) {
                break missingId;
            }

            // Cast to EditText, so a view with this id that is only a TextView fails here with
            // ClassCastException rather than with the missing-view message.
            id = R.id.editTextName;
            EditText editTextName = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.ivBlack;
            ImageView ivBlack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBlack == null) {
                break missingId;
            }

            id = R.id.ivBlue;
            ImageView ivBlue = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBlue == null) {
                break missingId;
            }

            id = R.id.ivEmerald;
            ImageView ivEmerald = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivEmerald == null) {
                break missingId;
            }

            id = R.id.ivGold;
            ImageView ivGold = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.ivPurple;
            ImageView ivPurple = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivPurple == null) {
                break missingId;
            }

            id = R.id.ivRed;
            ImageView ivRed = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivRed == null) {
                break missingId;
            }

            id = R.id.ivSecret1;
            ImageView ivSecret1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSecret1 == null) {
                break missingId;
            }

            id = R.id.ivSecret2;
            ImageView ivSecret2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSecret2 == null) {
                break missingId;
            }

            id = R.id.ivWhite;
            ImageView ivWhite = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivWhite == null) {
                break missingId;
            }

            id = R.id.layoutEffects;
            LinearLayout layoutEffects = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutEffects == null) {
                break missingId;
            }

            id = R.id.layoutFonts;
            LinearLayout layoutFonts = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutFonts == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.tvEffectEmbossed;
            TextView tvEffectEmbossed = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvEffectEmbossed == null) {
                break missingId;
            }

            id = R.id.tvEffectEngraved;
            TextView tvEffectEngraved = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvEffectEngraved == null) {
                break missingId;
            }

            id = R.id.tvEffectNormal;
            TextView tvEffectNormal = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvEffectNormal == null) {
                break missingId;
            }

            id = R.id.tvFont1;
            TextView tvFont1 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFont1 == null) {
                break missingId;
            }

            id = R.id.tvFont2;
            TextView tvFont2 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFont2 == null) {
                break missingId;
            }

            // No cast is applied here, so only absence can stop this step.
            id = R.id.view;
            View view = ViewFinder.findChildViewById(id, rootView);
            if (view == null) {
                break missingId;
            }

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

            // The root is cast to FrameLayout only after all lookups, so a root of another class
            // fails with ClassCastException here instead of producing a missing-id message.
            return new CustomizeBinding((FrameLayout) rootView, btnBlack, btnBlue, btnClearAll,
                    btnEffectEmbossed, btnEffectEngraved, btnEffectNormal, btnEmerald, btnFont1,
                    btnFont2, btnGold, btnOKName, btnPurple, btnRed, btnSecret1, btnSecret2,
                    btnWhite, editTextName, ivBlack, ivBlue, ivEmerald, ivGold, ivPurple, ivRed,
                    ivSecret1, ivSecret2, ivWhite, layoutEffects, layoutFonts, textViewTitle,
                    tvEffectEmbossed, tvEffectEngraved, tvEffectNormal, tvFont1, tvFont2, view,
                    view1, view2);
        }
        // Worked case: if btnBlack and btnBlue are found but btnClearAll is not, id still equals
        // R.id.btnClearAll. getResourceName then turns it into the package:type/entry name that is
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in check order is reported. Lookups after it never run, so
        // other absent views go unmentioned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
