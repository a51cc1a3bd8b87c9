package com.elbeza.cardmakerforyugioh;

import com.android.billingclient.api.ProductDetails;
import com.elbeza.cardmakerforyugioh.billing.BillingManager;

import java.util.List;

public final class ProductDetailsPurchaseFunction extends E3.j_2 implements D3.l_2 {
   final SettingActivity activity;

   public ProductDetailsPurchaseFunction(SettingActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object productDetails) {
      this.invoke((List)productDetails);
      return s3.i_2.a;
   }

   public final void invoke(List<ProductDetails> productDetailsList) {
      E3.i_2.e(productDetailsList, "productDetailsList");
      BillingManager billingManager = this.activity.billingManager;
      if (billingManager != null) {
         // Only the first product is purchased. An empty list makes get(0) throw
         // IndexOutOfBoundsException.
         billingManager.purchaseProduct(productDetailsList.get(0));
      } else {
         // A missing billingManager never falls through: the throw null raises a
         // NullPointerException if the preceding call returns.
         E3.i_2.g("billingManager");
         throw null;
      }
   }
}
