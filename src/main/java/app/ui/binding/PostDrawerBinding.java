/*
 * Binds the views of the post_drawer layout, whose root is a DrawerLayout holding an app bar,
 * filter cards, a post list and a navigation panel. Callers either inflate the layout through
 * inflate, or pass an existing root to bind. bind looks up every required child by ID and stops at
 * the first one missing, so a constructed binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public final class PostDrawerBinding {
    /**
     * Is the same object as layoutPostDrawer, since bind passes the root view for both.
     */
    private final DrawerLayout rootView;

    public final CardView btnLanguageFilter;

    public final ImageView btnMenu;

    public final CardView btnSortFilter;

    public final View divineLinePost;

    public final LinearLayout layoutAppbarPost;

    public final LinearLayout layoutFilters;

    public final DrawerLayout layoutPostDrawer;

    public final NavigationView navView;

    public final RecyclerView recyclerViewPost;

    public final TextView tvLanguageFilter;

    public final TextView tvSortFilter;

    /**
     * Is private so that instances come only from bind, after every view has been checked.
     */
    private PostDrawerBinding(DrawerLayout drawerLayout, CardView cardView, ImageView imageView, CardView cardView2, View view, LinearLayout linearLayout, LinearLayout linearLayout2, DrawerLayout drawerLayout2, NavigationView navigationView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = drawerLayout;
        this.btnLanguageFilter = cardView;
        this.btnMenu = imageView;
        this.btnSortFilter = cardView2;
        this.divineLinePost = view;
        this.layoutAppbarPost = linearLayout;
        this.layoutFilters = linearLayout2;
        this.layoutPostDrawer = drawerLayout2;
        this.navView = navigationView;
        this.recyclerViewPost = recyclerView;
        this.tvLanguageFilter = textView;
        this.tvSortFilter = textView2;
    }

    /**
     * Throws a NullPointerException naming the missing ID if any child is absent, and a
     * ClassCastException if a found view or the root has an unexpected type.
     */
    public static PostDrawerBinding bind(View view) {
        View divineLine;
        // id always holds the ID most recently looked up, so the final throw can name the view
        // that was missing.
        int id = R.id.btn_language_filter;
        CardView cardView = (CardView) ViewFinder.findChildViewById(id, view);
        if (cardView != null) {
            id = R.id.btn_menu;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageView != null) {
                id = R.id.btn_sort_filter;
                CardView cardView2 = (CardView) ViewFinder.findChildViewById(id, view);
                // The divider is looked up inside the condition, which also updates id; a missing
                // divider therefore still reports its own ID.
                if (cardView2 != null && (divineLine = ViewFinder.findChildViewById((id = R.id.divineLinePost), view)) != null) {
                    id = R.id.layoutAppbarPost;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
                    if (linearLayout != null) {
                        id = R.id.layoutFilters;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, view);
                        if (linearLayout2 != null) {
                            // The root is cast before the navigation view is looked up, so a
                            // non-DrawerLayout root fails here rather than at construction.
                            DrawerLayout drawerLayout = (DrawerLayout) view;
                            id = R.id.nav_view;
                            NavigationView navigationView = (NavigationView) ViewFinder.findChildViewById(id, view);
                            if (navigationView != null) {
                                id = R.id.recyclerViewPost;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                                if (recyclerView != null) {
                                    id = R.id.tv_language_filter;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
                                    if (textView != null) {
                                        id = R.id.tv_sort_filter;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(id, view);
                                        if (textView2 != null) {
                                            return new PostDrawerBinding(drawerLayout, cardView, imageView, cardView2, divineLine, linearLayout, linearLayout2, drawerLayout, navigationView, recyclerView, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_sort_filter is absent, the message ends with the full resource name of
        // that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Produces an unattached tree that the caller must add to a parent or set as content itself.
     */
    public static PostDrawerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PostDrawerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so that the root view is returned rather than the
        // parent, and the parent's layout params still apply.
        View viewInflate = layoutInflater.inflate(R.layout.post_drawer, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup, since the view is added to it
        // directly.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    public DrawerLayout getRootView() {
        return this.rootView;
    }
}
