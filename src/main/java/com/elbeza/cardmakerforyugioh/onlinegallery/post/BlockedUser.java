/*
 * Mutable holder for one blocked user's display name and uid, used as the row item of
 * BlockUserAdapter.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

public final class BlockedUser {
    private String name;
    private String uid;

    public BlockedUser() {
        // Mask 3 sets both bits, so both fields start as empty strings rather than null.
        this(null, null, 3, null);
    }

    public BlockedUser(String name, String uid) {
        this.name = name;
        this.uid = uid;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public BlockedUser(String name, String uid, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : uid);
    }

    public final String getName() {
        return this.name;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
