/*
 * Feeds a list of CardProfile items to a RecyclerView and holds the state its rows read on each
 * bind: whether delete mode is on and which profile ids are selected for deletion. Rows invoke the
 * two Function1 callbacks with their CardProfile when tapped or long-pressed.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardProfileAdapter extends RecyclerView.Adapter<CardViewHolder> {
   private final Function1 cardProfileClick;
   private final Function1 cardProfileItemLongClick;
   private boolean deleteMode;
   /**
    * Ids of profiles marked for deletion; rows test membership with contains on each profile's id.
    */
   private ArrayList<Integer> deleteList;
   private List<CardProfile> cardProfiles;

   @Override
   public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_profile, parent, false);
      Intrinsics.checkNotNull(view);
      return new CardViewHolder(this, view);
   }

   @Override
   public void onBindViewHolder(CardViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // position ranges over 0 to getItemCount() - 1, the indices of cardProfiles.
      viewHolder.bind(this.cardProfiles.get(position));
   }

   public final Function1 getCardProfileClick() {
      return this.cardProfileClick;
   }

   public final Function1 getCardProfileItemLongClick() {
      return this.cardProfileItemLongClick;
   }

   public final ArrayList<Integer> getDeleteList() {
      return this.deleteList;
   }

   public final boolean getDeleteMode() {
      return this.deleteMode;
   }

   @Override
   public int getItemCount() {
      return this.cardProfiles.size();
   }

   public final void setCardProfiles(List<CardProfile> cardProfiles) {
      Intrinsics.checkNotNullParameter(cardProfiles, "cardProfiles");
      // The list is kept as given, not copied, and every row is rebound.
      this.cardProfiles = cardProfiles;
      this.notifyDataSetChanged();
   }

   /**
    * Neither this nor setDeleteMode notifies the adapter, so visible rows keep their old markers
    * until the caller triggers a rebind.
    */
   public final void setDeleteList(ArrayList<Integer> deleteList) {
      Intrinsics.checkNotNullParameter(deleteList, "<set-?>");
      this.deleteList = deleteList;
   }

   public final void setDeleteMode(boolean deleteMode) {
      this.deleteMode = deleteMode;
   }

   public CardProfileAdapter(Function1 cardProfileClick, Function1 cardProfileItemLongClick, ArrayList<Integer> deleteList) {
      super();
      Intrinsics.checkNotNullParameter(cardProfileClick, "cardProfileClick");
      Intrinsics.checkNotNullParameter(cardProfileItemLongClick, "cardProfileItemLongClick");
      Intrinsics.checkNotNullParameter(deleteList, "deleteList");
      this.cardProfileClick = cardProfileClick;
      this.cardProfileItemLongClick = cardProfileItemLongClick;
      this.deleteList = deleteList;
      // Starts empty so getItemCount is 0 until setCardProfiles is called.
      this.cardProfiles = java.util.Collections.emptyList();
   }
}
