package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 1) 특정 사용자(나)가 작성한 게시글 목록을 가져와 itemsFromFB_MyPost 리스트에 저장하는 리스너
 *
 * - onDataChange()를 통해 myPosts 데이터를 리스트에 추가
 */
public final class MyPostsListener implements ValueEventListener {
    final PostActivity postActivity;

    public MyPostsListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    /**
     * onCancelled(...)
     * - 쿼리 취소나 에러 발생 시 별도 처리 없음
     */
    @Override
    public void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    /**
     * onDataChange(...)
     * - 스냅샷에 있는 '내 게시글' 데이터를 PostItem으로 역직렬화해 itemsFromFB_MyPost에 추가
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // Nothing here clears itemsFromFB_MyPost, so every delivery adds to whatever the list
        // already holds.
        for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
            PostItem post = postSnapShot.getValue(PostItem.class);
            // A null child value throws a NullPointerException and stops adding the remaining
            // posts.
            Intrinsics.checkNotNull(post);

            // 내 게시글 리스트 맨 앞에 계속 추가 (나중에 읽은 글이 먼저 오도록)
            postActivity.getItemsFromFB_MyPost().add(0, post);
        }
    }
}
