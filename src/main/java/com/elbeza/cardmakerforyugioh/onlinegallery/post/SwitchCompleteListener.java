/*
 * Forwards a finished task to a static handler picked by the kind given at construction. Kind 0
 * goes to PostActivity's sign-out handler and any other value to ProfileEditActivity's task
 * handler. No activity is held, so the handlers receive only the task.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

public final class SwitchCompleteListener<TResult> implements OnCompleteListener<TResult> {
    public final int kind;
    public SwitchCompleteListener(int arg)
    {
        kind = arg;
    }
    @Override
    public final void onComplete(@NotNull Task task) {
        switch (kind)
        {
            case 0: {
                PostActivity.onSignOutComplete(task);
                break;
            }
            default: {
                ProfileEditActivity.onTaskComplete(task);
                break;
            }
        }
    }
}
