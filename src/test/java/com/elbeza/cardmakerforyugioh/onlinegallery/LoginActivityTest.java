/*
 * Tests the login screen's rule that both agreement boxes must be ticked before Google sign-in
 * starts, and that a finished sign-in leaves a signed-in user and ends the screen with result code
 * 1. Firebase and the Google client are both signed out before each test, so a user from an
 * earlier test cannot count.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elbeza.cardmakerforyugioh.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }

    @Test
    public void bothAgreementsThenSignIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each click toggles a box, so one click each ticks both.
        activity.checkBoxLottie1.performClick();
        activity.checkBoxLottie2.performClick();

        activity.findViewById(R.id.btnGoogle).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The started sign-in intent is sent back as its own result data with RESULT_OK, and
        // idling lets the sign-in finish on the main looper.
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(signIn, Activity.RESULT_OK, signIn);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(activity.isFinishing());
        assertEquals(1, shadow.getResultCode());
    }

    @Test
    public void oneAgreementUntickedDoesNotSignIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.checkBoxLottie1.performClick();
        activity.checkBoxLottie2.performClick();
        // The second click on the second box unticks it, leaving only the first ticked.
        activity.checkBoxLottie2.performClick();

        activity.findViewById(R.id.btnGoogle).performClick();

        // Nothing is started and a toast asks for the terms to be accepted, while the screen stays
        // open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.check_terms_and_privacy_policy), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
