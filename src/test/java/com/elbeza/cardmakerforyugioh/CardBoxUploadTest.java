/*
 * Robolectric tests of uploading a saved card from the card box. openUpload seeds a user record
 * with a chosen postingCount and opens the database. It saves one card with a PNG thumbnail, waits
 * for the card list to show it, and then clicks through the card popup to the PostActionDialog.
 * Each test signs in, ticks the terms, presses OK and checks the result in the database, in
 * storage and in the latest toast. Storage objects are files under firebase-storage in the
 * activity's files dir, so the tests can create, inspect or block them directly. After each test
 * the card database is closed and its static instance cleared.
 */
package com.elbeza.cardmakerforyugioh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.ProfileTestSupport;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import data.DatabaseRefs;
import data.UserSession;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardBoxUploadTest {
    private CardBoxActivity activity;

    @After
    public void closeDatabase() {
        // Clearing the static field as well as closing the database means a later test cannot
        // reach a closed database through it.
        if (CardProfileDatabase.instance != null) CardProfileDatabase.instance.close();
        CardProfileDatabase.instance = null;
    }

    /** Opens the card box holding one saved card, taps the card, then the popup's upload button. */
    private PostActionDialog openUpload(String me, int postingCount) throws Exception {
        // postingCount is the user's starting count. The popup shows one more than it over the
        // last argument, so 2 gives "(3/5)", and 5 reaches the limit that
        // uploadIsRefusedAtTheDailyMaximum expects to be refused.
        DatabaseRefs.Companion.getUsersRef().child(me).setValue(
                new UserModel("Alice", "0", "0", "0", 0, false, "user", UserSession.Companion.getTime(), postingCount, 5));
        // Opened here first: the card box's view model factory is process-wide and may still hold an
        // earlier test's application, whose data folder it would open the database in.
        CardProfileDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(CardBoxActivity.class).setup().get();
        File thumb = new File(activity.getFilesDir(), "thumb.png");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            // The 400x580 PNG is stored on the card as a file Uri. A successful upload leaves a
            // .png object under post_image, as uploadPostsTheCardAndItsImage checks.
            Bitmap.createBitmap(400, 580, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CardProfileDatabase.Companion.getInstance(activity).cardProfileDao().insert(new CardProfile("en", "normal", "Blue Dragon",
                "black", "none", 1f, 1f, 1f, "light", "", 8, 0, false, false, false, false, false, false, false, false,
                "Dragon", "A white dragon.", 12, false, "3000", "2500", "", "", "", "", "", "", "", 0,
                null, Uri.fromFile(thumb).toString(), null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        RecyclerView list = activity.binding.recyclerView;
        // The list fills only after the insert is seen, so this polls up to 200 times, 10 ms apart
        // (about 2 s), idling between checks. If the list is still empty after that, the click
        // below fails on a null holder.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ProfileTestSupport.idle();
        }
        // Without a measure and layout pass, the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCardUpload).performClick();
        ProfileTestSupport.idle();
        // The upload button opens the upload dialog last, so the latest dialog is the
        // PostActionDialog.
        return (PostActionDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void uploadPostsTheCardAndItsImage() throws Exception {
        String me = ProfileTestSupport.signIn();
        PostActionDialog upload = openUpload(me, 2);
        assertTrue(upload.binding.tvPostingCount.getText().toString().endsWith("(3/5)"));

        // The card was saved with "en" and the post is expected to carry "en", so this checks the
        // language that is stored after choosing position 1.
        upload.binding.spinnerCardLang.setSelection(1);
        // Each test ticks the terms before OK, so the refusal at the daily maximum comes from the
        // count alone.
        upload.binding.termsLottieCheck.performClick();
        upload.binding.btnOKCustomAlert.performClick();
        ProfileTestSupport.idle();

        Map<?, ?> posts = (Map<?, ?>) ProfileTestSupport.read(DatabaseRefs.Companion.getPostRef());
        assertEquals(1, posts.size());
        String key = (String) posts.keySet().iterator().next();
        Map<?, ?> post = (Map<?, ?>) posts.get(key);
        assertEquals("Blue Dragon", post.get("cardName"));
        assertEquals(me, post.get("uid"));
        assertEquals("en", post.get("lang"));
        // The post is written twice: under the post list and again under its language and the same
        // key.
        assertEquals(post, ProfileTestSupport.read(DatabaseRefs.Companion.getPostByLangRef().child("en").child(key)));
        // The database returns numbers as Long, so the starting count of 2 is checked as 3L after
        // one upload.
        assertEquals(3L, ProfileTestSupport.read(DatabaseRefs.Companion.getUsersRef().child(me).child("postingCount")));
        assertTrue(new File(activity.getFilesDir(), "firebase-storage/post_image/" + me + "/" + key + ".png").isFile());
        assertEquals(activity.getString(R.string.upload_success), ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void failedImageUploadClosesTheLoadingDialog() throws Exception {
        String me = ProfileTestSupport.signIn();
        PostActionDialog upload = openUpload(me, 2);
        // A file where the user's image folder belongs makes the storage write fail.
        File folder = new File(activity.getFilesDir(), "firebase-storage/post_image/" + me);
        // This creates firebase-storage/post_image, so createNewFile can put a plain file where
        // the user's folder would go. Storage's mkdirs then cannot make the folder, and writing
        // the image throws an IOException, which fails the upload task.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());

        upload.binding.termsLottieCheck.performClick();
        upload.binding.btnOKCustomAlert.performClick();
        ProfileTestSupport.idle();

        // The latest dialog is now the loading dialog, which must already be dismissed after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.upload_failed), ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void uploadIsRefusedAtTheDailyMaximum() throws Exception {
        String me = ProfileTestSupport.signIn();
        PostActionDialog upload = openUpload(me, 5);

        upload.binding.termsLottieCheck.performClick();
        upload.binding.btnOKCustomAlert.performClick();
        ProfileTestSupport.idle();

        assertEquals(activity.getString(R.string.toast_day_max), ShadowToast.getTextOfLatestToast().toString());
        // At a count of 5, nothing is written under the post list, so reading it gives null.
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getPostRef()));
    }
}
