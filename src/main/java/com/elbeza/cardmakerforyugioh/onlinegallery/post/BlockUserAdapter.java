/*
 * Shows one row per blocked user in a list view, with the user's name, a profile image loaded
 * asynchronously from Firebase Storage, and a release button. getView binds each row and starts a
 * download-URL request for the user's image. It passes the pending task to
 * ImageLoadCompleteListener with kind 0, which routes the finished task back through
 * loadProfileImage. The release button gets a BlockReleaseClickListener built from the row's
 * BlockedUser and this adapter. The adapter keeps the caller's list by reference, so
 * handleReleaseButtonClick's removal changes what getCount and getView see.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.ktx.StorageKt;
import com.elbeza.cardmakerforyugioh.R;

import java.util.ArrayList;
import java.util.Objects;

import data.UserSession;
import data.DatabaseRefs;

public final class BlockUserAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Stored as given, not copied; getUserNameList returns this same instance.
     */
    private final ArrayList<BlockedUser> userNameList;

    public BlockUserAdapter(Context context, ArrayList<BlockedUser> userNameList) {
        this.context = context;
        this.userNameList = userNameList;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.userNameList.size();
    }

    @Override // android.widget.Adapter
    public BlockedUser getItem(int i) {
        Object obj = this.userNameList.get(i);
        return (BlockedUser) obj;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift down by one for every row after a
        // removed one.
        return i;
    }

    public final ArrayList<BlockedUser> getUserNameList() {
        return this.userNameList;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; inflation with attachToRoot false takes layout params
        // from the parent without adding the row to it.
        if (view == null) {
            view = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(R.layout.block_user_items, viewGroup, false);
        }
        final BlockedUser blockedUser = this.userNameList.get(i);
        String name = blockedUser.getName();
        Objects.requireNonNull(view);
        ((TextView) view.findViewById(R.id.textViewUserName)).setText(name);
        final ImageView imageView = (ImageView) view.findViewById(R.id.imageViewListUserIcon);
        // The image lives at user_profile/<uid>/<uid>.png; for uid "abc" that is
        // user_profile/abc/abc.png.
        StorageReference child = StorageKt.getStorage(Firebase.INSTANCE).getReference().child("user_profile/" + blockedUser.getUid()).child(blockedUser.getUid() + ".png");

        // The request is asynchronous, so getView returns before the image arrives; kind 0 sends
        // the result to loadProfileImage.
        child.getDownloadUrl().addOnCompleteListener(new ImageLoadCompleteListener(this, imageView, 0));

        ((Button) view.findViewById(R.id.buttonBlockRelease)).setOnClickListener(new BlockReleaseClickListener(12, blockedUser, this));
        return view;
    }

    public static void onReleaseButtonClicked(BlockedUser item, BlockUserAdapter adapter, View view) {
        handleReleaseButtonClick(item, adapter, view);
    }

    public static void loadProfileImage(BlockUserAdapter adapter, ImageView imageView, Task task) {
        handleProfileImageLoaded(adapter, imageView, task);
    }

    /**
     * Only a successful task loads anything; on failure the image view keeps whatever it showed
     * before. The result is cast to Uri, the type getDownloadUrl yields.
     */
    private static final void handleProfileImageLoaded(BlockUserAdapter adapter, ImageView imageView, Task task) {
        if (task.isSuccessful()) {
            Context context = adapter.context;
            Glide.with(context).load((Uri) task.getResult()).into(imageView);
        }
    }

    // Unblocks the user and removes it from the list.
    private static final void handleReleaseButtonClick(BlockedUser item, BlockUserAdapter adapter, View view) {
        // Deletes the node blockUser/<my uid>/<blocked uid>; the call is not awaited, so the local
        // list below changes whatever the database outcome.
        DatabaseRefs.Companion.getBlockUserRef().child(UserSession.Companion.getUid()).child(item.getUid()).removeValue();
        // BlockedUser does not override equals, so this removes the exact object the row was bound
        // to.
        adapter.userNameList.remove(item);
        adapter.notifyDataSetChanged();
    }
}
