/*
 * Listens to a Firebase Realtime Database value and mirrors it into MainActivity as the server-on
 * flag.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class ServerStatusListener implements ValueEventListener {
   final MainActivity mainActivity;

   public ServerStatusListener(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

   @Override
   public void onCancelled(DatabaseError error) {
      // Errors are ignored, so the flag keeps its last value when the read is cancelled.
      Intrinsics.checkNotNullParameter(error, "error");
   }

   @Override
   public void onDataChange(DataSnapshot snapshot) {
      // Parsing ignores case, so "TRUE" counts as on; a missing value becomes "null" and counts as
      // off.
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      // The stored value is read as text; anything other than "true" means the server is off.
      this.mainActivity.setServerOn(Boolean.parseBoolean(String.valueOf(snapshot.getValue())));
   }
}
