package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 2) 특정 언어(=EN, KR, FR 등) 선택 시: Realtime Database의 PostByLangRef에서 최신 게시글을 가져옴
 *
 * - 이 리스너는 PostByLangRef.child(langCode)에 대해 limitToLast(8)을 사용했을 때 data가 수신되는 곳
 * - 역시 onDataChange()에서 스냅샷 데이터를 리스트에 담아 후처리 후,
 *   recyclerViewSetBasic()으로 어댑터 재설정
 */
public final class LangPostsListener implements ValueEventListener {
    final PostActivity postActivity;

    public LangPostsListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    /**
     * onCancelled(...)
     * - 쿼리 실행 중 에러 시 별도 처리 없음
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored: the lists and the adapter keep their previous state.
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
    }

    /**
     * onDataChange(...)
     * - 특정 언어에 해당하는 최신 게시글 로드
     * - 기존 리스트 데이터 초기화 후 새 데이터 채움
     * - 목록 후처리를 거쳐 어댑터 세팅
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");

        // 리스트 비우기
        postActivity.getItemsFromFB().clear();
        postActivity.getItemsFromFB_get().clear();
        // The key list must be cleared with the post lists, or index 0 would come from an earlier
        // language's batch.
        postActivity.getItemsFromFB_old_get().clear();

        // 스냅샷 순회 -> PostItem 객체로 변환 후 리스트에 추가
        for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
            PostItem post = postSnapShot.getValue(PostItem.class);
            // A null child value throws a NullPointerException and skips the refresh.
            Intrinsics.checkNotNull(post);

            postActivity.getItemsFromFB().add(post);
            postActivity.getItemsFromFB_get().add(post);
            // Keys are taken in snapshot order, before post-processing.
            postActivity.getItemsFromFB_old_get().add(post.getKey());
        }

        // 불러온 목록 후처리
        java.util.Collections.reverse(postActivity.getItemsFromFB());
        java.util.Collections.reverse(postActivity.getItemsFromFB_get());

        // 가장 오래된 게시글 ID 저장 (게시글이 없으면 건너뜀)
        if (!postActivity.getItemsFromFB_old_get().isEmpty()) {
            // Guarded because get(0) on an empty list throws. With no posts, the previous oldest
            // id is kept.
            postActivity.setOldestPostId(postActivity.getItemsFromFB_old_get().get(0));
        }

        // RecyclerView 갱신
        postActivity.recyclerViewSetBasic();
    }
}
