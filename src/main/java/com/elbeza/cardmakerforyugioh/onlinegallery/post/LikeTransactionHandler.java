/*
 * A Firebase Realtime Database transaction that toggles the current user's like on one post.
 * Whether the user already likes the post comes from the uid list given at construction, not from
 * the database. The handler moves the transacted counter by one, adds or removes the two like
 * index entries (one by post, one by user), and copies the new count into the post's likeCount
 * under its language node. The completion callback is ignored.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.jvm.internal.Intrinsics;
import data.DatabaseRefs;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import java.util.List;

public final class LikeTransactionHandler implements Transaction.Handler {
    /**
     * Uids that liked the post, as the caller knows them. Only whether myUid is in it is checked,
     * and this handler never changes the list.
     */
    final List<String> likeUidList;
    final String myUid;
    final PostItem postItem;

    public LikeTransactionHandler(List<String> list, String str, PostItem postItem) {
        this.likeUidList = list;
        this.myUid = str;
        this.postItem = postItem;
    }

    @Override
    public Transaction.Result doTransaction(MutableData mutableData) {
        int i;
        Intrinsics.checkNotNullParameter(mutableData, "mutableData");
        Object value = mutableData.getValue();
        // With no stored count, the transaction commits the data unchanged and no like entries are
        // written or removed.
        if (value == null) {
            Transaction.Result success = Transaction.success(mutableData);
            Intrinsics.checkNotNullExpressionValue(success, "success(...)");
            return success;
        }
        // The count is parsed from its text form, so a stored number such as 5 works and a
        // non-numeric value throws NumberFormatException. Example: 5 becomes 4 if myUid is in the
        // list, and 6 otherwise.
        int likeCount = Integer.parseInt(value.toString());
        if (this.likeUidList.contains(this.myUid)) {
            i = likeCount - 1;
            DatabaseRefs.Companion companion = DatabaseRefs.Companion;
            companion.getLikeByPostRef().child(this.postItem.getKey()).child(this.myUid).removeValue();
            companion.getLikeByUserRef().child(this.myUid).child(this.postItem.getKey()).removeValue();
        } else {
            i = likeCount + 1;
            DatabaseRefs.Companion companion2 = DatabaseRefs.Companion;
            companion2.getLikeByPostRef().child(this.postItem.getKey()).child(this.myUid).setValue(true);
            companion2.getLikeByUserRef().child(this.myUid).child(this.postItem.getKey()).setValue(true);
        }
        // These index and likeCount writes are separate calls made from inside the transaction
        // function, so they are not committed atomically with the counter.
        DatabaseRefs.Companion companion3 = DatabaseRefs.Companion;
        companion3.getPostByLangRef().child(this.postItem.getLang()).child(this.postItem.getKey()).child("likeCount").setValue(Integer.valueOf(i));
        mutableData.setValue(Integer.valueOf(i));
        Transaction.Result success2 = Transaction.success(mutableData);
        Intrinsics.checkNotNullExpressionValue(success2, "success(...)");
        return success2;
    }

    @Override
    public void onComplete(DatabaseError databaseError, boolean z, DataSnapshot dataSnapshot) {
    }
}
