/*
 * Binds the review_dialog layout, whose root is a FrameLayout holding a title, three review
 * buttons and a guideline. inflate creates the tree and passes it to bind, which checks the five
 * required children in order. bind throws on the first missing one, so a binding never holds a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

import androidx.constraintlayout.widget.Guideline;

public final class ReviewDialogBinding {

    public final Button btnReviewIgnore;

    public final Button btnReviewLater;

    public final Button btnReviewOK;

    /**
     * A Guideline is kept with the other views, so it must exist in the layout or binding fails.
     */
    public final Guideline guideline11;

    private final FrameLayout rootView;

    public final TextView textViewTitle;

    /**
     * Is reached only from bind, after all five children are found.
     */
    private ReviewDialogBinding(FrameLayout frameLayout, Button button, Button button2, Button button3, Guideline guideline, TextView textView) {
        this.rootView = frameLayout;
        this.btnReviewIgnore = button;
        this.btnReviewLater = button2;
        this.btnReviewOK = button3;
        this.guideline11 = guideline;
        this.textViewTitle = textView;
    }

    /**
     * The root is cast to FrameLayout last, when the binding is constructed.
     */
    public static ReviewDialogBinding bind(View view) {
        // id is reassigned before each lookup, so it names whichever view is missing.
        int id = R.id.btn_review_ignore;
        Button button = (Button) ViewFinder.findChildViewById(id, view);
        if (button != null) {
            id = R.id.btn_review_later;
            Button button2 = (Button) ViewFinder.findChildViewById(id, view);
            if (button2 != null) {
                id = R.id.btn_review_OK;
                Button button3 = (Button) ViewFinder.findChildViewById(id, view);
                if (button3 != null) {
                    id = R.id.guideline11;
                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(id, view);
                    if (guideline != null) {
                        id = R.id.textViewTitle;
                        TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
                        if (textView != null) {
                            return new ReviewDialogBinding((FrameLayout) view, button, button2, button3, guideline, textView);
                        }
                    }
                }
            }
        }
        // Example: a layout without btn_review_later fails here with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ReviewDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true attachToParent adds the view to viewGroup, which must then be non-null.
     */
    public static ReviewDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.review_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the inflated or given root, typed as FrameLayout.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
