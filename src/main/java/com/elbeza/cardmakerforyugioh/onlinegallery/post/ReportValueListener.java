/*
 * Collects the key of every child in the snapshot into the caller's list. It then asks the
 * activity's adapter to report selectedUid together with those keys and recReportContent.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReportValueListener implements ValueEventListener {

    /**
     * The caller owns this list and it is not cleared here, so each onDataChange appends to it. An
     * empty snapshot still triggers the report, with the list as it was.
     */
    final ArrayList<String> idList;
    final PostActivity activity;
    final String selectedUid;
    final String recReportContent;

    public ReportValueListener(ArrayList<String> list, PostActivity postActivity, String selectedUid, String recReportContent) {
        idList = list;
        activity = postActivity;
        this.selectedUid = selectedUid;
        this.recReportContent = recReportContent;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            idList.add(String.valueOf(child.getKey()));
        }
        activity.getRvAdapter().reportNameItem(selectedUid, idList, recReportContent);
    }
}
