/*
 * Fills in the user name in the navigation drawer header of a PostActivity from a database
 * snapshot. When the snapshot has a value, its name child is written into the header's drawerName
 * text view. A null snapshot value leaves the text as it was.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.elbeza.cardmakerforyugioh.R;

import app.ui.binding.PostDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final public class UserNameValueListener implements ValueEventListener {
    final PostActivity activity;
    public UserNameValueListener(PostActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        if (snapshot.getValue() != null) {
            try {
                PostDrawerBinding binding = activity.binding;
                // The throw is caught below, so a binding not yet set simply leaves the drawer
                // unchanged.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Header view of the navigation drawer
                View headerView = binding.navView.getHeaderView(0);
                TextView nameView = headerView.findViewById(R.id.drawerName);
                // A missing name child is shown as the text "null".
                nameView.setText(String.valueOf(snapshot.child("name").getValue()));
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void onCancelled(@NotNull DatabaseError error) {
        // A cancelled read changes nothing in the drawer.
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
