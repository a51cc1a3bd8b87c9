/*
 * signIn() resets the FirebaseDatabase instance, then signs a Google account into FirebaseAuth
 * with an ID-token credential and returns the uid. read() turns a listener-based Query read into a
 * plain return value by draining the main looper with idle(), so the callback runs before read()
 * returns. Tests call signIn() before anything that needs a current user.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.elbeza.cardmakerforyugioh.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.RuntimeEnvironment;

/** Shared set-up for the profile, block list and upload tests: a fresh database and a signed-in user. */
public final class ProfileTestSupport {
    private ProfileTestSupport() {}

    /** Puts back the database seed and signs the local Google account in; returns its uid. */
    public static String signIn() {
        FirebaseDatabase.getInstance().reset();
        Context context = RuntimeEnvironment.getApplication();
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id)).build();
        // getResult() is read without waiting, so the sign-in Task must already be complete at
        // this point.
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(
                GoogleSignIn.getClient(context, options).getSignInIntent()).getResult();
        // The task from signInWithCredential is not awaited: getUid() reads the current user
        // straight away, so the sign-in must have taken effect by then.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value stored at the query's node, as getValue() gives it. */
    public static Object read(Query query) {
        // This is a one-element array because the anonymous listener may only capture an
        // effectively final local, yet must hand back a value.
        Object[] value = new Object[1];
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) {}
        });
        // Draining the main looper lets the listener run before value[0] is read. If it never ran,
        // or onCancelled ran instead, the result is null, just as for a node with no data.
        idle();
        return value[0];
    }
}
