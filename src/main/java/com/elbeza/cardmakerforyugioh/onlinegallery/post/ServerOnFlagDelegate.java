package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.Toast;

import com.elbeza.cardmakerforyugioh.R;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * 2) 서버 플래그가 false가 되면 사용자에게 알리고 Activity를 종료시키는 Delegate
 *
 * - 값이 바뀌어 false가 되면 Toast 표시 후 finish() 호출
 */
public final class ServerOnFlagDelegate extends ObservableProperty<Boolean> {
    /**
     * The property is expected to hold a Boolean.
     */
    final ProfileEditActivity profileEditActivity;

    /**
     * 생성자
     * - flag가 변화되면 afterChange()가 실행되어, flag=false일 경우 안내 → 종료
     */
    public ServerOnFlagDelegate(Boolean initialValue, ProfileEditActivity profileEditActivity) {
        // initialValue must be a Boolean.
        super(initialValue);
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * afterChange(...)
     * - flag 값이 false일 때만 안내와 함께 Activity 종료
     */
    @Override
    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");

        boolean newServerOnFlagValue = (Boolean) newValue;
        ((Boolean) oldValue).getClass(); // 이전 값 null 검사

        // There is no old/new comparison: every set to false shows a toast and calls finish(),
        // even if the value was already false.
        if (!newServerOnFlagValue) {
            Toast.makeText(profileEditActivity, R.string.server_on, Toast.LENGTH_SHORT).show();
            profileEditActivity.finish();
        }
    }
}
