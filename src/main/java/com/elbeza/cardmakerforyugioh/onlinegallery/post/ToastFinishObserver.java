/*
 * Property observer for BlockListActivity: whenever the observed flag is set to false, it shows a
 * "service soon" toast and finishes the activity.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.Toast;

import com.elbeza.cardmakerforyugioh.R;

public final class ToastFinishObserver extends kotlin.properties.ObservableProperty {
    final BlockListActivity blockListActivity;

    public ToastFinishObserver(Object initialValue, BlockListActivity blockListActivity) {
        super(initialValue);
        this.blockListActivity = blockListActivity;
    }

    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        // The new value is unboxed, so a null value throws NullPointerException and a non-Boolean
        // value throws ClassCastException.
        boolean booleanValue = (Boolean) newValue;
        // When the flag turns off, tell the user and close the screen.
        if (booleanValue) {
            return;
        }
        // afterChange runs on every assignment, so setting false again repeats the toast and the
        // finish call.
        Toast.makeText(this.blockListActivity, R.string.service_soon, Toast.LENGTH_SHORT).show();
        this.blockListActivity.finish();
    }
}
