/*
 * Takes the card detail choices from a dialog callback, copies them into MainActivity, refreshes
 * the affected card parts, then persists eight of them to SharedPreferences under AS-prefixed
 * keys. Every setter runs before any preference is written, so the saved values are whatever
 * MainActivity holds after the updates.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsSaveListener implements CardInfoListener {
   final MainActivity mainActivity;
   final SharedPreferences.Editor prefs;

   public CardDetailsSaveListener(MainActivity mainActivity, SharedPreferences.Editor prefs) {
      this.mainActivity = mainActivity;
      this.prefs = prefs;
   }

   @Override
   public void onClicked(String serial, String serialIsCheckedTemp, String id, String idIsCheckedTemp, String firsttemp, String creatortemp, String selectedEdition, String selectedCreator, String selectedGoldRare) {
      // Each of the nine strings must be non-null; a null throws here, before MainActivity is
      // touched.
      Intrinsics.checkNotNullParameter(serial, "serial");
      Intrinsics.checkNotNullParameter(serialIsCheckedTemp, "serialIsCheckedTemp");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(idIsCheckedTemp, "idIsCheckedTemp");
      Intrinsics.checkNotNullParameter(firsttemp, "firsttemp");
      Intrinsics.checkNotNullParameter(creatortemp, "creatortemp");
      Intrinsics.checkNotNullParameter(selectedEdition, "selectedEdition");
      Intrinsics.checkNotNullParameter(selectedCreator, "selectedCreator");
      Intrinsics.checkNotNullParameter(selectedGoldRare, "selectedGoldRare");
      this.mainActivity.setSerialNumberForSave(serial);
      this.mainActivity.setSerialIsChecked(serialIsCheckedTemp);
      this.mainActivity.setIdForSave(id);
      this.mainActivity.setIdIsChecked(idIsCheckedTemp);
      this.mainActivity.setFirst(firsttemp);
      this.mainActivity.setEditionType(selectedEdition);
      this.mainActivity.setCreator(creatortemp);
      this.mainActivity.setCreatorType(selectedCreator);
      this.mainActivity.setOthers();
      this.mainActivity.setGoldRare(selectedGoldRare);
      // Runs after setGoldRare so the image refresh happens once the new choice is stored.
      this.mainActivity.updateGoldRareImage();
      // Values are read back through the getters rather than taken from the parameters, so any
      // change a setter makes is what gets saved. Each apply writes asynchronously without waiting
      // on disk.
      this.prefs.putString("ASSerial", this.mainActivity.getSerialNumberForSave()).apply();
      this.prefs.putString("ASSerialIsChecked", this.mainActivity.getSerialIsChecked()).apply();
      this.prefs.putString("ASID", this.mainActivity.getIdForSave()).apply();
      this.prefs.putString("ASIDIsChecked", this.mainActivity.getIdIsChecked()).apply();
      this.prefs.putString("ASFirst", this.mainActivity.getFirst()).apply();
      this.prefs.putString("ASEditionType", this.mainActivity.getEditionType()).apply();
      this.prefs.putString("ASCreator", this.mainActivity.getCreator()).apply();
      this.prefs.putString("ASCreatorType", this.mainActivity.getCreatorType()).apply();
   }
}
