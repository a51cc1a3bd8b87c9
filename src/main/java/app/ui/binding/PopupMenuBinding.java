/*
 * Binds the popup_menu layout, exposing four CardView fields and one ImageView alongside the
 * FrameLayout root. inflate creates the view tree and forwards it to bind. bind resolves the five
 * children by id in sequence and only then builds the instance; otherwise it throws a
 * NullPointerException carrying the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

public final class PopupMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as CardView rather than Button to match the cast in bind, so the layout must hold a
     * CardView under each of these four ids.
     */
    @NonNull
    public final CardView btnCardUpload;

    @NonNull
    public final CardView btnClose;

    @NonNull
    public final CardView btnPopupDel;

    @NonNull
    public final CardView btnPopupLoad;

    @NonNull
    public final ImageView imageView2;

    private PopupMenuBinding(@NonNull FrameLayout rootView, @NonNull CardView btnCardUpload,
            @NonNull CardView btnClose, @NonNull CardView btnPopupDel, @NonNull CardView btnPopupLoad,
            @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.btnCardUpload = btnCardUpload;
        this.btnClose = btnClose;
        this.btnPopupDel = btnPopupDel;
        this.btnPopupLoad = btnPopupLoad;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to derive layout params. Attaching, if requested, happens below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMenuBinding bind(@NonNull View rootView) {
        // id names the lookup in progress. For example, when btnCardUpload and btnClose are found
        // but btnPopupDel is missing, the message is built from R.id.btnPopupDel.
        int id;
        id = R.id.btnCardUpload;
        CardView btnCardUpload = (CardView) ViewFinder.findChildViewById(id, rootView);
        if (btnCardUpload != null) {
            id = R.id.btnClose;
            CardView btnClose = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (btnClose != null) {
                id = R.id.btnPopupDel;
                CardView btnPopupDel = (CardView) ViewFinder.findChildViewById(id, rootView);
                if (btnPopupDel != null) {
                    id = R.id.btnPopupLoad;
                    CardView btnPopupLoad = (CardView) ViewFinder.findChildViewById(id, rootView);
                    if (btnPopupLoad != null) {
                        id = R.id.imageView2;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
                        if (imageView2 != null) {
                            // Reached only when all five children exist; the root is cast to
                            // FrameLayout at this point.
                            return new PopupMenuBinding((FrameLayout) rootView, btnCardUpload, btnClose, btnPopupDel, btnPopupLoad, imageView2);
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, so callers get either a fully populated binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
