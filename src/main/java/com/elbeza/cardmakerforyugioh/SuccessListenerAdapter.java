/*
 * Wraps a Kotlin Function1 callback as a Play services Task OnSuccessListener, with caseIndex
 * choosing which static handler receives the callback and the task result. In most cases the
 * function is cast to the type that handler expects, so caseIndex and the function's class must be
 * paired correctly at construction.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.ProfileEditActivity;

public final class SuccessListenerAdapter implements OnSuccessListener {

    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 function;
    
    public SuccessListenerAdapter(final int caseIndex, final kotlin.jvm.functions.Function1 function) {
        this.caseIndex = caseIndex;
        this.function = function;
    }
    
    @Override
    public final void onSuccess(final Object result) {
        // Cases 0 to 5 map to fixed handlers; any other index, including a negative one, reaches
        // ProfileEditActivity.handleSaveResult.
        switch (this.caseIndex) {
            case 0: {
                // If the function type does not match the chosen case, this cast fails with
                // ClassCastException when the task succeeds, not at construction.
                MainActivity.updateCheckCallback((InAppUpdateHandler) this.function, result);
                return;
            }
            case 1: {
                SettingActivity.invokeUpdateInfoCallback((AppUpdateCheckHandler) this.function, result);
                return;
            }
            case 2: {
                com.elbeza.cardmakerforyugioh.onlinegallery.post.ImageUploadDialog.invokeUploadCallback((com.elbeza.cardmakerforyugioh.onlinegallery.post.UploadSuccessHandler) this.function, result);
                return;
            }
            case 3: {
                com.elbeza.cardmakerforyugioh.onlinegallery.post.PostAdapter.invokeDownloadCallback((com.elbeza.cardmakerforyugioh.onlinegallery.post.DownloadErrorHandler) this.function, result);
                return;
            }
            case 4: {
                com.elbeza.cardmakerforyugioh.onlinegallery.post.PostAdapter.invokeRemoveCallback(this.function, result);
                return;
            }
            case 5: {
                ProfileEditActivity.handleUpdateResult(this.function, result);
                return;
            }
            default: {
                ProfileEditActivity.handleSaveResult((com.elbeza.cardmakerforyugioh.onlinegallery.post.ImageSaveListener) this.function, result);
                return;
            }
        }
    }
}
