/*
 * Gathers the child keys of a snapshot into a shared list of report names and then opens the
 * activity's dialog list for the selected post's item menu. Every data change rebuilds the list
 * from scratch. The dialog then receives the selected uid, post key and language, the activity's
 * report list and these names, and is shown and filled.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final public class ReportListValueListener implements ValueEventListener {
    final ArrayList<String> reportListName;
    final PostActivity activity;
    final String selectedUid;
    final String selectedPostKey;
    final String selectedPostLang;
    public ReportListValueListener(ArrayList<String> reportListName,PostActivity activity,String selectedUid,String selectedPostKey,String selectedPostLang) {
        this.reportListName = reportListName;
        this.activity = activity;
        this.selectedUid = selectedUid;
        this.selectedPostKey = selectedPostKey;
        this.selectedPostLang = selectedPostLang;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // The same list instance is handed to the dialog, so clearing it keeps repeated callbacks
        // from appending duplicate names.
        this.reportListName.clear();

        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            // String.valueOf turns a null key into the text "null" rather than failing.
            reportListName.add(String.valueOf(snapshot.getKey()));
        }

        // Marks the dialog as opened from the item menu so it can tell this use apart from other
        // buttons that share it.
        activity.getDialogList().setClickedButton("itemMenu");
        activity.getDialogList().setSelectedUid(this.selectedUid);
        activity.getDialogList().setSelectedPostKey(this.selectedPostKey);
        activity.getDialogList().setSelectedPostLang(this.selectedPostLang);
        activity.getDialogList().setReportList(activity.getReportList());
        activity.getDialogList().setReportListName(this.reportListName);
        activity.getDialogList().show();
        activity.getDialogList().setData();
    }

    @Override
    public void onCancelled(@NotNull DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");

    }
}
