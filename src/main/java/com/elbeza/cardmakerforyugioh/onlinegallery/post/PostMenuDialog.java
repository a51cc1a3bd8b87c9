/*
 * A menu dialog for a gallery post or for the user's own profile. Callers fill in the selected
 * uid, post key, language and report lists, show the dialog, then call setData to choose which
 * buttons are visible. Three buttons (image download, edit profile, block list) report straight to
 * the OnPostActionListener and close the menu. Five others (delete post, report post, report user,
 * block user, logout) open one shared confirmation dialog, whose result comes back through
 * PostMenuClickForwarder. Every reported action carries the selection state held in this dialog.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import app.ui.binding.ProfileMenuBinding;
import data.UserSession;
import com.elbeza.cardmakerforyugioh.ClickDispatcher;
import com.elbeza.cardmakerforyugioh.PostActionDialog;

import java.util.ArrayList;
import android.graphics.Color;

public final class PostMenuDialog extends Dialog {
    /**
     * Set in onCreate, which Android runs when the dialog is first shown. Until then, every method
     * that touches it throws UninitializedPropertyAccessException.
     */
    private ProfileMenuBinding binding;
    /**
     * Mode read by setData: "menu" or "itemMenu". Any other value, including the initial empty
     * string, leaves visibilities untouched.
     */
    private String clickedButton = "";
    /**
     * Replaced by the session uid in onCreate, so a value set through setMyUid before the first
     * show is overwritten.
     */
    private String myUid = "";
    /**
     * Package-visible so PostMenuClickForwarder can read it; null until setOnClickedListener is
     * called.
     */
    OnPostActionListener onClickedListener;
    /**
     * Sent with the three direct actions; confirmed actions send the confirmation dialog's own
     * text instead.
     */
    private String reportContent = "";
    /**
     * Post keys checked against selectedPostKey to hide the report-post button.
     */
    private ArrayList<String> reportList = new ArrayList<>();
    /**
     * Checked against myUid, not selectedUid, to hide the report-user button.
     */
    private ArrayList<String> reportListName = new ArrayList<>();
    private String selectedPostKey = "";
    private String selectedPostLang = "";
    /**
     * Uid of the selected post's author; setData compares it with myUid to choose the owner or
     * visitor layout.
     */
    private String selectedUid = "";

    public PostMenuDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Entry points called by the click listener classes.
    public static void dispatchReportUserClick(PostActionDialog alert, View view) {
        handleReportUserClick(alert, view);
    }

    public static void dispatchLogoutClick(PostActionDialog alert, View view) {
        handleLogoutClick(alert, view);
    }

    public static void dispatchDeletePostClick(PostActionDialog alert, View view) {
        handleDeletePostClick(alert, view);
    }

    /**
     * Dispatchers that take this dialog lead to direct actions; those that take a PostActionDialog
     * open the confirmation.
     */
    public static void dispatchBlockListClick(PostMenuDialog dialog, View view) {
        handleBlockListClick(dialog, view);
    }

    public static void dispatchImageDownloadClick(PostMenuDialog dialog, View view) {
        handleImageDownloadClick(dialog, view);
    }

    public static void dispatchReportPostClick(PostActionDialog alert, View view) {
        handleReportPostClick(alert, view);
    }

    public static void dispatchBlockUserClick(PostActionDialog alert, View view) {
        handleBlockUserClick(alert, view);
    }

    public static void dispatchEditProfileClick(PostMenuDialog dialog, View view) {
        handleEditProfileClick(dialog, view);
    }

    /**
     * Reports at once with no confirmation, sending flag false and the stored reportContent, then
     * closes the menu. A missing listener throws before dismiss, so the menu stays open in that
     * case.
     */
    private static final void handleImageDownloadClick(PostMenuDialog postMenuDialog, View view) {
        Intrinsics.checkNotNullParameter(postMenuDialog, "this$0");
        OnPostActionListener listener = postMenuDialog.onClickedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
        String selectedUid = postMenuDialog.selectedUid;
        String selectedPostKey = postMenuDialog.selectedPostKey;
        String selectedPostLang = postMenuDialog.selectedPostLang;
        String reportContent = postMenuDialog.reportContent;
        ((PostActionListener) listener).onClicked("imageDownload", selectedUid, selectedPostKey, selectedPostLang, reportContent, false);
        postMenuDialog.dismiss();
    }

    /**
     * Tags the shared confirmation with the action, shows it, then calls its setData. The tag
     * matches a case in PostMenuClickForwarder.onClicked, the listener this alert was given in
     * onCreate. Nothing here dismisses the menu; the forwarder does that after "ok".
     */
    private static final void handleDeletePostClick(PostActionDialog alert, View view) {
        Intrinsics.checkNotNullParameter(alert, "$dialogAlert");
        alert.setClickedButton("delete_post");
        alert.show();
        alert.setData();
    }

    /**
     * Same steps as handleDeletePostClick, tagged "report_post".
     */
    private static final void handleReportPostClick(PostActionDialog alert, View view) {
        Intrinsics.checkNotNullParameter(alert, "$dialogAlert");
        alert.setClickedButton("report_post");
        alert.show();
        alert.setData();
    }

    /**
     * Same steps, tagged "report_user".
     */
    private static final void handleReportUserClick(PostActionDialog alert, View view) {
        Intrinsics.checkNotNullParameter(alert, "$dialogAlert");
        alert.setClickedButton("report_user");
        alert.show();
        alert.setData();
    }

    /**
     * Same steps, tagged "block_user".
     */
    private static final void handleBlockUserClick(PostActionDialog alert, View view) {
        Intrinsics.checkNotNullParameter(alert, "$dialogAlert");
        alert.setClickedButton("block_user");
        alert.show();
        alert.setData();
    }

    /**
     * Same direct path as image download, with the action "edit_profile".
     */
    private static final void handleEditProfileClick(PostMenuDialog postMenuDialog, View view) {
        Intrinsics.checkNotNullParameter(postMenuDialog, "this$0");
        OnPostActionListener listener = postMenuDialog.onClickedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
        String selectedUid = postMenuDialog.selectedUid;
        String selectedPostKey = postMenuDialog.selectedPostKey;
        String selectedPostLang = postMenuDialog.selectedPostLang;
        String reportContent = postMenuDialog.reportContent;
        ((PostActionListener) listener).onClicked("edit_profile", selectedUid, selectedPostKey, selectedPostLang, reportContent, false);
        postMenuDialog.dismiss();
    }

    /**
     * Same direct path, with the action "block_list".
     */
    private static final void handleBlockListClick(PostMenuDialog postMenuDialog, View view) {
        Intrinsics.checkNotNullParameter(postMenuDialog, "this$0");
        OnPostActionListener listener = postMenuDialog.onClickedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
        }
        String selectedUid = postMenuDialog.selectedUid;
        String selectedPostKey = postMenuDialog.selectedPostKey;
        String selectedPostLang = postMenuDialog.selectedPostLang;
        String reportContent = postMenuDialog.reportContent;
        ((PostActionListener) listener).onClicked("block_list", selectedUid, selectedPostKey, selectedPostLang, reportContent, false);
        postMenuDialog.dismiss();
    }

    /**
     * Logout goes through the confirmation like the post actions, tagged "logout".
     */
    private static final void handleLogoutClick(PostActionDialog alert, View view) {
        Intrinsics.checkNotNullParameter(alert, "$dialogAlert");
        alert.setClickedButton("logout");
        alert.show();
        alert.setData();
    }

    public final String getClickedButton() {
        return this.clickedButton;
    }

    public final String getMyUid() {
        return this.myUid;
    }

    public final String getReportContent() {
        return this.reportContent;
    }

    /**
     * Returns the held list itself, so changes made through it affect the next setData.
     */
    public final ArrayList<String> getReportList() {
        return this.reportList;
    }

    public final ArrayList<String> getReportListName() {
        return this.reportListName;
    }

    public final String getSelectedPostKey() {
        return this.selectedPostKey;
    }

    public final String getSelectedPostLang() {
        return this.selectedPostLang;
    }

    public final String getSelectedUid() {
        return this.selectedUid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here, not in the constructor, means the views exist only after the first show.
        ProfileMenuBinding inflate = ProfileMenuBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        // Read on each onCreate; setData compares it with selectedUid and checks it against
        // reportListName.
        this.myUid = UserSession.Companion.getUid();
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // Replaces the default window background with a transparent one, so only the inflated
        // layout draws a background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // One confirmation dialog is created per onCreate and shared by all five confirm buttons.
        // Its forwarder holds this menu, so a confirmed action uses the selection as it is at
        // confirm time.
        final PostActionDialog alert = new PostActionDialog(context);
        alert.setOnClickedListener(new PostMenuClickForwarder(this));
        ProfileMenuBinding menuBinding = this.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Each button gets its own listener object, built around either this menu or the shared
        // confirmation, plus an integer argument.
        menuBinding.btnImageDownload.setOnClickListener(new ViewClickListener(this, 0));
        ProfileMenuBinding profileMenuBinding = this.binding;
        if (profileMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        profileMenuBinding.btnDeletePost.setOnClickListener(new ClickDispatcher(alert, 7));
        ProfileMenuBinding profileMenuBinding2 = this.binding;
        if (profileMenuBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        profileMenuBinding2.btnReportPost.setOnClickListener(new ClickDispatcher(alert, 8));
        ProfileMenuBinding profileMenuBinding3 = this.binding;
        if (profileMenuBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        profileMenuBinding3.btnReportUser.setOnClickListener(new ClickDispatcher(alert, 9));
        ProfileMenuBinding profileMenuBinding4 = this.binding;
        if (profileMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        profileMenuBinding4.btnBlockUser.setOnClickListener(new ClickDispatcher(alert, 10));
        ProfileMenuBinding profileMenuBinding5 = this.binding;
        if (profileMenuBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        profileMenuBinding5.btnEditProfile.setOnClickListener(new ViewClickListener(this, 1));
        ProfileMenuBinding profileMenuBinding6 = this.binding;
        if (profileMenuBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        profileMenuBinding6.btnBlockList.setOnClickListener(new ViewClickListener(this, 2));
        ProfileMenuBinding profileMenuBinding7 = this.binding;
        if (profileMenuBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        profileMenuBinding7.btnLogout.setOnClickListener(new ClickDispatcher(alert, 11));
    }

    public final void setClickedButton(String clickedButton) {
        Intrinsics.checkNotNullParameter(clickedButton, "<set-?>");
        this.clickedButton = clickedButton;
    }

    /**
     * Call after show and after the selection setters; before onCreate the binding is null and
     * this throws. Visibility is set only in the "menu" and "itemMenu" branches.
     */
    public final void setData() {
        String str = this.clickedButton;
        // Own-profile menu: hides all five post and user actions and shows edit profile, block
        // list and logout.
        if (Intrinsics.areEqual(str, "menu")) {
            ProfileMenuBinding profileMenuBinding = this.binding;
            if (profileMenuBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding.btnImageDownload.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding2 = this.binding;
            if (profileMenuBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding2.btnDeletePost.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding3 = this.binding;
            if (profileMenuBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding3.btnReportPost.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding4 = this.binding;
            if (profileMenuBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding4.btnReportUser.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding5 = this.binding;
            if (profileMenuBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding5.btnBlockUser.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding6 = this.binding;
            if (profileMenuBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding6.btnEditProfile.setVisibility(View.VISIBLE);
            ProfileMenuBinding profileMenuBinding7 = this.binding;
            if (profileMenuBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding7.btnBlockList.setVisibility(View.VISIBLE);
            ProfileMenuBinding profileMenuBinding8 = this.binding;
            if (profileMenuBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding8.btnLogout.setVisibility(View.VISIBLE);
            return;
        }
        // Post menu: the author's own post gets download and delete, while anyone else's post gets
        // download, report post, report user and block.
        if (Intrinsics.areEqual(str, "itemMenu")) {
            // Example: selectedUid "a" with myUid "a" shows download and delete only; with myUid
            // "b", the visitor buttons below are shown instead.
            if (Intrinsics.areEqual(this.selectedUid, this.myUid)) {
                ProfileMenuBinding profileMenuBinding9 = this.binding;
                if (profileMenuBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding9.btnImageDownload.setVisibility(View.VISIBLE);
                ProfileMenuBinding profileMenuBinding10 = this.binding;
                if (profileMenuBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding10.btnDeletePost.setVisibility(View.VISIBLE);
                ProfileMenuBinding profileMenuBinding11 = this.binding;
                if (profileMenuBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding11.btnReportPost.setVisibility(View.GONE);
                ProfileMenuBinding profileMenuBinding12 = this.binding;
                if (profileMenuBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding12.btnReportUser.setVisibility(View.GONE);
                ProfileMenuBinding profileMenuBinding13 = this.binding;
                if (profileMenuBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding13.btnBlockUser.setVisibility(View.GONE);
                ProfileMenuBinding profileMenuBinding14 = this.binding;
                if (profileMenuBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding14.btnEditProfile.setVisibility(View.GONE);
                ProfileMenuBinding profileMenuBinding15 = this.binding;
                if (profileMenuBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding15.btnBlockList.setVisibility(View.GONE);
                ProfileMenuBinding profileMenuBinding16 = this.binding;
                if (profileMenuBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding16.btnLogout.setVisibility(View.GONE);
                return;
            }
            ProfileMenuBinding profileMenuBinding17 = this.binding;
            if (profileMenuBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding17.btnImageDownload.setVisibility(View.VISIBLE);
            ProfileMenuBinding profileMenuBinding18 = this.binding;
            if (profileMenuBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding18.btnDeletePost.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding19 = this.binding;
            if (profileMenuBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding19.btnReportPost.setVisibility(View.VISIBLE);
            ProfileMenuBinding profileMenuBinding20 = this.binding;
            if (profileMenuBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding20.btnReportUser.setVisibility(View.VISIBLE);
            ProfileMenuBinding profileMenuBinding21 = this.binding;
            if (profileMenuBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding21.btnBlockUser.setVisibility(View.VISIBLE);
            ProfileMenuBinding profileMenuBinding22 = this.binding;
            if (profileMenuBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding22.btnEditProfile.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding23 = this.binding;
            if (profileMenuBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding23.btnBlockList.setVisibility(View.GONE);
            ProfileMenuBinding profileMenuBinding24 = this.binding;
            if (profileMenuBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            profileMenuBinding24.btnLogout.setVisibility(View.GONE);
            // Hides report post when this post key is already in reportList. Example: reportList
            // ["k1"] with selectedPostKey "k1" leaves download, report user and block.
            if (this.reportList.contains(this.selectedPostKey)) {
                ProfileMenuBinding profileMenuBinding25 = this.binding;
                if (profileMenuBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding25.btnReportPost.setVisibility(View.GONE);
            }
            // Hides report user when reportListName contains the current user's uid; the check
            // uses myUid, not the author's uid.
            if (this.reportListName.contains(this.myUid)) {
                ProfileMenuBinding profileMenuBinding26 = this.binding;
                if (profileMenuBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                profileMenuBinding26.btnReportUser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like every setter here, a null argument fails the Kotlin null check and throws.
     */
    public final void setMyUid(String myUid) {
        Intrinsics.checkNotNullParameter(myUid, "<set-?>");
        this.myUid = myUid;
    }

    /**
     * Must be called before any button is clicked; the stored listener is later cast to
     * PostActionListener.
     */
    public final void setOnClickedListener(OnPostActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onClickedListener = listener;
    }

    public final void setReportContent(String reportContent) {
        Intrinsics.checkNotNullParameter(reportContent, "<set-?>");
        this.reportContent = reportContent;
    }

    /**
     * Stores the caller's list itself, so later edits by the caller show up in the next setData.
     */
    public final void setReportList(ArrayList<String> reportList) {
        Intrinsics.checkNotNullParameter(reportList, "<set-?>");
        this.reportList = reportList;
    }

    public final void setReportListName(ArrayList<String> reportListName) {
        Intrinsics.checkNotNullParameter(reportListName, "<set-?>");
        this.reportListName = reportListName;
    }

    /**
     * Key sent with every reported action and matched against reportList in setData.
     */
    public final void setSelectedPostKey(String selectedPostKey) {
        Intrinsics.checkNotNullParameter(selectedPostKey, "<set-?>");
        this.selectedPostKey = selectedPostKey;
    }

    public final void setSelectedPostLang(String selectedPostLang) {
        Intrinsics.checkNotNullParameter(selectedPostLang, "<set-?>");
        this.selectedPostLang = selectedPostLang;
    }

    public final void setSelectedUid(String selectedUid) {
        Intrinsics.checkNotNullParameter(selectedUid, "<set-?>");
        this.selectedUid = selectedUid;
    }
}
