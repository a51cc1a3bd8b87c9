/*
 * Tests ProfileEditActivity: the rules for changing the name, a name freed while the dialog is
 * open, picking and storing a profile photo, showing a stored picture, deleting the account, and
 * closing when the server is off. openProfile seeds users/<me> and userNameForCheck/<me> as
 * "Alice" before launching, so every test starts from that name. submit resets the toasts, types a
 * name, presses OK and returns the latest toast text, or null when none appeared. The tests check
 * results in the database, in the storage files under the files dir and in auth state.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elbeza.cardmakerforyugioh.PostActionDialog;
import com.elbeza.cardmakerforyugioh.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import data.DatabaseRefs;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    private static ProfileEditActivity openProfile(String me) {
        DatabaseRefs.Companion.getUsersRef().child(me).setValue(new UserModel("Alice", "0", "0", "0", 0, false, "user", "0", 0, 0));
        // userNameForCheck holds each uid's current name; a different uid's entry is what makes a
        // name count as taken.
        DatabaseRefs.Companion.getUserNameForCheckRef().child(me).setValue("Alice");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        ProfileTestSupport.idle();
        return activity;
    }

    /** Types the name into the open name dialog and presses OK; returns the toast shown, if any. */
    private static String submit(Dialog dialog, String name) {
        // Reset first so a toast left from an earlier submit is not returned as this one's result.
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.et_change_name)).setText(name);
        dialog.findViewById(R.id.btn_OK_change_name).performClick();
        ProfileTestSupport.idle();
        // A null return means no toast appeared, which the tests treat as an accepted name.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void changeNameFollowsTheRules() {
        String me = ProfileTestSupport.signIn();
        DatabaseRefs.Companion.getUserNameForCheckRef().child("uidOther").setValue("Taken");
        ProfileEditActivity activity = openProfile(me);
        assertEquals("Alice", activity.getBinding().tvUserName.getText().toString());

        activity.getBinding().btnEditName.performClick();
        ProfileTestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The terms check is ticked before any submit, as every flow in this class does.
        dialog.findViewById(R.id.terms_lottie_check).performClick();
        // "ab" (2 characters) and the 17-character name both get the length message. "TheAdmin"
        // gets the prohibited-word message, and "Taken" is refused because uidOther holds it.
        assertEquals(activity.getString(R.string.name_character_limit), submit(dialog, "ab"));
        assertEquals(activity.getString(R.string.name_character_limit), submit(dialog, "abcdefghijklmnopq"));
        assertEquals(activity.getString(R.string.prohibited_word), submit(dialog, "TheAdmin"));
        assertEquals(activity.getString(R.string.name_already_used), submit(dialog, "Taken"));
        // "Robert" passes: the dialog closes and the name is written to the label, to
        // users/<me>/name and to userNameForCheck/<me>, with countMax set to 5.
        submit(dialog, "Robert");

        assertFalse(dialog.isShowing());
        assertEquals("Robert", activity.getBinding().tvUserName.getText().toString());
        assertEquals("Robert", ProfileTestSupport.read(DatabaseRefs.Companion.getUsersRef().child(me).child("name")));
        assertEquals("Robert", ProfileTestSupport.read(DatabaseRefs.Companion.getUserNameForCheckRef().child(me)));
        assertEquals(5L, ProfileTestSupport.read(DatabaseRefs.Companion.getUsersRef().child(me).child("countMax")));

        // the name just changed: the next change waits 14 days
        activity.getBinding().btnEditName.performClick();
        ProfileTestSupport.idle();
        // The earlier dialog reference is reused, so reopening is expected to show the same dialog
        // instance.
        dialog.findViewById(R.id.terms_lottie_check).performClick();
        assertEquals(activity.getString(R.string.two_weeks_left), submit(dialog, "Roberto"));
    }

    @Test
    public void aNameFreedWhileTheDialogIsOpenCanBeTaken() {
        String me = ProfileTestSupport.signIn();
        DatabaseRefs.Companion.getUserNameForCheckRef().child("uidOther").setValue("Taken");
        ProfileEditActivity activity = openProfile(me);
        activity.getBinding().btnEditName.performClick();
        ProfileTestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.terms_lottie_check).performClick();

        // uidOther gives up "Taken" after the dialog has opened. The check at submit must see the
        // current data, not a copy taken when the dialog opened.
        DatabaseRefs.Companion.getUserNameForCheckRef().child("uidOther").setValue("Renamed");
        ProfileTestSupport.idle();

        // No toast appears and "Taken" is saved as my name.
        assertNull(submit(dialog, "Taken"));
        assertEquals("Taken", ProfileTestSupport.read(DatabaseRefs.Companion.getUsersRef().child(me).child("name")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changePhotoStoresThePickedImage() throws Exception {
        String me = ProfileTestSupport.signIn();
        ProfileEditActivity activity = openProfile(me);
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 300x450 PNG in the cache dir is later returned as the picked file through a file
            // Uri.
            Bitmap.createBitmap(300, 450, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.getBinding().ivProfileImage.performClick();
        ProfileTestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.terms_lottie_check).performClick();
        // The photo dialog's OK button shares the id btn_OK_change_name. It starts an ACTION_PICK
        // for external images for a result.
        dialog.findViewById(R.id.btn_OK_change_name).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ProfileTestSupport.idle();

        // The stored picture appears as a file under
        // files/firebase-storage/user_profile/<me>/<me>.png. The success toast is edit_profile_3,
        // and reportPass is written as false.
        assertTrue(new File(activity.getFilesDir(), "firebase-storage/user_profile/" + me + "/" + me + ".png").isFile());
        assertEquals(activity.getString(R.string.edit_profile_3), ShadowToast.getTextOfLatestToast().toString());
        assertEquals(false, ProfileTestSupport.read(DatabaseRefs.Companion.getUsersRef().child(me).child("reportPass")));
    }

    @Test
    public void storedPictureIsShownOnOpen() throws Exception {
        String me = ProfileTestSupport.signIn();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        DatabaseRefs.Companion.getStorageReference().child("user_profile/" + me).child(me + ".png").putBytes(png.toByteArray());
        ProfileEditActivity activity = openProfile(me);
        ImageView picture = activity.getBinding().ivProfileImage;
        // Polls up to 300 times with 10 ms sleeps until the image view holds a RoundedDrawable;
        // the assert below fails otherwise.
        for (int i = 0; i < 300 && !(picture.getDrawable() instanceof RoundedDrawable); i++) {
            ProfileTestSupport.idle();
            Thread.sleep(10);
        }
        assertTrue(picture.getDrawable() instanceof RoundedDrawable);
    }

    @Test
    public void deleteAccountClearsTheUsersNodesAndSignsOut() {
        String me = ProfileTestSupport.signIn();
        DatabaseRefs.Companion.getLikeByUserRef().child(me).child("post1").setValue(true);
        DatabaseRefs.Companion.getReportByUserRef().child(me).child("post2").setValue("spam");
        DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidBob").setValue("Bob");
        DatabaseRefs.Companion.getStorageReference().child("user_profile/" + me).child(me + ".png").putBytes(new byte[]{1});
        ProfileEditActivity activity = openProfile(me);

        activity.getBinding().btnDeleteAccount.performClick();
        ((PostActionDialog) ShadowDialog.getLatestDialog()).binding.btnOKCustomAlert.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().layoutLoading.getVisibility());
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, signIn);
        ProfileTestSupport.idle();

        // The users entry stays, with the name set to "Former user". The name index, likes,
        // reports, blocks and stored picture are removed, both sign-ins are cleared, and the
        // activity finishes after starting MainActivity.
        assertEquals("Former user", ProfileTestSupport.read(DatabaseRefs.Companion.getUsersRef().child(me).child("name")));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getUserNameForCheckRef().child(me)));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getLikeByUserRef().child(me)));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getReportByUserRef().child(me)));
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getBlockUserRef().child(me)));
        assertFalse(new File(activity.getFilesDir(), "firebase-storage/user_profile/" + me + "/" + me + ".png").exists());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertTrue(activity.isFinishing());
        assertEquals("com.elbeza.cardmakerforyugioh.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverOffClosesTheProfile() {
        ProfileEditActivity activity = openProfile(ProfileTestSupport.signIn());
        // Turning the server off while the profile is open finishes it and shows the server_on
        // string as a toast.
        DatabaseRefs.Companion.getSettingRef().child("isServerOn").setValue(false);
        ProfileTestSupport.idle();

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.server_on), ShadowToast.getTextOfLatestToast().toString());
    }
}
