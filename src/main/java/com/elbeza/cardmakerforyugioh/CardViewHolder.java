/*
 * Holds the views of one card-profile row and fills them from a CardProfile on each bind: the
 * name, the selection overlay shown in delete mode, the selected or unselected marker, the
 * thumbnail, and click listeners. The adapter reference supplies delete state and the callbacks,
 * so the row reflects whatever the adapter holds at bind time.
 */
package com.elbeza.cardmakerforyugioh;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {
   final CardProfileAdapter adapter;
   private final TextView cardName;
   private final ImageView cardImage;
   private final ConstraintLayout itemLayout;
   private final View selectedBack;
   private final ImageView selectedCircle;
   private final ImageView unselectedCircle;
   private final ConstraintLayout layoutSelectMode;

   public CardViewHolder(CardProfileAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      this.cardName = (TextView)itemView.findViewById(R.id.textViewCardName);
      this.cardImage = (ImageView)itemView.findViewById(R.id.imageViewMainCard);
      this.itemLayout = (ConstraintLayout)itemView.findViewById(R.id.itemLayout);
      this.selectedBack = itemView.findViewById(R.id.selectedBack);
      this.selectedCircle = (ImageView)itemView.findViewById(R.id.selectedCircle);
      this.unselectedCircle = (ImageView)itemView.findViewById(R.id.unselectedCircle);
      this.layoutSelectMode = (ConstraintLayout)itemView.findViewById(R.id.layoutSelectMode);
   }

   public final void bind(CardProfile cardProfile) {
      Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
      this.cardName.setText(cardProfile.getCardName());
      Log.d("LongPressTesta", "deleteMode: " + this.adapter.getDeleteMode());
      // INVISIBLE hides the overlay but keeps its space, so rows keep the same layout in both
      // modes.
      if (this.adapter.getDeleteMode()) {
         this.layoutSelectMode.setVisibility(View.VISIBLE);
      } else {
         this.layoutSelectMode.setVisibility(View.INVISIBLE);
      }

      // Items queued for deletion show the selected marker.
      if (this.adapter.getDeleteList().contains(cardProfile.getId())) {
         // For example, with deleteList holding 3 and 7, the row for id 7 shows the filled circle
         // and backing, and every other row shows the empty circle.
         this.selectedBack.setVisibility(View.VISIBLE);
         this.selectedCircle.setVisibility(View.VISIBLE);
         this.unselectedCircle.setVisibility(View.INVISIBLE);
      } else {
         this.selectedBack.setVisibility(View.INVISIBLE);
         this.selectedCircle.setVisibility(View.INVISIBLE);
         this.unselectedCircle.setVisibility(View.VISIBLE);
      }

      // Without a thumbnail the image view is cleared so it does not keep what it last showed.
      if (cardProfile.getImageThumbnailUri() != null) {
         // The stored string is parsed into a Uri and the view loads the image from it.
         this.cardImage.setImageURI(cardProfile.getImageThumbnailUri() != null ? Uri.parse(cardProfile.getImageThumbnailUri()) : null);
      } else {
         this.cardImage.setImageDrawable(null);
      }

      // Listeners are replaced on every bind, so a recycled holder reports the profile it now
      // shows rather than one it showed before.
      this.itemLayout.setOnClickListener(view -> onItemClick(this.adapter, cardProfile, view));
      this.itemLayout.setOnLongClickListener(view -> handleItemLongClick(this.adapter, cardProfile, view));
   }

   /**
    * Entry point for the click lambda; hands off to handleItemClick with the adapter and the bound
    * profile.
    */
   public static void onItemClick(CardProfileAdapter adapter, CardProfile cardProfile, View view) {
      handleItemClick(adapter, cardProfile, view);
   }

   private static final void handleItemClick(CardProfileAdapter cardProfileAdapter, CardProfile cardProfile, View view) {
      Intrinsics.checkNotNullParameter(cardProfileAdapter, "this$0");
      Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
      cardProfileAdapter.getCardProfileClick().invoke(cardProfile);
   }

   private static final boolean handleItemLongClick(CardProfileAdapter cardProfileAdapter, CardProfile cardProfile, View view) {
      Intrinsics.checkNotNullParameter(cardProfileAdapter, "this$0");
      Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
      cardProfileAdapter.getCardProfileItemLongClick().invoke(cardProfile);
      // Returning true marks the long press as consumed, so no ordinary click is delivered for it.
      return true;
   }
}
