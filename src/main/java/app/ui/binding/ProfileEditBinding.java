/*
 * Binds the profile_edit layout, whose root is a ConstraintLayout holding the profile image, its
 * back image, the name and disposition texts, edit and delete buttons, and a loading overlay.
 * inflate builds the view tree and hands it to bind. bind checks each required child in a fixed
 * order and stops at the first one missing, reporting it by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;
import util.ViewFinder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Field order differs from the lookup order in bind; the constructor parameters follow bind.
 */
public final class ProfileEditBinding {
    public final TextView btnDeleteAccount;

    public final ImageView btnEditName;

    public final RoundedImageView ivProfileImage;

    public final ImageView ivProfileImageBack;

    /**
     * Is bound like any other child; showing and hiding the overlay is left to the caller.
     */
    public final FrameLayout layoutLoading;

    private final ConstraintLayout rootView;

    public final TextView tvDisposition;

    public final TextView tvUserName;

    /**
     * Is private so that every instance comes from bind with all eight views present.
     */
    private ProfileEditBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, RoundedImageView roundedImageView, ImageView imageView2, FrameLayout frameLayout, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.btnDeleteAccount = textView;
        this.btnEditName = imageView;
        this.ivProfileImage = roundedImageView;
        this.ivProfileImageBack = imageView2;
        this.layoutLoading = frameLayout;
        this.tvDisposition = textView2;
        this.tvUserName = textView3;
    }

    /**
     * The lookups nest so that each is reached only after the one before it has succeeded; the
     * root is cast to ConstraintLayout only when all seven children are found.
     */
    public static ProfileEditBinding bind(View view) {
        // Tracks the ID being looked up so that the exception can name it.
        int id = R.id.btn_delete_account;
        TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
        if (textView != null) {
            id = R.id.btn_edit_name;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageView != null) {
                id = R.id.iv_profile_image;
                // A view with this ID that is not a RoundedImageView fails with a
                // ClassCastException, not the missing-view error.
                RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.findChildViewById(id, view);
                if (roundedImageView != null) {
                    id = R.id.iv_profile_image_back;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(id, view);
                    if (imageView2 != null) {
                        id = R.id.layout_loading;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, view);
                        if (frameLayout != null) {
                            id = R.id.tv_disposition;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(id, view);
                            if (textView2 != null) {
                                id = R.id.tv_user_name;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(id, view);
                                if (textView3 != null) {
                                    return new ProfileEditBinding((ConstraintLayout) view, textView, imageView, roundedImageView, imageView2, frameLayout, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Is reached only by falling out of the nested ifs; id then holds the first ID that had no
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProfileEditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; the view is attached afterwards,
     * and only when asked.
     */
    public static ProfileEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.profile_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Gives the root as a View for callers that need no layout type.
     */
    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
