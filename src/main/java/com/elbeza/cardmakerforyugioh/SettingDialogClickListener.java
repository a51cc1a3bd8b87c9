package com.elbeza.cardmakerforyugioh;

public final class SettingDialogClickListener implements TextStyleListener {
   final SettingActivity activity;

   public SettingDialogClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClicked(String clickedButton, String okOrCancel, String selectedLang, String reportContent, boolean checked) {
      E3.i_2.e(clickedButton, "clickedButton");
      E3.i_2.e(okOrCancel, "okOrCancel");
      E3.i_2.e(selectedLang, "selectedLang");
      E3.i_2.e(reportContent, "reportContent");
      // Only confirming the purchase dialog restarts the app; other buttons, a cancel, the
      // language, the report text and the checked flag are ignored.
      if (clickedButton.equals("purchase") && okOrCancel.equals("ok")) {
         this.activity.restartApp();
      }
   }
}
