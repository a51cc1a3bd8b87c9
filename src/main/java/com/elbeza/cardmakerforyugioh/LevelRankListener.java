/*
 * Applies a picked level or rank number to MainActivity and updates the level display for it.
 */
package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;

public final class LevelRankListener implements IntStringListener {
   final MainActivity mainActivity;

   public LevelRankListener(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

   @Override
   public void onClicked(int num, String levelOrRank) {
      Intrinsics.checkNotNullParameter(levelOrRank, "levelOrRank");
      // Only the exact string "level" picks the level branch; anything else, such as "rank" or
      // "Level", is stored as a rank.
      if (levelOrRank.equals("level")) {
         this.mainActivity.setLevelForSave(num);
         MainActivity activity = this.mainActivity;
         activity.setLevelVisibility(activity.getLevelForSave(), "level");
      } else {
         this.mainActivity.setRankForSave(num);
         MainActivity activity = this.mainActivity;
         activity.setLevelVisibility(activity.getRankForSave(), "rank");
      }

   }
}
