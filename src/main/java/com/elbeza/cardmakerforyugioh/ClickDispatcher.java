/*
 * Maps a fixed action id to a static click handler spread over PostActionDialog, CardPopupDialog,
 * PostMenuDialog and ProfileEditActivity, handing each the stored PostActionDialog target and the
 * clicked view. The id is fixed at construction, so a button needing a different handler needs a
 * different instance.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostMenuDialog;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.ProfileEditActivity;

// Routes a click to the handler selected by actionId.
public final class ClickDispatcher implements View.OnClickListener {
   public final int actionId;
   public final PostActionDialog target;

   public ClickDispatcher(PostActionDialog target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Ids 0 to 4 go to PostActionDialog, 5 and 6 to CardPopupDialog, and 7 to 11 to
      // PostMenuDialog.
      switch (this.actionId) {
         case 0:
            PostActionDialog.onCheckClicked(this.target, view);
            break;
         case 1:
            PostActionDialog.onReportCheckClicked(this.target, view);
            break;
         case 2:
            PostActionDialog.handleConfirmClick(this.target, view);
            break;
         case 3:
            PostActionDialog.onCancelClicked(this.target, view);
            break;
         case 4:
            PostActionDialog.onCountHelpClicked(this.target, view);
            break;
         case 5:
            CardPopupDialog.onDeleteClicked(this.target, view);
            break;
         case 6:
            CardPopupDialog.onLoadClicked(this.target, view);
            break;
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
         // Any other id, including negatives and values above 11, reaches the ProfileEditActivity
         // handler.
         default:
            ProfileEditActivity.handleClick(this.target, view);
      }

   }
}
