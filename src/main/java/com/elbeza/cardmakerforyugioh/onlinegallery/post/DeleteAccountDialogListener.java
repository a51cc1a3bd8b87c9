package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.elbeza.cardmakerforyugioh.TextStyleListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 1) 계정 삭제 다이얼로그에서 사용자가 "계정 삭제" 확정 시:
 * - 재인증 및 계정 삭제를 실행하도록 ProfileEditActivity에 지시
 *
 * - 다이얼로그에서 "delete_account" 버튼이 "ok"로 확정되면 동작
 * - deleting=true로 표시하고, ProfileEditActivity의 reauthenticateUserAndDeleteAccount() 호출
 */
public final class DeleteAccountDialogListener implements TextStyleListener {
    final ProfileEditActivity profileEditActivity;

    public DeleteAccountDialogListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * onClicked(...)
     * - 실제 계정 삭제 로직 실행
     * - 로딩 표시(deleting=true) 후, 재인증 및 삭제 처리
     */
    @Override
    public void onClicked(String clickedButton, String okOrCancel, String selectedLang, String reportContent, boolean recIsNoticeDialog) {
        // All four strings must be non-null, even the ones this handler never reads; a null throws
        // before any check.
        Intrinsics.checkNotNullParameter(clickedButton, "clickedButton");
        Intrinsics.checkNotNullParameter(okOrCancel, "okOrCancel");
        Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
        Intrinsics.checkNotNullParameter(reportContent, "reportContent");

        // Both conditions are exact, case-sensitive matches. Any other button or a cancel does
        // nothing.
        if (clickedButton.equals("delete_account") && okOrCancel.equals("ok")) {
            // 로딩 표시를 위해 deleting=true로 설정
            profileEditActivity.setDeleting(true);
            // 재인증 및 계정 삭제 시도
            profileEditActivity.reauthenticateUserAndDeleteAccount();
        }
    }
}
