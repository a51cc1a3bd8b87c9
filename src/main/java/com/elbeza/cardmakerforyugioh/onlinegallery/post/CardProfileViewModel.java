package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 1) 사용자가 신고한 게시글 목록(reportList)을 Firebase에서 로드하여
 *    PostActivity의 reportList에 저장해두는 리스너
 *
 * - onDataChange()가 호출되면, postActivity.getReportList()를 비우고,
 *   스냅샷 하위 key들(게시글 ID)을 모두 reportList에 추가
 */
public final class CardProfileViewModel implements ValueEventListener {
    /**
     * It fills the activity's reportList with post keys.
     */
    final PostActivity postActivity;

    public CardProfileViewModel(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    /**
     * onCancelled(...)
     * - Firebase 쿼리 취소/에러 시 별도 처리 없음
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Errors leave the previous reportList in place.
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
    }

    /**
     * onDataChange(...)
     * - reportList 가져오기
     * - 각 key(게시글 ID)를 reportList에 추가
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");

        // 기존 신고 목록 비우기
        postActivity.getReportList().clear();

        // 스냅샷의 각 key(게시글 ID)를 reportList에 추가
        for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
            // Only the keys are kept. The list is replaced on every delivery and may be empty.
            postActivity.getReportList().add(String.valueOf(postSnapShot.getKey()));
        }
    }
}
