/*
 * Listener for a SettingActivity dialog. It restarts the app only when the purchase button's
 * dialog is confirmed with ok and ignores every other button or a cancel.
 */
package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDialogClickListener implements TextStyleListener {
   final SettingActivity activity;

   public SettingDialogClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClicked(String clickedButton, String okOrCancel, String selectedLang, String reportContent, boolean checked) {
      // Each string argument must be non-null; a null throws before any comparison runs.
      Intrinsics.checkNotNullParameter(clickedButton, "clickedButton");
      Intrinsics.checkNotNullParameter(okOrCancel, "okOrCancel");
      Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
      Intrinsics.checkNotNullParameter(reportContent, "reportContent");
      // Both comparisons are exact and case-sensitive, so "OK" or "Purchase" would not trigger a
      // restart.
      if (clickedButton.equals("purchase") && okOrCancel.equals("ok")) {
         this.activity.restartApp();
      }
   }
}
