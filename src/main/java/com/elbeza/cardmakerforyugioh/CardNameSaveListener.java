/*
 * Receives the edited card name and its styling, stores them in MainActivity, persists them under
 * AS keys, redraws the name, and then queues the auto-save recovery runnable on the activity
 * handler.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.SharedPreferences;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class CardNameSaveListener implements CardDetailsListener {
   final MainActivity mainActivity;
   final SharedPreferences.Editor prefs;
   /**
    * Runnable posted to the activity handler after each save.
    */
   final AutoSaveRecoveryListener thread;

   public CardNameSaveListener(MainActivity mainActivity, SharedPreferences.Editor prefs, AutoSaveRecoveryListener thread) {
      this.mainActivity = mainActivity;
      this.prefs = prefs;
      this.thread = thread;
   }

   @Override
   public void onClicked(String monsterName, String nowColor, String nowEffect, String fontNum) {
      // fontNum is left unchecked, so a null font number is passed on to the setter.
      Intrinsics.checkNotNullParameter(monsterName, "monsterName");
      Intrinsics.checkNotNullParameter(nowColor, "nowColor");
      Intrinsics.checkNotNullParameter(nowEffect, "nowEffect");
      this.mainActivity.setCardNameForSave(monsterName);
      this.mainActivity.setNowNameEffect(nowEffect);
      this.mainActivity.setNowNameColor(nowColor);
      this.mainActivity.setCardNameFontNum(fontNum);
      this.prefs.putString("ASCardName", this.mainActivity.getCardNameForSave()).apply();
      this.prefs.putString("ASNameEffect", this.mainActivity.getNowNameEffect()).apply();
      this.prefs.putString("ASNameColor", this.mainActivity.getNowNameColor()).apply();
      this.prefs.putString("ASNameFontNum", this.mainActivity.getCardNameFontNum()).apply();
      this.mainActivity.setCardName();
      Handler handler = this.mainActivity.getHandler();
      // With no handler the name is still saved and drawn, but the runnable is not queued.
      if (handler != null) {
         handler.post(this.thread);
      }

   }
}
