/*
 * Process-wide holder for one BillingManager and three static flags. getInstance builds the
 * manager on its first call from the given activity and callback. Later calls keep that manager
 * and only pass it the new callback, so the activity from the first call stays the one the manager
 * was built with.
 */
package com.elbeza.cardmakerforyugioh.billing;

import android.app.Activity;

public final class BillingManagerHolder {
    private static BillingManager billingManager;
    private static boolean checkCompleted;
    private static boolean checkCompleted2;
    private static boolean isConnected;
    public static final BillingManagerHolder INSTANCE;

    private BillingManagerHolder() {}

    public final BillingManager getInstance(Activity activity, BillingCallback callback) {
        BillingManager manager = billingManager;
        if (manager == null) {
            billingManager = new BillingManager(activity, callback);
        } else if (manager != null) {
            manager.updateCallback(callback);
        }
        BillingManager result = billingManager;
        return result;
    }

    public final boolean isCheckCompleted() { return checkCompleted; }
    public final void setCheckCompleted(boolean completed) { checkCompleted = completed; }
    public final boolean isCheckCompleted2() { return checkCompleted2; }
    public final void setCheckCompleted2(boolean completed) { checkCompleted2 = completed; }
    public final boolean isConnected() { return isConnected; }
    public final void setConnected(boolean connected) { isConnected = connected; }

    static {
        // INSTANCE is created once when the class loads, and every field is static, so all users
        // of INSTANCE read and write the same state.
        BillingManagerHolder holder = new BillingManagerHolder();
        INSTANCE = holder;
    }
}
