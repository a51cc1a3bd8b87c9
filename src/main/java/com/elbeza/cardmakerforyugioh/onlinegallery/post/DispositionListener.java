package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.elbeza.cardmakerforyugioh.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * 1) '처분 사유' 이력을 확인 후, ProfileEditActivity에 표시하는 리스너
 *
 * - 처분 사유 데이터를 읽을 때마다 호출되어
 *   UI 텍스트(tv_disposition)를 업데이트한다.
 */
public final class DispositionListener implements ValueEventListener {
    final ProfileEditActivity profileEditActivity;

    public DispositionListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * onCancelled(...)
     * - 파이어베이스 쿼리 취소/에러 시 별도 처리 없음
     */
    @Override
    public void onCancelled(DatabaseError error) {
        // Errors leave tv_disposition unchanged.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    /**
     * onDataChange(...)
     * - Firebase에서 처분 사유 데이터를 읽어온 결과
     * - 처분 사유가 없을 경우: 안내 문구 표시
     * - 처분 사유가 있을 경우: 날짜와 사유 텍스트를 보여줌
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");

        // 처분 사유 데이터가 없다면 snapshot.getValue() == null
        if (dataSnapshot.getValue() == null) {
            // 처분 사유 없음 -> 안내 문구 표시
            profileEditActivity.setDispositionText(profileEditActivity.getString(R.string.online_gallery_current_rule));
        } else {
            // 처분 사유 존재 -> 텍스트 초기화 후 append
            profileEditActivity.setDispositionText("");

            // 나중에 읽은 사유가 맨 위에 오도록 DataSnapshot 순회
            for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
                // dispositionTime -> 밀리초 timestamp (key)
                String dispositionTime = postSnapShot.getKey();

                // 날짜 변환 (오류 가능성을 대비해 try-catch)
                String dateConvert;
                try {
                    // The child key must be decimal milliseconds since the epoch. A non-numeric
                    // key throws NumberFormatException, and a null key throws as well.
                    Instant instant = Instant.ofEpochMilli(Long.parseLong(dispositionTime));
                    // The day is taken in the device's time zone, so the same timestamp can show a
                    // different date on devices in different zones.
                    LocalDate date = instant.atZone(ZoneId.systemDefault()).toLocalDate();
                    DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault());
                    dateConvert = date.format(formatter);
                } catch (Exception e) {
                    // On a parse failure the entry still shows, with an empty date:
                    // "<>\n<reason>\n\n".
                    dateConvert = "";
                }

                // "<날짜>\n<처분 사유 내용>\n\n" 형태로 앞에 누적
                profileEditActivity.setDispositionText(
                        new StringBuilder()
                                .append("<").append(dateConvert).append(">\n")
                                .append(postSnapShot.getValue())
                                .append("\n\n")
                                .append(profileEditActivity.getDispositionText()).toString()
                );
            }
        }

        // 최종적으로 tv_disposition에 처분 사유 (혹은 안내 문구) 표시
        profileEditActivity.getBinding().tvDisposition.setText(profileEditActivity.getDispositionText());
    }
}
