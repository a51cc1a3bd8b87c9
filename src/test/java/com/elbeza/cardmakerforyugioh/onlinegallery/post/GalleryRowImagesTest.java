/*
 * Checks that a gallery row loads the post image from post_image/<uid>/<key>.png and shows the
 * poster's profile view only when user_profile/<uid>/<uid>.png exists. firstRow() starts a new
 * PostActivity on every call and returns the holder at position 1, just after the ad. Because of
 * that, posts added later are seen by the next call.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryRowImagesTest {

    private static PostAdapter.PostViewHolder firstRow() {
        RecyclerView list = GalleryBrowseTest.start().binding.recyclerViewPost;
        return (PostAdapter.PostViewHolder) list.findViewHolderForAdapterPosition(1);
    }

    @Test
    public void rowLoadsThePostImageAndShowsOnlyAStoredPosterPicture() throws InterruptedException {
        ProfileTestSupport.signIn();
        String annKey = GalleryBrowseTest.post("uidAnn", "ann", "en");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        GalleryPostMenuTest.image("uidAnn", annKey).putBytes(png.toByteArray());
        // Ann gets a stored profile picture, while Bob, added below, gets none.
        FirebaseStorage.getInstance().getReference().child("user_profile/uidAnn").child("uidAnn.png").putBytes(png.toByteArray());

        PostAdapter.PostViewHolder ann = firstRow();
        assertEquals(View.VISIBLE, ann.getImageViewProfile().getVisibility());
        ImageView postImage = ann.getImageView();
        // Polls up to 300 times with 10 ms sleeps until a BitmapDrawable is set; the next assert
        // fails if none arrives.
        for (int i = 0; i < 300 && !(postImage.getDrawable() instanceof BitmapDrawable); i++) {
            ProfileTestSupport.idle();
            Thread.sleep(10);
        }
        assertTrue(postImage.getDrawable() instanceof BitmapDrawable);

        // A poster without a stored picture gets no profile image.
        GalleryBrowseTest.post("uidBob", "bob", "en");
        // Bob's post is newer, so it takes position 1 in the fresh activity. With no stored
        // picture, its profile view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, firstRow().getImageViewProfile().getVisibility());
    }
}
