/*
 * Drives the like toggle on a gallery row and the drawer tabs for liked posts and own posts. One
 * click on the like button must update the post's likeCount, the likeByPost/key/me flag, the
 * likeByUser/me/key flag and the row's count text, and a second click must undo all four. The
 * second test shows that a row's liked state and count are rebuilt at launch from existing
 * likeByPost entries.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.cardmakerforyugioh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import data.DatabaseRefs;

@RunWith(RobolectricTestRunner.class)
public class GalleryLikeTest {

    @Test
    public void likeAndUnlikeThenLikedAndMyPostsTabs() {
        String me = ProfileTestSupport.signIn();
        GalleryBrowseTest.post(me, "mine", "en");
        String key = GalleryBrowseTest.post("uidAnn", "ann", "kr");
        PostActivity activity = GalleryBrowseTest.start();
        RecyclerView list = activity.binding.recyclerViewPost;
        // Position 1 holds "ann", the newer of the two posts, since position 0 is the ad.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        TextView count = row.findViewById(R.id.tv_likeCount);

        row.findViewById(R.id.likeButton).performClick();
        ProfileTestSupport.idle();
        // Numeric values come back from read as Long, hence 1L.
        assertEquals(1L, ProfileTestSupport.read(DatabaseRefs.Companion.getPostRef().child(key).child("likeCount")));
        assertEquals(true, ProfileTestSupport.read(DatabaseRefs.Companion.getLikeByPostRef().child(key).child(me)));
        assertEquals(true, ProfileTestSupport.read(DatabaseRefs.Companion.getLikeByUserRef().child(me).child(key)));
        assertEquals("1", count.getText().toString());

        activity.binding.navView.getMenu().performIdentifierAction(R.id.navLikedPosts, 0);
        // The liked tab lists only "ann", the one post liked above.
        assertEquals(List.of("ad", "ann"), GalleryBrowseTest.shownNames(activity.getRecyclerViewItemsByLike()));

        row.findViewById(R.id.likeButton).performClick();
        ProfileTestSupport.idle();
        assertEquals(0L, ProfileTestSupport.read(DatabaseRefs.Companion.getPostRef().child(key).child("likeCount")));
        // After the only like is removed, the whole likeByPost/key and likeByUser/me nodes read
        // null rather than as empty maps.
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getLikeByPostRef().child(key)));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getLikeByUserRef().child(me)));
        assertEquals("0", count.getText().toString());

        activity.binding.navView.getMenu().performIdentifierAction(R.id.navMyPosts, 0);
        // Switching to the my-posts tab lists only "mine" and also swaps the RecyclerView onto the
        // my-post adapter.
        assertEquals(List.of("ad", "mine"), GalleryBrowseTest.shownNames(activity.getRecyclerViewItemsByMyPost()));
        assertEquals(activity.getRvAdapterMyPost(), list.getAdapter());
    }

    @Test
    public void postLikedEarlierShowsLikedWhenTheGalleryOpens() {
        String me = ProfileTestSupport.signIn();
        String key = GalleryBrowseTest.post("uidAnn", "ann", "kr");
        DatabaseRefs.Companion.getLikeByPostRef().child(key).child(me).setValue(true);
        // Two likers are seeded while the post's likeCount stays 0 from post(). The row still
        // shows "2" and a checked button, so the count shown at launch comes from the liker
        // entries.
        DatabaseRefs.Companion.getLikeByPostRef().child(key).child("uidBob").setValue(true);

        View row = GalleryBrowseTest.start().binding.recyclerViewPost.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((CompoundButton) row.findViewById(R.id.likeButton)).isChecked());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_likeCount)).getText().toString());
    }
}
