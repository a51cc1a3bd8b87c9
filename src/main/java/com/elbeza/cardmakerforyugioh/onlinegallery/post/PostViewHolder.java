/*
 * RecyclerView holder for one post row. The constructor looks up the image, report, profile, star,
 * like, menu, text and Lottie heart views once, so the adapter's binding code reaches them through
 * getters without repeated findViewById calls. The setters only swap the stored references and
 * leave the row's view tree untouched.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.cardmakerforyugioh.R;

import org.jetbrains.annotations.NotNull;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private ImageView imageView;
    @NotNull
    private ImageView imageViewReport;
    @NotNull
    private ImageView ivStar;
    @NotNull
    private ImageView imageViewProfile;
    @NotNull
    private ImageView likeButton;
    @NotNull
    private TextView tvLikeCount;
    @NotNull
    private ImageView ivMenu;
    @NotNull
    private TextView tvUserName;
    @NotNull
    private TextView tvReportMessage;
    @NotNull
    private LottieAnimationView heartLottie;
    /**
     * Owning adapter, fixed at construction; nothing in this class reassigns it.
     */
    final PostAdapter postAdapter;

    public PostViewHolder(PostAdapter postAdapter, @NotNull View itemView) {
        super(itemView);
        this.postAdapter = postAdapter;
        // findViewById searches only itemView's subtree, so each holder gets the views of its own
        // row.
        View foundImageView = itemView.findViewById(R.id.imageView);
        this.imageView = (ImageView) foundImageView;
        View foundReportView = itemView.findViewById(R.id.imgReport);
        this.imageViewReport = (ImageView) foundReportView;
        View foundProfileView = itemView.findViewById(R.id.imgProfile);
        this.imageViewProfile = (ImageView) foundProfileView;
        View foundStarView = itemView.findViewById(R.id.ivStar);
        this.ivStar = (ImageView) foundStarView;
        View foundLikeButton = itemView.findViewById(R.id.likeButton);
        this.likeButton = (ImageView) foundLikeButton;
        View foundLikeCount = itemView.findViewById(R.id.tvLikeCount);
        this.tvLikeCount = (TextView) foundLikeCount;
        View foundMenuView = itemView.findViewById(R.id.ivMenu);
        this.ivMenu = (ImageView) foundMenuView;
        View foundUserName = itemView.findViewById(R.id.tvUserName);
        this.tvUserName = (TextView) foundUserName;
        View foundReportMessage = itemView.findViewById(R.id.tvReportMessage);
        this.tvReportMessage = (TextView) foundReportMessage;
        // The heart view is kept as a LottieAnimationView, not a plain ImageView, so callers can
        // control its animation.
        View foundHeartLottie = itemView.findViewById(R.id.heart_lottie);
        this.heartLottie = (LottieAnimationView) foundHeartLottie;
    }

    /**
     * Returns whatever reference is currently stored, so after setHeartLottie this may no longer
     * be the view inside the row.
     */
    @NotNull
    public final LottieAnimationView getHeartLottie() {
        return this.heartLottie;
    }

    @NotNull
    public final ImageView getImageView() {
        return this.imageView;
    }


    @NotNull
    public final ImageView getImageViewProfile() {
        return this.imageViewProfile;
    }

    @NotNull
    public final ImageView getImageViewReport() {
        return this.imageViewReport;
    }

    @NotNull
    public final ImageView getIvMenu() {
        return this.ivMenu;
    }

    @NotNull
    public final ImageView getIvStar() {
        return this.ivStar;
    }

    @NotNull
    public final ImageView getLikeButton() {
        return this.likeButton;
    }

    @NotNull
    public final TextView getTvLikeCount() {
        return this.tvLikeCount;
    }

    @NotNull
    public final TextView getTvReportMessage() {
        return this.tvReportMessage;
    }

    @NotNull
    public final TextView getTvUserName() {
        return this.tvUserName;
    }

    /**
     * Replacing a reference does not attach the new view to itemView; later getter calls return it
     * while the row still shows the old view, and the same holds for every setter below.
     */
    public final void setHeartLottie(@NotNull LottieAnimationView heartLottie) {
        this.heartLottie = heartLottie;
    }

    /**
     * Changing this affects only code that reads the field through getImageView afterwards.
     */
    public final void setImageView(@NotNull ImageView imageView) {
        this.imageView = imageView;
    }

    public final void setImageViewProfile(@NotNull ImageView imageViewProfile) {
        this.imageViewProfile = imageViewProfile;
    }

    public final void setImageViewReport(@NotNull ImageView imageViewReport) {
        this.imageViewReport = imageViewReport;
    }

    public final void setIvMenu(@NotNull ImageView ivMenu) {
        this.ivMenu = ivMenu;
    }

    public final void setIvStar(@NotNull ImageView ivStar) {
        this.ivStar = ivStar;
    }

    public final void setLikeButton(@NotNull ImageView likeButton) {
        this.likeButton = likeButton;
    }

    public final void setTvLikeCount(@NotNull TextView tvLikeCount) {
        this.tvLikeCount = tvLikeCount;
    }

    public final void setTvReportMessage(@NotNull TextView tvReportMessage) {
        this.tvReportMessage = tvReportMessage;
    }

    public final void setTvUserName(@NotNull TextView tvUserName) {
        this.tvUserName = tvUserName;
    }
}
