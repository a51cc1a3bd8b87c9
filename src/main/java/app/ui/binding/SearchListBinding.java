/*
 * Binds the search_list layout: a ConstraintLayout root with fifteen typed children, among them a
 * search EditText, a RecyclerView, two floating action buttons, a loading FrameLayout, a
 * ContentLoadingProgressBar, and several image buttons and text views. Both inflate overloads
 * produce the view tree and pass it to bind, which resolves the children by id one after another.
 * The private constructor runs only when none is missing, so every field on an instance is
 * non-null. A missing child stops binding with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import util.ViewFinder;
import com.elbeza.cardmakerforyugioh.R;

public final class SearchListBinding implements ViewBinding {
    /**
     * Kept private and typed ConstraintLayout, the same type bind casts the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout child that is separate from rootView even though both share that type;
     * bind looks it up by its own id.
     */
    @NonNull
    public final ConstraintLayout appBarLayout;

    @NonNull
    public final CardView bottomCardView;

    @NonNull
    public final ImageButton btnBack;

    /**
     * Declared as ImageView, unlike the ImageButton fields around it. bind casts to ImageView, so
     * this id must hold an ImageView or a subclass such as ImageButton.
     */
    @NonNull
    public final ImageView btnDeleteSelected;

    @NonNull
    public final ImageButton btnSelectCancel;

    @NonNull
    public final ImageButton cancelButton2;

    @NonNull
    public final EditText etSearch;

    /**
     * Both floating buttons use the Material FloatingActionButton class, so the layout must
     * declare that class or a subclass under these ids.
     */
    @NonNull
    public final FloatingActionButton floatingFilter;

    @NonNull
    public final FloatingActionButton floatingMenu;

    @NonNull
    public final FrameLayout layoutLoading;

    /**
     * Typed as the androidx.core ContentLoadingProgressBar. Because bind casts to it, a plain
     * ProgressBar under this id fails with ClassCastException.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textViewBoxTitle;

    @NonNull
    public final TextView tvSelected;

    /**
     * Called only from bind once all fifteen lookups have succeeded; it stores the references and
     * does nothing else.
     */
    private SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout appBarLayout,
            @NonNull CardView bottomCardView, @NonNull ImageButton btnBack, @NonNull ImageView btnDeleteSelected,
            @NonNull ImageButton btnSelectCancel, @NonNull ImageButton cancelButton2, @NonNull EditText etSearch,
            @NonNull FloatingActionButton floatingFilter, @NonNull FloatingActionButton floatingMenu,
            @NonNull FrameLayout layoutLoading, @NonNull ContentLoadingProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView textViewBoxTitle,
            @NonNull TextView tvSelected) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomCardView = bottomCardView;
        this.btnBack = btnBack;
        this.btnDeleteSelected = btnDeleteSelected;
        this.btnSelectCancel = btnSelectCancel;
        this.cancelButton2 = cancelButton2;
        this.etSearch = etSearch;
        this.floatingFilter = floatingFilter;
        this.floatingMenu = floatingMenu;
        this.layoutLoading = layoutLoading;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textViewBoxTitle = textViewBoxTitle;
        this.tvSelected = tvSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so no layout params are derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here. When attachToParent is true, the root is appended with
        // addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // id holds whichever id was looked up last. For example, if everything through etSearch is
        // found but floatingFilter is not, the thrown message is built from R.id.floatingFilter.
        int id;
        id = R.id.appBarLayout;
        ConstraintLayout appBarLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
        if (appBarLayout != null) {
            id = R.id.bottomCardView;
            CardView bottomCardView = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (bottomCardView != null) {
                id = R.id.btnBack;
                ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(id, rootView);
                if (btnBack != null) {
                    id = R.id.btnDeleteSelected;
                    ImageView btnDeleteSelected = (ImageView) ViewFinder.findChildViewById(id, rootView);
                    if (btnDeleteSelected != null) {
                        id = R.id.btnSelectCancel;
                        ImageButton btnSelectCancel = (ImageButton) ViewFinder.findChildViewById(id, rootView);
                        if (btnSelectCancel != null) {
                            id = R.id.cancelButton2;
                            ImageButton cancelButton2 = (ImageButton) ViewFinder.findChildViewById(id, rootView);
                            if (cancelButton2 != null) {
                                id = R.id.etSearch;
                                EditText etSearch = (EditText) ViewFinder.findChildViewById(id, rootView);
                                if (etSearch != null) {
                                    id = R.id.floatingFilter;
                                    FloatingActionButton floatingFilter = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
                                    if (floatingFilter != null) {
                                        id = R.id.floatingMenu;
                                        FloatingActionButton floatingMenu = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
                                        if (floatingMenu != null) {
                                            id = R.id.layoutLoading;
                                            FrameLayout layoutLoading = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                            if (layoutLoading != null) {
                                                id = R.id.progressBar;
                                                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewFinder.findChildViewById(id, rootView);
                                                if (progressBar != null) {
                                                    id = R.id.recyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                                    if (recyclerView != null) {
                                                        id = R.id.textView2;
                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (textView2 != null) {
                                                            id = R.id.textViewBoxTitle;
                                                            TextView textViewBoxTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                            if (textViewBoxTitle != null) {
                                                                id = R.id.tvSelected;
                                                                TextView tvSelected = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                if (tvSelected != null) {
                                                                    // The only return path, reached after fifteen
                                                                    // non-null checks. The ConstraintLayout cast on the
                                                                    // root comes last, so a wrong root type is noticed
                                                                    // only after all children are found.
                                                                    return new SearchListBinding((ConstraintLayout) rootView, appBarLayout, bottomCardView, btnBack, btnDeleteSelected, btnSelectCancel, cancelButton2, etSearch, floatingFilter, floatingMenu, layoutLoading, progressBar, recyclerView, textView2, textViewBoxTitle, tvSelected);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName converts id to its
        // package:type/entry form for the message, and no SearchListBinding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
