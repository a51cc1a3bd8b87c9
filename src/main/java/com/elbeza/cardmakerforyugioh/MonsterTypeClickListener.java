/*
 * Handles a monster type picked in a dialog. It stores the value on the activity, saves it under
 * "ASMonsterType" with apply(), and then calls the activity's no-argument setMonsterType().
 */
package com.elbeza.cardmakerforyugioh;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MonsterTypeClickListener implements MonsterTypePickedListener {

    final MainActivity activity;
    final SharedPreferences.Editor edit;

    public MonsterTypeClickListener(MainActivity activity, SharedPreferences.Editor edit) {
        this.activity = activity;
        this.edit = edit;
    }

    @Override
    public void onClicked(String recInputValue) {
        Intrinsics.checkNotNullParameter(recInputValue, "recInputValue");
        activity.setMonsterTypeForSave(recInputValue);
        edit.putString("ASMonsterType", activity.getMonsterTypeForSave()).apply();
        // Runs last, so the activity already holds the new value when this call is made.
        activity.setMonsterType();

    }
}
