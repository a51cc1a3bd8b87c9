package com.elbeza.cardmakerforyugioh;

import android.view.View;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostMenuDialog;

// Routes a click to the handler selected by actionId.
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Values 7 to 11 each pick one of PostMenuDialog's confirmation handlers; any other value does
    * nothing.
    */
   public final int actionId;
   public final PostActionDialog target;

   public ClickDispatcher(PostActionDialog target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Every handler gets the same target and the clicked view. Renumbering a case changes the
      // action of every dispatcher created with that number.
      switch (this.actionId) {
         case 7:
            PostMenuDialog.dispatchDeletePostClick(this.target, view);
            break;
         case 8:
            PostMenuDialog.dispatchReportPostClick(this.target, view);
            break;
         case 9:
            PostMenuDialog.dispatchReportUserClick(this.target, view);
            break;
         case 10:
            PostMenuDialog.dispatchBlockUserClick(this.target, view);
            break;
         case 11:
            PostMenuDialog.dispatchLogoutClick(this.target, view);
            break;
      }

   }
}
