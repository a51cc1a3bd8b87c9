/*
 * Checks paged loading and the language filter in PostActivity. The first test seeds ten posts,
 * checks the size of the first fetch, scrolls to the end and expects all ten posts exactly once
 * with ads placed between them. The second test picks a language in the filter dialog and checks
 * both the reloaded list and that the choice persists into a newly started activity.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.cardmakerforyugioh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryPagingTest {

    @Test
    public void scrollToEndLoadsTheNextOlderPageOnce() {
        ProfileTestSupport.signIn();
        for (int i = 1; i <= 10; i++) GalleryBrowseTest.post("uidAnn", "p" + i, "en");
        PostActivity activity = GalleryBrowseTest.start();
        // Only 8 of the ten seeded posts are in the fetched items after launch.
        assertEquals(8, activity.getItemsFromFB().size());

        RecyclerView list = activity.binding.recyclerViewPost;
        // Scrolling to the last adapter position is what triggers the next, older page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ProfileTestSupport.idle();

        // Thirteen entries are expected: ten posts newest first, each appearing once, with an ad
        // at the start, after every five posts and at the end.
        assertEquals(List.of("ad", "p10", "p9", "p8", "p7", "p6", "ad", "p5", "p4", "p3", "p2", "p1", "ad"),
                GalleryBrowseTest.shownNames(activity.getRecyclerViewItems()));
    }

    @Test
    public void languageFilterReloadsThatLanguage() {
        ProfileTestSupport.signIn();
        GalleryBrowseTest.post("uidAnn", "english", "en");
        GalleryBrowseTest.post("uidAnn", "korean", "kr");
        PostActivity activity = GalleryBrowseTest.start();

        activity.binding.btnLanguageFilter.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing "kr" reloads the list with only Korean posts and saves "kr" under key
        // "langCode" in the "langCode" preferences.
        dialog.findViewById(R.id.btn_post_lang_kr).performClick();
        ProfileTestSupport.idle();

        assertEquals(List.of("ad", "korean"), GalleryBrowseTest.shownNames(activity.getRecyclerViewItems()));
        assertEquals("kr", RuntimeEnvironment.getApplication().getSharedPreferences("langCode", Context.MODE_PRIVATE).getString("langCode", ""));

        // A second activity reads the saved code, so its label shows the Korean name and its list
        // is filtered without any click.
        PostActivity reopened = GalleryBrowseTest.start();
        assertEquals("한국어", reopened.binding.tvLanguageFilter.getText().toString());
        assertEquals(List.of("ad", "korean"), GalleryBrowseTest.shownNames(reopened.getRecyclerViewItems()));
    }
}
