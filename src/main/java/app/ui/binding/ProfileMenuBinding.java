/*
 * Binds the profile_menu layout: a FrameLayout root holding eight required buttons. inflate builds
 * the tree and passes it to bind. bind finds each button by ID, casts it to Button, and builds the
 * instance only if all eight exist. Otherwise it throws an exception naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

public final class ProfileMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBlockList;

  @NonNull
  public final Button btnBlockUser;

  @NonNull
  public final Button btnDeletePost;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button btnImageDownload;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnReportPost;

  @NonNull
  public final Button btnReportUser;

  /**
   * Private, so every instance comes from bind after all eight buttons were found. All eight
   * parameters are Buttons, so an argument order mismatch at the call site would compile without
   * error.
   */
  private ProfileMenuBinding(@NonNull FrameLayout rootView, @NonNull Button btnBlockList,
      @NonNull Button btnBlockUser, @NonNull Button btnDeletePost, @NonNull Button btnEditProfile,
      @NonNull Button btnImageDownload, @NonNull Button btnLogout, @NonNull Button btnReportPost,
      @NonNull Button btnReportUser) {
    this.rootView = rootView;
    this.btnBlockList = btnBlockList;
    this.btnBlockUser = btnBlockUser;
    this.btnDeletePost = btnDeletePost;
    this.btnEditProfile = btnEditProfile;
    this.btnImageDownload = btnImageDownload;
    this.btnLogout = btnLogout;
    this.btnReportPost = btnReportPost;
    this.btnReportUser = btnReportUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the menu's own FrameLayout rather than
    // the parent. bind relies on that root.
    View root = inflater.inflate(R.layout.profile_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a null lookup breaks out past the constructor call, with id still holding
    // the missing ID.
    missingId: {
      id = R.id.btn_block_list;
      // The Button cast throws ClassCastException if the layout gives this ID to another widget
      // class. The same holds for each lookup below.
      Button btnBlockList = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnBlockList == null) {
        break missingId;
      }

      id = R.id.btn_block_user;
      Button btnBlockUser = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btn_delete_post;
      Button btnDeletePost = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnDeletePost == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      Button btnEditProfile = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_image_download;
      Button btnImageDownload = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnImageDownload == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_report_post;
      Button btnReportPost = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnReportPost == null) {
        break missingId;
      }

      id = R.id.btn_report_user;
      Button btnReportUser = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnReportUser == null) {
        break missingId;
      }

      // Reached only when all eight buttons were found. Casting rootView throws ClassCastException
      // for a root that is not a FrameLayout.
      return new ProfileMenuBinding((FrameLayout) rootView, btnBlockList, btnBlockUser,
          btnDeletePost, btnEditProfile, btnImageDownload, btnLogout, btnReportPost, btnReportUser);
    }
    // Example: if btn_logout and btn_report_user are both absent, only btn_logout is named,
    // because its check comes sixth and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
