/*
 * Carries out a confirmed bulk delete from the card box: it raises the activity's deleting flag
 * and loading overlay, passes each selected profile to deleteCard, then lowers both and leaves
 * delete mode. Deletion runs inside the click callback, one card after another, and the activity's
 * binding must already be set or each access throws UninitializedPropertyAccessException.
 */
package com.elbeza.cardmakerforyugioh;

import androidx.core.widget.ContentLoadingProgressBar;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * An implementation of TextStyleListener that handles the deletion of card profiles.
 * This listener is responsible for confirming the deletion of selected cards in the CardBoxActivity.
 *
 * @param activity The CardBoxActivity from which the deletion is triggered.
 */
public final class DeleteConfirmListener implements TextStyleListener {
    final CardBoxActivity activity;
    public DeleteConfirmListener(CardBoxActivity activity) {
        this.activity = activity;
    }

    public void onClicked(String clickedButton, String okOrCancel, String selectedLang, String reportContent, boolean checked) {
        // All four strings must be non-null or this throws, even though only the first two decide
        // anything.
        Intrinsics.checkNotNullParameter(clickedButton, "clickedButton");
        Intrinsics.checkNotNullParameter(okOrCancel, "okOrCancel");
        Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
        Intrinsics.checkNotNullParameter(reportContent, "reportContent");
        // Any other button, or any answer other than "ok", does nothing.
        if (clickedButton.equals("delete_selected") && okOrCancel.equals("ok")) {
            activity.setDeleting(true);
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.layoutLoading.setVisibility(View.VISIBLE);
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ContentLoadingProgressBar progressBar = activity.binding.progressBar;
            progressBar.show();
            List deleteListModel = activity.getDeleteListModel();
            Iterator iterator = deleteListModel.iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                // The list is raw, so each element is cast; an entry that is not a CardProfile
                // would throw ClassCastException.
                CardProfile it = (CardProfile)element;
                CardBoxActivity owner = activity;
                Intrinsics.checkNotNull(it);
                owner.deleteCard(it);
            }
            activity.setDeleting(false);
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBar = activity.binding.progressBar;
            progressBar.hide();
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.layoutLoading.setVisibility(View.GONE);
            // Delete mode is cleared on the activity first so the adapter copies the new false
            // value; then the id list is emptied and the grid and toolbar state are refreshed.
            activity.setDeleteMode(false);
            activity.getAdapter().setDeleteMode(activity.getDeleteMode());
            activity.getDeleteList().clear();
            activity.getAdapter().notifyDataSetChanged();
            activity.deleteModeUIChange();
        }

    }
}
