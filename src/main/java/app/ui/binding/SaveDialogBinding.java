/*
 * Binds the save_dialog layout, whose root is a FrameLayout holding a title, a subtitle, OK and
 * cancel buttons, and two plain views. inflate creates the tree and passes it to bind. bind looks
 * up all six children in a fixed order and throws on the first one missing, naming its resource.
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

public final class SaveDialogBinding {

    public final Button btnCancelSave;

    public final Button btnOKSave;

    private final FrameLayout rootView;

    public final TextView textViewSaveSubtitle;

    public final TextView textViewSaveTitle;

    /**
     * The plain views are kept only as View, so any view type under these IDs is accepted.
     */
    public final View view1;

    public final View view2;

    /**
     * Parameter order matches the order bind finds the views, not the field order.
     */
    private SaveDialogBinding(FrameLayout frameLayout, Button button, Button button2, TextView textView, TextView textView2, View view, View view2) {
        this.rootView = frameLayout;
        this.btnCancelSave = button;
        this.btnOKSave = button2;
        this.textViewSaveSubtitle = textView;
        this.textViewSaveTitle = textView2;
        this.view1 = view;
        this.view2 = view2;
    }

    /**
     * Only the four buttons and texts are cast to a type; the root is cast to FrameLayout when the
     * binding is built.
     */
    public static SaveDialogBinding bind(View view) {
        // Holds the current lookup's ID so that a failure reports the exact view.
        int id = R.id.btn_cancel_save;
        Button button = (Button) ViewFinder.findChildViewById(id, view);
        if (button != null) {
            id = R.id.btn_OK_save;
            Button button2 = (Button) ViewFinder.findChildViewById(id, view);
            if (button2 != null) {
                id = R.id.textViewSaveSubtitle;
                TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
                if (textView != null) {
                    id = R.id.textViewSaveTitle;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(id, view);
                    if (textView2 != null) {
                        id = R.id.view1;
                        // Needs no cast, so this view can fail only by being absent.
                        View view1 = ViewFinder.findChildViewById(id, view);
                        if (view1 != null) {
                            id = R.id.view2;
                            View view2 = ViewFinder.findChildViewById(id, view);
                            if (view2 != null) {
                                return new SaveDialogBinding((FrameLayout) view, button, button2, textView, textView2, view1, view2);
                            }
                        }
                    }
                }
            }
        }
        // Is reached only when some lookup returned null; id still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent with no attach, so the returned root has no parent.
     */
    public static SaveDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SaveDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout's root, which
        // bind needs.
        View viewInflate = layoutInflater.inflate(R.layout.save_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Is the same FrameLayout that bind received.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
