/*
 * Checks what the PostActivity gallery feed shows and supplies helpers that the other gallery
 * tests reuse. post() seeds a post, start() opens the activity, and shownNames() flattens the
 * mixed item list into names, with "ad" standing for each ad view. Tests seed all data before
 * calling start(), then read the activity's item lists and RecyclerView.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import data.DatabaseRefs;

@RunWith(RobolectricTestRunner.class)
public class GalleryBrowseTest {

    /** Writes a post (and its language copy) under a fresh push key, as the upload does; returns the key. */
    static String post(String uid, String name, String lang) {
        // A fresh push key per post. It is returned so callers can address the post, its image,
        // likes and reports by the same key.
        String key = DatabaseRefs.Companion.getPostRef().push().getKey();
        PostItem item = new PostItem(name, name + " text", uid, "1", 0, key, lang, 0, false);
        DatabaseRefs.Companion.getPostRef().child(key).setValue(item);
        // The same item is written under the post node and under the language node with the same
        // key, so both copies begin identical.
        DatabaseRefs.Companion.getPostByLangRef().child(lang).child(key).setValue(item);
        return key;
    }

    static List<String> shownNames(List<Object> items) {
        List<String> names = new ArrayList<>();
        // Ad entries are AdView instances; every other entry is cast to PostItem, so any other
        // type would throw ClassCastException.
        for (Object o : items) names.add(o instanceof AdView ? "ad" : ((PostItem) o).getCardName());
        return names;
    }

    static PostActivity start() {
        // setup() carries the activity through create, start and resume before idle() is called.
        PostActivity activity = Robolectric.buildActivity(PostActivity.class).setup().get();
        ProfileTestSupport.idle();
        return activity;
    }

    @Test
    public void postsNewestFirstWithoutBlockedOrHidden() {
        String me = ProfileTestSupport.signIn();
        post("uidAnn", "first", "en");
        post("uidBad", "blocked", "en");
        String hidden = post("uidAnn", "hidden", "kr");
        post(me, "mine", "jp");
        DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidBad").setValue("Bad");
        RuntimeEnvironment.getApplication().getSharedPreferences("hidePost", Context.MODE_PRIVATE)
                .edit().putBoolean(hidden, true).commit();

        PostActivity activity = start();

        // Four posts go in and three entries come out. "blocked" is dropped because its author
        // uidBad is under my block node, and "hidden" is dropped because its key is true in the
        // hidePost preferences. The rest follow a leading ad, newest first, and both "jp" and "en"
        // posts appear.
        assertEquals(List.of("ad", "mine", "first"), shownNames(activity.getRecyclerViewItems()));
        assertEquals(3, activity.binding.recyclerViewPost.getAdapter().getItemCount());

        // Position 1 is the first post after the ad; clicking it opens a detail dialog naming that
        // card.
        activity.binding.recyclerViewPost.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView detailName = ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail_card_name);
        assertEquals("mine", detailName.getText().toString());
    }

    @Test
    public void emptyGalleryShowsNoPosts() {
        ProfileTestSupport.signIn();

        PostActivity activity = start();

        assertTrue(!activity.isFinishing());
        // With no posts, the list still holds the single ad and the activity stays open.
        assertEquals(List.of("ad"), shownNames(activity.getRecyclerViewItems()));
    }
}
