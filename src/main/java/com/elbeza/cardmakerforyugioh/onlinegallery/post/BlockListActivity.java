/*
 * Screen that lists the entries read from the current user's node under the block-user reference.
 * onCreate inflates the binding, wraps userNameFromFB in a BlockUserAdapter, then registers two
 * Firebase listeners. One is a lasting listener on the settings' isServerOn child and the other is
 * a one-time read handled by BlockUserNamesListener with the adapter. The lasting listener and its
 * reference are kept in fields so that onDestroy can detach them.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import data.DatabaseRefs;
import data.UserSession;
import app.ui.binding.BlockListBinding;
import ui.ClickListenerHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import com.elbeza.cardmakerforyugioh.R;
import android.view.WindowManager;

public final class BlockListActivity extends AppCompatActivity {
    /**
     * Starts empty, and this same list instance is handed to BlockUserAdapter in onCreate.
     */
    private final ArrayList<BlockedUser> userNameFromFB;
    public BlockListBinding binding;
    // Delegate backing isServerOn
    private final ReadWriteProperty isServerOnDelegate;
    private DatabaseReference serverStatusRef;
    private ValueEventListener serverStatusListener;
    /**
     * Index 0 is the isServerOn property, passed to the delegate on every get and set.
     */
    static final KProperty[] delegatedProperties;

    public BlockListActivity() {
        this.userNameFromFB = new ArrayList<BlockedUser>();
        // isServerOn reads as true until a server value replaces it; the delegate also receives
        // this activity.
        this.isServerOnDelegate = new ToastFinishObserver(true, this);
    }

    /**
     * Static entry point that forwards to handleBackClick; the view argument is not used.
     */
    public static void onBackClicked(BlockListActivity activity, View view) {
        handleBackClick(activity, view);
    }

    // Back button handler
    private static void handleBackClick(BlockListActivity activity, View view) {
        activity.finish();
    }

    // Draws a transparent status bar over the activity background
    private void setStatusBarColor() {
        Window window = this.getWindow();
        // setStatusBarColor only takes effect while the system-bar flag is set and the
        // translucent-status flag is cleared, so both are changed first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_activity);
        window.setStatusBarColor(0);
        window.setBackgroundDrawable(background);
    }

    public final BlockListBinding getBinding() {
        BlockListBinding blockListBinding = this.binding;
        if (blockListBinding != null) {
            return blockListBinding;
        }
        // A null binding means onCreate has not set it yet, so the helper throws; the throw after
        // it only satisfies Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ArrayList<BlockedUser> getUserNameFromFB() {
        return this.userNameFromFB;
    }

    public final boolean isServerOn() {
        Object value = this.isServerOnDelegate.getValue(this, delegatedProperties[0]);
        // The delegate stores a Boolean, which is unboxed here.
        return (Boolean)value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlockListBinding binding = BlockListBinding.inflate(this.getLayoutInflater());
        // The binding must be stored before getBinding is called on the next line, or that call
        // throws.
        this.setBinding(binding);
        this.setContentView(this.getBinding().getRoot());
        this.setStatusBarColor();
        String myUid = UserSession.Companion.getUid();
        Context context = this.getBaseContext();
        BlockUserAdapter arrayAdapter = new BlockUserAdapter(context, this.userNameFromFB);
        this.getBinding().lvBlockList.setAdapter(arrayAdapter);
        DatabaseReference settingsReference = DatabaseRefs.Companion.getSettingRef();
        ValueEventListener valueEventListener = new ServerStatusListener2(this);
        // This listener stays attached until onDestroy and updates isServerOn on every change to the setting.
        this.serverStatusRef = settingsReference.child("isServerOn");
        this.serverStatusListener = valueEventListener;
        this.serverStatusRef.addValueEventListener(valueEventListener);
        DatabaseReference blockUserReference = DatabaseRefs.Companion.getBlockUserRef();
        ValueEventListener valueEventListener2 = new BlockUserNamesListener(this, arrayAdapter);
        // This is a one-time read, so later changes to the block list are not shown until the
        // activity is created again.
        blockUserReference.child(myUid).addListenerForSingleValueEvent(valueEventListener2);
        ClickListenerHelper clickListenerHelper = new ClickListenerHelper(this, 7);
        this.getBinding().btnBack.setOnClickListener(clickListenerHelper);
    }

    @Override
    public void onDestroy() {
        // The null checks cover an onDestroy that runs without onCreate having registered the
        // listener.
        if (this.serverStatusRef != null && this.serverStatusListener != null) {
            this.serverStatusRef.removeEventListener(this.serverStatusListener);
        }
        super.onDestroy();
    }

    public final void setBinding(BlockListBinding blockListBinding) {
        this.binding = blockListBinding;
    }

    public final void setServerOn(boolean serverOn) {
        this.isServerOnDelegate.setValue(this, delegatedProperties[0], serverOn);
    }

    static {
        //region - Static Init
        MutablePropertyReference1Impl kProp = new MutablePropertyReference1Impl(BlockListActivity.class, "isServerOn", "isServerOn()Z", 0);
        // Built once at class load and shared by every instance for delegate access.
        delegatedProperties = (KProperty[])new KProperty[]{kProp};
        //endregion - Static Init
    }
}
