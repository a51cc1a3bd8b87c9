/*
 * Reacts to a Firebase Storage upload snapshot by showing a short toast and writing false to
 * reportPass under the given user's node; it is built as a one-argument Kotlin function so Kotlin
 * callers can pass it as a lambda.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.Toast;

import com.google.firebase.storage.UploadTask;
import com.elbeza.cardmakerforyugioh.R;

import data.DatabaseRefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 1) 업로드 성공 후 콜백을 받아서,
 *    안내 메시지를 띄우고 사용자의 reportPass=false를 Firebase에 반영
 */
public final class ImageSaveListener extends Lambda implements Function1 {
    final ProfileEditActivity profileEditActivity;
    final String myUid;

    public ImageSaveListener(ProfileEditActivity profileEditActivity, String myUid) {
        // Arity 1 matches the Function1 contract.
        super(1);
        this.profileEditActivity = profileEditActivity;
        this.myUid = myUid;
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point: it casts to TaskSnapshot, so an argument of any other type throws
        // ClassCastException.
        invoke((com.google.firebase.storage.UploadTask.TaskSnapshot) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UploadTask.TaskSnapshot it) {
        // 업로드 성공 -> 안내 메시지
        Toast.makeText(profileEditActivity, profileEditActivity.getString(R.string.edit_profile_3), Toast.LENGTH_SHORT).show();

        // 사용자의 reportPass를 false로 설정
        DatabaseRefs.Companion.getUsersRef().child(myUid).child("reportPass").setValue(false);
    }
}
