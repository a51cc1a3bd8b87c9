package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import data.DatabaseRefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * 2) 사용자가 좋아요한 게시글 목록(likeList)을 Firebase에서 먼저 받고,
 *    실제 게시글 데이터를 가져오기 위해 또 다른 리스너(LikedPostListener)를 등록하는 리스너
 *
 * - onDataChange() 시점에는 "좋아요한 게시글들의 key"를 가져오고, 그 key를 토대로
 *   PostRef에서 orderByKey().equalTo(key).addListenerForSingleValueEvent(...)로 게시글 정보를 불러온다
 */
public final class LikesListener implements ValueEventListener {
    /**
     * This listener starts one query per liked key.
     */
    final PostActivity postActivity;

    public LikesListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored, so the previous likeList and itemsFromFB_Like remain.
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
    }

    /**
     * onDataChange(...)
     * - dataSnapshot: 현재 사용자가 좋아요한 게시글의 key 목록
     * - likeList 초기화 후 key들을 저장
     * - likeList에 들어있는 각 key마다 실제 PostItem을 가져오기 위해 LikedPostListener 등록
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // 1) likeList 초기화
        postActivity.getLikeList().clear();
        // itemsFromFB_Like is cleared here rather than in LikedPostListener, because each of those
        // listeners adds a single post.
        postActivity.getItemsFromFB_Like().clear();

        // 2) 스냅샷 key들을 likeList에 추가
        for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
            // Only the keys are used; the values under each like are ignored.
            postActivity.getLikeList().add(String.valueOf(postSnapShot.getKey()));
        }

        // 3) 각 key별로 실제 게시글 정보를 가져오기 위해 LikedPostListener 구독
        for (String s : postActivity.getLikeList()) {
            // orderByKey().equalTo(s)로 해당 key의 게시글만 조회
            DatabaseRefs.Companion.getPostRef()
                    .orderByKey()
                    .equalTo(s)
                    .addListenerForSingleValueEvent(new LikedPostListener(postActivity));
        }
    }
}
