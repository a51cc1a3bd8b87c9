/*
 * Kotlin one-argument function that receives queried product details and starts a purchase of the
 * first product through the SettingActivity's billing manager.
 */
package com.elbeza.cardmakerforyugioh;

import com.android.billingclient.api.ProductDetails;
import com.elbeza.cardmakerforyugioh.billing.BillingManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductDetailsPurchaseFunction extends Lambda implements Function1 {
   final SettingActivity activity;

   public ProductDetailsPurchaseFunction(SettingActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object productDetails) {
      // Generic entry point: casts the argument to a list, delegates to the typed overload, and
      // returns Unit.
      this.invoke((List)productDetails);
      return Unit.INSTANCE;
   }

   public final void invoke(List<ProductDetails> productDetailsList) {
      Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
      BillingManager billingManager = this.activity.billingManager;
      if (billingManager != null) {
         // Only the first product is bought; an empty list makes get(0) throw
         // IndexOutOfBoundsException.
         billingManager.purchaseProduct(productDetailsList.get(0));
      } else {
         // Reached when billingManager was never set. This call throws
         // UninitializedPropertyAccessException, so the throw after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("billingManager");
         throw null;
      }
   }
}
