package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.util.Log;
import android.view.View;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * 1) deleting 변수가 변경될 때 로딩 UI를 자동으로 표시/해제하는 Delegate (observable property)
 *
 * - ProfileEditActivity의 deleting 상태값(Boolean)이 변할 때 afterChange()가 호출되어
 *   layoutLoading(로딩 화면)이 보이거나 사라지도록 처리한다.
 */
public final class DeletingFlagDelegate extends ObservableProperty<Boolean> {
    /**
     * The property is expected to hold a Boolean.
     */
    final ProfileEditActivity profileEditActivity;

    /**
     * 생성자
     * - super(...)를 통해 Kotlin의 ObservableProperty 메커니즘에 등록
     */
    public DeletingFlagDelegate(Boolean initialValue, ProfileEditActivity profileEditActivity) {
        // initialValue must be a Boolean, or the first afterChange throws a ClassCastException.
        super(initialValue);
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * afterChange(...)
     * - deleting 값이 바뀔 때마다 실행되어,
     *   - oldValue != newValue일 경우 로딩 레이아웃(layoutLoading)을 표시(true→VISIBLE) 혹은 숨김(false→GONE)
     * - 값이 바뀔 때마다 어떤 변화인지 로그 출력
     */
    @Override
    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        // Runs after every set, including sets to the value already held.
        Intrinsics.checkNotNullParameter(property, "property");

        boolean newIsDeletingValue = (Boolean) newValue;
        // Unboxing a null old or new value throws a NullPointerException.
        boolean oldIsDeletingValue = (Boolean) oldValue;

        // deleting 값 변화 모니터링
        if (oldIsDeletingValue != newIsDeletingValue) {
            // Setting the same value again logs nothing and does not touch the loading layout.
            Log.d("isDeleting", "Value changed from " + oldIsDeletingValue + " to " + newIsDeletingValue);
            // deleting 상태가 바뀌는 시점 표시
            if (newIsDeletingValue) {
                Log.d("isDeleting", "isDeleting changed to true");
                profileEditActivity.getBinding().layoutLoading.setVisibility(View.VISIBLE);
            } else {
                Log.d("isDeleting", "isDeleting changed to false");
                // GONE rather than INVISIBLE, so the hidden layout takes no space.
                profileEditActivity.getBinding().layoutLoading.setVisibility(View.GONE);
            }
        }
    }
}
