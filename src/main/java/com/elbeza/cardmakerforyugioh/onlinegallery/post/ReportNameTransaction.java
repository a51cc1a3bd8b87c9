/*
 * Transaction handler that adds one to a user's name-report count and records the reporter's text
 * under the reported user's node. A null current value is committed untouched. Otherwise the
 * report text is stored for this reporter and the count is raised. When the transaction ends, a
 * toast from the adapter's context confirms the name report.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.elbeza.cardmakerforyugioh.R;

import data.DatabaseRefs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportNameTransaction implements Transaction.Handler {
    final String selectedUid;
    final String myUid;
    final String reportContent;
    final PostAdapter adapter;
    public ReportNameTransaction(String selectedUid,String myUid,String reportContent,PostAdapter adapter) {
        this.selectedUid = selectedUid;
        this.myUid = myUid;
        this.reportContent = reportContent;
        this.adapter = adapter;
    }

    @Override
    public Transaction.Result doTransaction(@NotNull MutableData mutableData) {
        Intrinsics.checkNotNullParameter(mutableData, "mutableData");
        final Object countObject = mutableData.getValue();
        if (countObject == null) {
            final Transaction.Result success = Transaction.success(mutableData);
            Intrinsics.checkNotNullExpressionValue(success, "success(...)");
            return (success);
        } else {
            // A stored 7 becomes 8; a value that is not an integer string throws
            // NumberFormatException.
            int newCountValue = Integer.parseInt(countObject.toString()) + 1;
            // This write is separate from the transaction and is keyed by reporter, so a repeated
            // call from Firebase rewrites the same entry instead of adding another.
            DatabaseRefs.Companion.getReportedNameByUserRef().child(this.selectedUid).child(this.myUid).setValue(this.reportContent);
            mutableData.setValue(newCountValue);
            final Transaction.Result success1 = Transaction.success(mutableData);
            Intrinsics.checkNotNullExpressionValue(success1, "success(...)");
            return (success1);
        }
    }

    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
        // Shown whether the transaction committed, failed or found no count, since error and
        // committed are not checked.
        Toast.makeText(adapter.getContext(), adapter.getContext().getString(R.string.postName_report), Toast.LENGTH_SHORT).show();
    }
}
