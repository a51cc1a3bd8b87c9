/*
 * Handles back presses for MainActivity: with ads active it opens an exit dialog holding the exit
 * banner, otherwise a second press within two seconds closes the app.
 */
package com.elbeza.cardmakerforyugioh;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
   final MainActivity mainActivity;

   public BackPressCallback(MainActivity mainActivity) {
      super(true);
      this.mainActivity = mainActivity;
   }

   @Override
   public void handleOnBackPressed() {
      if (!this.mainActivity.isRemoveAd()) {
         AdView adView = this.mainActivity.exitAdView;
         // exitAdView is a late-set property; reaching here before it is assigned throws instead
         // of showing the dialog.
         if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitAdView");
            throw null;
         }

         ExitAlertDialog dia = new ExitAlertDialog(this.mainActivity, adView);
         dia.setOnClickedListener(new ExitChoiceReceiver());
         dia.setRemoveAd(this.mainActivity.isRemoveAd());
         dia.show();
      } else if (this.mainActivity.backPressedTime + 2000L > System.currentTimeMillis()) {
         // Second back press within two seconds closes the app.
         this.mainActivity.finishAffinity();
         System.exit(0);
         throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      } else {
         Toast.makeText(this.mainActivity, this.mainActivity.getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show();
         // Stores the first press time; with a press at 10000 ms, a second press before 12000 ms
         // exits, while one at exactly 12000 fails the strict comparison and shows the toast
         // again.
         this.mainActivity.backPressedTime = System.currentTimeMillis();
      }

   }
}
