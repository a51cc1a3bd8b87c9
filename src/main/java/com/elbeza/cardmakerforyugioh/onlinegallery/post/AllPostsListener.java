package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 1) 전체 언어(=ALL) 선택 시: Firebase Realtime Database에서 최신 게시글을 가져와 RecyclerView 갱신
 *
 * - 이 리스너는 PostRef에 대해 limitToLast(8) 형태의 쿼리를 실행할 때 사용됨
 * - onDataChange()에서 스냅샷을 받아 itemsFromFB, itemsFromFB_get 리스트를 비우고
 *   다시 게시글을 추가한 뒤 두 목록을 후처리
 * - 마지막으로 recyclerViewSetBasic() 호출해서 어댑터를 새로 설정한다
 */
public final class AllPostsListener implements ValueEventListener {
    /**
     * The activity is shared with the other listeners, which clear and refill the same lists on
     * every delivery.
     */
    final PostActivity postActivity;

    public AllPostsListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    /**
     * onCancelled(...)
     * - Firebase 쿼리 취소/에러 시 별도 처리 없음
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored, so the lists keep their previous contents and the adapter is not
        // rebuilt.
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");

    }

    /**
     * onDataChange(...)
     * - Firebase에서 최신 게시글을 받아오면 호출됨
     * - 기존 리스트 데이터 비우고, 새 데이터로 채움
     * - 두 목록을 후처리
     * - RecyclerView 어댑터 초기화
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");

        // 1) 기존 리스트 초기화
        postActivity.getItemsFromFB().clear();
        // All three lists are cleared together so they stay index-aligned for this batch. An empty
        // snapshot leaves them all empty.
        postActivity.getItemsFromFB_get().clear();
        postActivity.getItemsFromFB_old_get().clear();

        // 2) 스냅샷 아이템 모두 순회하며 PostItem으로 역직렬화해서 리스트에 추가
        for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
            PostItem post = postSnapShot.getValue(PostItem.class);
            // A child that deserializes to null throws a NullPointerException and aborts the whole
            // refresh, including the adapter reset.
            Intrinsics.checkNotNull(post);

            postActivity.getItemsFromFB().add(post);
            postActivity.getItemsFromFB_get().add(post);
            // Keys are recorded in snapshot order, before the post-processing below, so key order
            // does not follow any reordering of the post lists.
            postActivity.getItemsFromFB_old_get().add(post.getKey());
        }

        // 3) 불러온 목록 후처리
        java.util.Collections.reverse(postActivity.getItemsFromFB());
        java.util.Collections.reverse(postActivity.getItemsFromFB_get());

        // 4) 가장 오래된(먼저 올라온) 게시글 key 저장 (게시글이 없으면 건너뜀)
        if (!postActivity.getItemsFromFB_old_get().isEmpty()) {
            // Index 0 is the first child delivered. The isEmpty guard avoids an
            // IndexOutOfBoundsException when there are no posts.
            postActivity.setOldestPostId(postActivity.getItemsFromFB_old_get().get(0));
        }

        // 5) RecyclerView 어댑터 갱신
        postActivity.recyclerViewSetBasic();
    }
}
