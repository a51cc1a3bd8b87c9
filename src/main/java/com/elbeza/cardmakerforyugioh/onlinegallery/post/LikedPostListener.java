package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 3) 현재 사용자가 '좋아요'한 게시글들의 실제 데이터(PostItem)를 가져와 리스트(itemsFromFB_Like)에 싣는 리스너
 *
 * - 이 리스너는 2) LikesListener에서 likeList(좋아요한 게시글들의 key)를 모은 뒤,
 *   PostRef.orderByKey().equalTo(key).addListenerForSingleValueEvent(new LikedPostListener(...)) 형태로 등록됨
 * - onDataChange()에서 스냅샷을 순회하며, 좋아요 게시글 데이터를 itemsFromFB_Like에 추가
 */
public final class LikedPostListener implements ValueEventListener {
    /**
     * One instance is created per liked key, and each one adds at most the single post that
     * matches its key.
     */
    final PostActivity postActivity;

    public LikedPostListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    /**
     * onCancelled(...)
     * - 쿼리 취소/에러 시 별도 처리 없음
     */
    @Override
    public void onCancelled(DatabaseError error) {
        // A failed lookup simply leaves that post out of itemsFromFB_Like.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    /**
     * onDataChange(...)
     * - dataSnapshot: likeList에 포함된 key(게시글 ID)에 해당하는 실제 PostItem들
     * - PostItem 객체로 역직렬화 후 itemsFromFB_Like에 저장
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // An equalTo(key) query yields zero or one child. A deleted post yields none and adds
        // nothing.
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");

        // 좋아요 한 게시글들의 상세 정보(PostItem)를 추출해서 itemsFromFB_Like에 추가
        for (DataSnapshot postSnapShot : snapshot.getChildren()) {
            PostItem post = postSnapShot.getValue(PostItem.class);
            // A null child value throws a NullPointerException for this post only.
            Intrinsics.checkNotNull(post);

            // index=0에 바로 추가
            postActivity.getItemsFromFB_Like().add(0, post);
        }
    }
}
