/*
 * Wraps ViewBindings.findChildViewById, which searches the root's descendants but never the root
 * itself. It returns null when the root is not a ViewGroup. find is the same call under a second
 * name.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The bindings' view lookup: ViewBindings.findChildViewById with the id first and the root second.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
