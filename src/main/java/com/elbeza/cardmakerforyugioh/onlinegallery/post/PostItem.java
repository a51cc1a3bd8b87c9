/*
 * Plain data holder for one gallery post, filled by the Realtime Database mapper through the
 * public no-argument constructor and the setters. The no-argument constructor goes through the
 * mask constructor, so every text field starts as an empty string and the counts and the flag
 * start at zero and false rather than null. Equality depends only on the post key, so lookups in
 * lists treat posts with the same key as the same post.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class PostItem {
    @NotNull
    private String cardDescription;
    @NotNull
    private String cardName;
    @NotNull
    private String key;
    @NotNull
    private String lang;
    private int likeCount;
    private int reportCount;
    private boolean reportPass;
    @NotNull
    private String time;
    @NotNull
    private String uid;

    /**
     * Mask 511 sets all nine low bits (1+2+4+...+256), so every argument takes its default and the
     * nulls passed here are never stored.
     */
    public PostItem() {
        this((String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, 0, false, 511, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public PostItem(@NotNull String cardName, @NotNull String cardDescription, @NotNull String uid, @NotNull String time, int likeCount, @NotNull String key, @NotNull String lang, int reportCount, boolean reportPass) {
        this.cardName = cardName;
        this.cardDescription = cardDescription;
        this.uid = uid;
        this.time = time;
        this.likeCount = likeCount;
        this.key = key;
        this.lang = lang;
        this.reportCount = reportCount;
        this.reportPass = reportPass;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public PostItem(String cardName, String cardDescription, String uid, String time, int likeCount, String key, String lang, int reportCount, boolean reportPass, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit n selects the n-th argument in order: mask 144 (16+128) keeps the given strings and
        // reportPass but sets likeCount and reportCount to 0.
        this((mask & 1) != 0 ? "" : cardName,
                (mask & 2) != 0 ? "" : cardDescription,
                (mask & 4) != 0 ? "" : uid,
                (mask & 8) != 0 ? "" : time,
                (mask & 16) != 0 ? 0 : likeCount,
                (mask & 32) != 0 ? "" : key,
                (mask & 64) != 0 ? "" : lang,
                (mask & 128) != 0 ? 0 : reportCount,
                (mask & 256) != 0 ? false : reportPass);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two posts with the same key are equal even if their counts or text differ, which affects
        // list lookups such as contains and indexOf.
        PostItem obj = (PostItem) other;
        // Objects.equals also treats two null keys as equal.
        return Objects.equals(this.key, obj.key);
    }

    @NotNull
    public final String getCardDescription() {
        return this.cardDescription;
    }

    @NotNull
    public final String getCardName() {
        return this.cardName;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getLang() {
        return this.lang;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final int getReportCount() {
        return this.reportCount;
    }

    public final boolean getReportPass() {
        return this.reportPass;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    @NotNull
    public final String getUid() {
        return this.uid;
    }

    public final void setCardDescription(@NotNull String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public final void setCardName(@NotNull String cardName) {
        this.cardName = cardName;
    }

    public final void setKey(@NotNull String key) {
        this.key = key;
    }

    public final void setLang(@NotNull String lang) {
        this.lang = lang;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public final void setReportPass(boolean reportPass) {
        this.reportPass = reportPass;
    }

    public final void setTime(@NotNull String time) {
        this.time = time;
    }

    public final void setUid(@NotNull String uid) {
        this.uid = uid;
    }
}
