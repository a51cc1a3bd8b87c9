/*
 * Covers the per-row menu dialog in PostActivity: downloading an image, deleting one's own post,
 * reporting a post with optional hiding, reporting the author and blocking the author. openMenu
 * clicks the row's menu icon and returns the newest dialog. confirm expects that dialog's button
 * to open a confirmation alert with a reason field, a hide check and an OK button. image() builds
 * the storage path "post_image/<uid>/<key>.png" that posts use. The checks read back every
 * database node and storage object each action touches.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import data.DatabaseRefs;

@RunWith(RobolectricTestRunner.class)
public class GalleryPostMenuTest {

    static Dialog openMenu(PostActivity activity, int position) {
        // The menu is whatever dialog opened last, so nothing else may open a dialog between the
        // click and the return.
        activity.binding.recyclerViewPost.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_menu).performClick();
        ProfileTestSupport.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a menu button that asks for confirmation, types the reason and confirms. */
    static void confirm(Dialog menu, int button, String reason, boolean hide) {
        menu.findViewById(button).performClick();
        // The confirmation alert is taken as the newest dialog, the one the menu button just
        // opened.
        Dialog alert = ShadowDialog.getLatestDialog();
        ((EditText) alert.findViewById(R.id.et_report)).setText(reason);
        // A single click is relied on to switch the hide check on from its initial state.
        if (hide) alert.findViewById(R.id.hide_lottie_check).performClick();
        alert.findViewById(R.id.btn_OK_custom_alert).performClick();
        ProfileTestSupport.idle();
    }

    static StorageReference image(String uid, String key) {
        return FirebaseStorage.getInstance().getReference().child("post_image/" + uid).child(key + ".png");
    }

    @Test
    public void downloadThenDeleteOwnPost() {
        String me = ProfileTestSupport.signIn();
        String key = GalleryBrowseTest.post(me, "mine", "en");
        // Three bytes stand in for the image. The download only has to find a stored object for
        // the success toast to appear.
        image(me, key).putBytes(new byte[]{1, 2, 3});
        DatabaseRefs.Companion.getLikeByPostRef().child(key).child("uidAnn").setValue(true);
        DatabaseRefs.Companion.getReportByPostRef().child(key).child("uidAnn").setValue("spam");
        PostActivity activity = GalleryBrowseTest.start();

        Dialog menu = openMenu(activity, 1);
        menu.findViewById(R.id.btn_image_download).performClick();
        ProfileTestSupport.idle();
        assertEquals("Post image saved to local.", ShadowToast.getTextOfLatestToast());

        // Deleting one's own post, with an empty reason, must clear the post node, its "en" copy,
        // its likes, its reports and its storage image, leaving only the ad in the list.
        confirm(openMenu(activity, 1), R.id.btn_delete_post, "", false);
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getPostRef().child(key)));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getPostByLangRef().child("en").child(key)));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getLikeByPostRef().child(key)));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getReportByPostRef().child(key)));
        // The download URL request failing is how the test sees that the stored image was removed.
        assertFalse(image(me, key).getDownloadUrl().isSuccessful());
        assertEquals(List.of("ad"), GalleryBrowseTest.shownNames(activity.getRecyclerViewItems()));
    }

    @Test
    public void reportAndHidePost() {
        String me = ProfileTestSupport.signIn();
        String key = GalleryBrowseTest.post("uidAnn", "ann", "kr");
        PostActivity activity = GalleryBrowseTest.start();

        confirm(openMenu(activity, 1), R.id.btn_report_post, "spam", true);

        // reportCount goes from 0 to 1 on both the main and language copies. The reason "spam" is
        // stored by post and by user, the key joins reportList, hidePost marks it true, and the
        // row disappears.
        assertEquals(1L, ProfileTestSupport.read(DatabaseRefs.Companion.getPostRef().child(key).child("reportCount")));
        assertEquals(1L, ProfileTestSupport.read(DatabaseRefs.Companion.getPostByLangRef().child("kr").child(key).child("reportCount")));
        assertEquals("spam", ProfileTestSupport.read(DatabaseRefs.Companion.getReportByPostRef().child(key).child(me)));
        assertEquals("spam", ProfileTestSupport.read(DatabaseRefs.Companion.getReportByUserRef().child(me).child(key)));
        assertTrue(activity.getReportList().contains(key));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("hidePost", Context.MODE_PRIVATE).getBoolean(key, false));
        assertEquals(List.of("ad"), GalleryBrowseTest.shownNames(activity.getRecyclerViewItems()));
    }

    @Test
    public void thirdReportShowsThePostAsReported() {
        ProfileTestSupport.signIn();
        String key = GalleryBrowseTest.post("uidAnn", "ann", "en");
        // Only the main post node is preset to 2, so the report below brings it to 3.
        DatabaseRefs.Companion.getPostRef().child(key).child("reportCount").setValue(2);
        confirm(openMenu(GalleryBrowseTest.start(), 1), R.id.btn_report_post, "spam", false);

        PostActivity reopened = GalleryBrowseTest.start();
        View row = reopened.binding.recyclerViewPost.findViewHolderForAdapterPosition(1).itemView;
        // After the third report, a reopened gallery replaces the poster name with "Reported
        // Posting" and shows the report message.
        assertEquals("Reported Posting", ((TextView) row.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_report_message).getVisibility());
    }

    @Test
    public void reportThenBlockAuthor() {
        String me = ProfileTestSupport.signIn();
        // Ann needs a users entry because blocking copies her name from it into the block node.
        DatabaseRefs.Companion.getUsersRef().child("uidAnn").setValue(new UserModel("Ann", "0", "0", "0", 0, false, "user", "", 0, 0));
        GalleryBrowseTest.post("uidBob", "bob", "en");
        GalleryBrowseTest.post("uidAnn", "ann", "en");
        PostActivity activity = GalleryBrowseTest.start();

        // Position 1 is "ann", posted after "bob". Reporting the user raises
        // users/uidAnn/reportCount to 1 and stores the reason under reportedNameByUser/uidAnn/me.
        confirm(openMenu(activity, 1), R.id.btn_report_user, "rude", false);
        assertEquals(1L, ProfileTestSupport.read(DatabaseRefs.Companion.getUsersRef().child("uidAnn").child("reportCount")));
        assertEquals("rude", ProfileTestSupport.read(DatabaseRefs.Companion.getReportedNameByUserRef().child("uidAnn").child(me)));

        // Blocking writes Ann's name under my block node and removes her posts at once, leaving
        // only "bob".
        confirm(openMenu(activity, 1), R.id.btn_block_user, "", false);
        assertEquals("Ann", ProfileTestSupport.read(DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidAnn")));
        assertEquals(List.of("ad", "bob"), GalleryBrowseTest.shownNames(activity.getRecyclerViewItems()));
    }

    @Test
    public void blockingAnAuthorWithoutProfileWritesNoName() {
        String me = ProfileTestSupport.signIn();
        GalleryBrowseTest.post("uidAnn", "ann", "en");

        // uidAnn has no users entry here, so blocking writes nothing and my whole block node stays
        // null.
        confirm(openMenu(GalleryBrowseTest.start(), 1), R.id.btn_block_user, "", false);
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getBlockUserRef().child(me)));
    }
}
