/*
 * Acts as a Firebase Realtime Database transaction handler that adds one to a post's report count
 * and records who reported it. doTransaction reads the current count and commits a null value
 * untouched. Otherwise it writes the report text under both the per-post and the per-user report
 * nodes, sets reportCount on the post under its language node, and stores the new count.
 * onComplete ignores the outcome.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import data.DatabaseRefs;

import kotlin.jvm.internal.Intrinsics;

final public class ReportCountTransaction implements Transaction.Handler {
    final String selectedPostKey;
    final String myUid;
    final String reportContent;
    final String selectedPostLang;
    public ReportCountTransaction(String selectedPostKey,String myUid,String reportContent,String selectedPostLang) {
        this.selectedPostKey = selectedPostKey;
        this.myUid = myUid;
        this.reportContent = reportContent;
        this.selectedPostLang = selectedPostLang;
    }
    @Override
    public Transaction.Result doTransaction(MutableData mutableData) {
        Intrinsics.checkNotNullParameter(mutableData, "mutableData");
        final Object countObject = mutableData.getValue();
        // A missing count is committed as it is, so no report entries are written and no count is
        // created.
        if (countObject == null) {
            final Transaction.Result success = Transaction.success(mutableData);
            Intrinsics.checkNotNullExpressionValue(success, "success(...)");
            return (success);
        } else {
            // A stored 3 becomes 4; a value that is not an integer string throws
            // NumberFormatException out of the transaction.
            final int newCountValue = Integer.parseInt(countObject.toString()) + 1;
            // These writes are separate from the transaction, and Firebase may run doTransaction
            // more than once, so they can be sent repeatedly with the same data.
            DatabaseRefs.Companion.getReportByPostRef().child(this.selectedPostKey).child(this.myUid).setValue(this.reportContent);
            DatabaseRefs.Companion.getReportByUserRef().child(this.myUid).child(this.selectedPostKey).setValue(this.reportContent);
            // Keeps the count stored on the post itself in step with the transaction node, using
            // the same incremented value.
            DatabaseRefs.Companion.getPostByLangRef().child(this.selectedPostLang).child(this.selectedPostKey).child("reportCount").setValue(newCountValue);
            mutableData.setValue(newCountValue);
            final Transaction.Result success1 = Transaction.success(mutableData);
            Intrinsics.checkNotNullExpressionValue(success1, "success(...)");
            return (success1);
        }
    }

    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
    }
}
