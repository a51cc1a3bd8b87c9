/*
 * Sends each finished Google Play Services task to one of three static activity handlers, picked
 * by the kind number fixed at construction. Kind 0 goes to account deletion, kind 1 to profile
 * editing, and any other value to login. Each handler gets the stored activity cast to its own
 * type.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elbeza.cardmakerforyugioh.onlinegallery.LoginActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityTaskListener<TResult> implements OnCompleteListener<TResult> {
    public final int kind;
    public final AppCompatActivity activity;
    public ActivityTaskListener(AppCompatActivity activity,int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onComplete(Task task) {
        switch (kind)
        {
            case 0: {
                ProfileEditActivity.handleDeleteAccountResult((ProfileEditActivity) activity,task);
                break;
            }
            case 1: {
                ProfileEditActivity.onEditTaskComplete((ProfileEditActivity) activity,task);
                break;
            }
            // Every kind other than 0 or 1 lands here, so the activity passed in for those kinds
            // must be a LoginActivity or the cast throws ClassCastException.
            default: {
                LoginActivity.onFirebaseAuthComplete((LoginActivity) activity,task);
                break;
            }
        }
    }
}
