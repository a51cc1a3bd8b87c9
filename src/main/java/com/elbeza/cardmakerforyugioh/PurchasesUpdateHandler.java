/*
 * Turns a purchase list into SettingActivity's stored "isRemoveAd" preference, then refreshes the
 * activity's purchase button. The flag becomes true if any non-null purchase is in the PURCHASED
 * state, and false otherwise, including for an empty list. As a Kotlin Function1, the generic
 * invoke casts its argument and hands it to the typed one.
 */
package com.elbeza.cardmakerforyugioh;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchasesUpdateHandler extends Lambda implements Function1 {
    final SettingActivity activity;

    @Override
    public Object invoke(Object o) {
        this.invoke((List)o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Purchase> purchases) {
        boolean hasPurchases = false;
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                hasPurchases = true;
                break;
            }
        }
        boolean removeAd = false;
        if (hasPurchases) {
            activity.getPref().edit().putBoolean("isRemoveAd", true).apply();
        } else {
            activity.getPref().edit().putBoolean("isRemoveAd", removeAd).apply();
        }

        activity.setPurchaseBtn();
    }

    public PurchasesUpdateHandler(SettingActivity activity) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.activity=activity;
    }
}
