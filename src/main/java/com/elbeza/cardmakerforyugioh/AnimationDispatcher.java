/*
 * Forwards each ValueAnimator frame to one of six static PostActionDialog handlers, passing the
 * dialog and the animator unchanged, so one listener class serves several animations.
 */
package com.elbeza.cardmakerforyugioh;

import android.animation.ValueAnimator;

// Routes an animation update to the handler selected by actionId.
public final class AnimationDispatcher implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Fixed at construction, so each animation needs its own instance carrying the id of its
    * handler.
    */
   public final int actionId;
   public final PostActionDialog target;

   public AnimationDispatcher(PostActionDialog target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (this.actionId) {
         case 0:
            PostActionDialog.onCheckAnimationFromSetData(this.target, animator);
            break;
         case 1:
            PostActionDialog.onReportCheckAnimationFromSetData(this.target, animator);
            break;
         case 2:
            PostActionDialog.onReportCheckAnimationFromCreate(this.target, animator);
            break;
         case 3:
            PostActionDialog.onReportCheckAnimationUpdate(this.target, animator);
            break;
         case 4:
            PostActionDialog.onCheckAnimationUpdate(this.target, animator);
            break;
         // Any id outside 0 to 4, negatives included, lands here, so the click-driven check
         // animation is the fallback.
         default:
            PostActionDialog.onCheckAnimationUpdateFromClick(this.target, animator);
      }

   }
}
