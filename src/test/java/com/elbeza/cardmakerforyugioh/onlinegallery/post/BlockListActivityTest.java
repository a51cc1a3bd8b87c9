/*
 * Exercises the block-list screen against seeded data. Before the activity is built, the test
 * writes two blocked users under the signed-in user's block node and stores a profile PNG for only
 * one of them. It then checks the rows, waits for that row's icon to load, unblocks one user and
 * presses back. All seeding happens before the activity is built, and every check after a click
 * runs only after ProfileTestSupport.idle().
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;
import com.google.firebase.storage.FirebaseStorage;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.DatabaseRefs;

@RunWith(RobolectricTestRunner.class)
public class BlockListActivityTest {

    @Test
    public void showsBlockedUsersAndUnblockRemovesOne() throws InterruptedException {
        // signIn returns the current uid, which is the parent key of both block entries below.
        String me = ProfileTestSupport.signIn();
        DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidBob").setValue("Bob");
        DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidCarl").setValue("Carl");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 ARGB bitmap compressed to PNG gives decodable image bytes. Only Bob gets a stored
        // picture, so only his row can show one.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        FirebaseStorage.getInstance().getReference().child("user_profile/uidBob").child("uidBob.png").putBytes(png.toByteArray());

        BlockListActivity activity = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        ProfileTestSupport.idle();
        ListView list = activity.getBinding().lvBlockList;
        // Two rows for the two block entries, with row 0 expected to be Bob.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.textViewUserName)).getText().toString());
        // The row's icon becomes the user's stored profile picture.
        ImageView icon = row.findViewById(R.id.imageViewListUserIcon);
        // The drawable in place before loading is kept so the loop can tell that placeholder apart
        // from the loaded picture.
        Drawable placeholder = icon.getDrawable();
        // Polls up to 300 times with 10 ms sleeps (about three seconds of sleep) until a
        // BitmapDrawable other than the placeholder is set. If it never is, the assert below
        // fails.
        for (int i = 0; i < 300 && !(icon.getDrawable() instanceof BitmapDrawable && icon.getDrawable() != placeholder); i++) {
            ProfileTestSupport.idle();
            Thread.sleep(10);
        }
        assertTrue(icon.getDrawable() instanceof BitmapDrawable && icon.getDrawable() != placeholder);

        // Releasing Bob must shrink the list to one row and delete only Bob's node, leaving Carl's
        // value as written.
        row.findViewById(R.id.buttonBlockRelease).performClick();
        ProfileTestSupport.idle();

        assertEquals(1, list.getAdapter().getCount());
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidBob")));
        assertEquals("Carl", ProfileTestSupport.read(DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidCarl")));

        activity.getBinding().btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
