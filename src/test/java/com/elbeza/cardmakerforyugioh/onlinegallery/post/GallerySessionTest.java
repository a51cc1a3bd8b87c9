/*
 * Covers session handling in PostActivity. The drawer header shows users/<me>/name, and clicking
 * it starts ProfileEditActivity. The menu button opens the drawer, and logout, once confirmed in
 * the custom alert, signs out of both Firebase and Google and finishes the activity. The second
 * test shows that turning setting/isServerOn off while the gallery is open finishes it with the
 * network error toast.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import data.DatabaseRefs;

@RunWith(RobolectricTestRunner.class)
public class GallerySessionTest {

    @Test
    public void signOutFromTheDrawer() {
        String me = ProfileTestSupport.signIn();
        DatabaseRefs.Companion.getUsersRef().child(me).child("name").setValue("Me");
        PostActivity activity = GalleryBrowseTest.start();
        View header = activity.binding.navView.getHeaderView(0);
        assertEquals("Me", ((TextView) header.findViewById(R.id.drawerName)).getText().toString());
        header.findViewById(R.id.headerCardView).performClick();
        // The header click must start ProfileEditActivity as the next activity.
        assertEquals(ProfileEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.btnMenu.performClick();
        // Advancing the main looper clock by one second lets the drawer's open animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.layoutPostDrawer.computeScroll(); // the frame in which the slide settles
        ProfileTestSupport.idle();
        assertTrue(activity.binding.layoutPostDrawer.isDrawerOpen(activity.binding.navView));

        // Logout goes through the custom alert, and only its OK button signs out.
        activity.binding.navView.getMenu().performIdentifierAction(R.id.navLogout, 0);
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.btn_OK_custom_alert).performClick();
        ProfileTestSupport.idle();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverOffClosesTheGallery() {
        ProfileTestSupport.signIn();
        PostActivity activity = GalleryBrowseTest.start();

        // The setting flips while the activity is already open, so the activity must react to the
        // change and not only read it once at launch.
        DatabaseRefs.Companion.getSettingRef().child("isServerOn").setValue(false);
        ProfileTestSupport.idle();

        assertTrue(activity.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.networkError), ShadowToast.getTextOfLatestToast());
    }
}
