package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import java.util.function.Predicate;

/**
 * PostFilterKey 클래스는 Java의 Predicate 인터페이스를 구현하여 PostItem 객체를 필터링하는 역할을 합니다.
 *
 * kind: 필터링 종류를 결정하는 값 (0: selectedPostKey 기준, 1: postKey 기준, 그 외: selectedUid 기준)
 * key:  필터링 비교에 사용할 문자열 값
 */
public final class PostFilterKey implements Predicate {
    // 필터링 기준을 나타내는 값
    public final int kind;
    // 필터 비교에 사용할 key 문자열
    public final String key;

    /**
     * PostFilterKey 생성자
     * @param key  비교에 사용할 문자열 값
     * @param kind 필터링 종류 값 (0: selectedPostKey, 1: postKey, 그 외: selectedUid)
     */
    public PostFilterKey(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * 전달된 객체가 필터 조건에 부합하는지 여부를 반환합니다.
     *
     * @param o 필터링할 객체 (PostItem)
     * @return 객체가 조건에 부합하면 true, 아니면 false
     */
    @Override
    public final boolean test(Object o) {
        // A non-PostItem argument throws ClassCastException. A kind other than 0 or 1 compares
        // against the selected uid.
        switch (kind) {
            case 0:
                return PostActionListener.matchesDeletedPostKey(key, (PostItem) o);
            case 1:
                return PostActionListener.matchesReportedPostKey(key, (PostItem) o);
            default:
                return PostActionListener.matchesBlockedUid(key, (PostItem) o);
        }
    }
}
