/*
 * Watches a Kotlin delegated boolean property and, each time its new value is false, shows a short
 * network-error toast and finishes the PostActivity given at construction; a new value of true
 * does nothing.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.Toast;

import com.elbeza.cardmakerforyugioh.R;

public final class ActivityFinishObserver extends kotlin.properties.ObservableProperty {

    final PostActivity postActivity;

    public ActivityFinishObserver(Object initialValue, PostActivity mainActivity) {
        super(initialValue);
        this.postActivity = mainActivity;
    }

    @Override
    public void afterChange(kotlin.reflect.KProperty property,
                            Object oldValue, Object newValue) {
        // Both values are unboxed from Object, so a null or non-Boolean value throws here before
        // any toast is shown.
        boolean newNetworkStatus = (boolean) newValue;
        boolean oldNetworkStatus = (boolean) oldValue;
        if (!newNetworkStatus) {
            Toast.makeText(postActivity, R.string.networkError, Toast.LENGTH_SHORT).show();
            postActivity.finish();
        }
    }
}
