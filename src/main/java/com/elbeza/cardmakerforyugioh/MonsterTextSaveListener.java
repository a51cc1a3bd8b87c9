/*
 * Stores edited card text in MainActivity and SharedPreferences, then redraws it; textType 1 is
 * the main text with its size and style, textType 2 the pendulum text only.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MonsterTextSaveListener implements CardCreatedListener {
   final MainActivity mainActivity;
   final SharedPreferences.Editor prefs;

   public MonsterTextSaveListener(MainActivity mainActivity, SharedPreferences.Editor prefs) {
      this.mainActivity = mainActivity;
      this.prefs = prefs;
   }

   @Override
   public void onClicked(String monsterText, int styleNumber, boolean isItalic, String mode, int textType, float textSize) {
      Intrinsics.checkNotNullParameter(monsterText, "monsterText");
      // Any textType other than 1 or 2 does nothing; for 2 the style, mode and size arguments are
      // ignored.
      if (textType != 1) {
         if (textType == 2) {
            this.mainActivity.setPendulumTextFS(monsterText);
            this.prefs.putString("ASPendulumText", this.mainActivity.getPendulumTextFS()).apply();
            this.mainActivity.setMonsterText(2);
         }
      } else {
         this.mainActivity.setMonsterTextForSave(monsterText);
         this.mainActivity.setAutoSizeOrManual(mode);
         this.mainActivity.setNowTextSize(styleNumber);
         this.mainActivity.setTextSizeFloat(textSize);
         this.mainActivity.setNowItalic(isItalic);
         this.prefs.putString("ASAutoSizeOrManual", this.mainActivity.getAutoSizeOrManual()).apply();
         this.prefs.putString("ASMonsterText", this.mainActivity.getMonsterTextForSave()).apply();
         // ASTextSize holds styleNumber, while ASTextSizeFloat holds textSize.
         this.prefs.putInt("ASTextSize", this.mainActivity.getNowTextSize()).apply();
         SharedPreferences.Editor editor = this.prefs;
         Float textSizeFloat = this.mainActivity.getTextSizeFloat();
         // The getter returns a boxed Float just set from textSize; a null here would throw
         // instead of saving.
         Intrinsics.checkNotNull(textSizeFloat);
         editor.putFloat("ASTextSizeFloat", textSizeFloat).apply();
         this.prefs.putBoolean("ASItalic", this.mainActivity.getNowItalic()).apply();
         // Redraws only after every preference write, passing the same text type that chose this
         // branch.
         this.mainActivity.setMonsterText(1);
      }
   }
}
