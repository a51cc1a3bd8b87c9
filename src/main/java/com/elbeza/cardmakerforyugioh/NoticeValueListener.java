/*
 * Receives a snapshot of notices, rebuilds the activity's notice list from its children and
 * decides whether to show the first notice in a dialog. The first entry's time, parsed as epoch
 * milliseconds, is compared with the checkDate preference that DontShowNoticeListener writes, so a
 * notice appears only while it is newer than the last dismissal. The dialog gets a localized date
 * and text chosen by the activity's locale.
 */
package com.elbeza.cardmakerforyugioh;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.notice.NoticeModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeValueListener implements ValueEventListener {
    final MainActivity activity;
    final NoticeDialog dialogNotice;

    public NoticeValueListener(MainActivity activity, NoticeDialog dialogNotice) {
        this.activity = activity;
        this.dialogNotice = dialogNotice;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Stays empty unless one of the locale branches below assigns it.
        String content = "";
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // Cleared first so each snapshot replaces, rather than appends to, the notices from
        // earlier snapshots.
        this.activity.getNoticeFromFB().clear();

        for (DataSnapshot child : dataSnapshot.getChildren()) {
            NoticeModel notice = child.getValue(NoticeModel.class);
            // checkNotNull throws if getValue returned null for a child.
            Intrinsics.checkNotNull(notice);
            this.activity.getNoticeFromFB().add(notice);
            java.util.Collections.reverse(this.activity.getNoticeFromFB());
        }

        // Show the first notice only when it is newer than the stored check date
        if (this.activity.getNoticeFromFB().size() > 0 && Long.parseLong(((NoticeModel)this.activity.getNoticeFromFB().get(0)).getTime()) > this.activity.getSharedPreferencesNotice().getLong("checkDate", 0L)) {
            String time;

            try {
                // Example: with FormatStyle.MEDIUM and an English locale, a time of 0 formats as
                // the local date of the epoch, such as Jan 1, 1970 in UTC.
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(formatter, "withLocale(...)");
                LocalDate date = Instant.ofEpochMilli(Long.parseLong(((NoticeModel)this.activity.getNoticeFromFB().get(0)).getTime())).atZone(ZoneId.systemDefault()).toLocalDate();
                time = date.format(formatter);
                Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            } catch (Exception e) {
                // A parse or format failure leaves the date text empty; the dialog is still shown
                // with its content.
                time = "";
            }

            try {
                // The locale is compared with the exact string ko_KR; any other value, including
                // other Korean regions, uses the default content.
                if (Intrinsics.areEqual(this.activity.getCurrentLocale(), "ko_KR")) {
                    // When the Korean text is empty, content stays the empty string set at the
                    // start.
                    if (!Intrinsics.areEqual(((NoticeModel)this.activity.getNoticeFromFB().get(0)).getContent_kr(), "")) {
                        // Stored text holds a backslash followed by n; replace turns each such
                        // pair into a real line break.
                        content = ((NoticeModel)this.activity.getNoticeFromFB().get(0)).getContent_kr().replace("\\n", "\n");
                    }
                } else {
                    content = ((NoticeModel)this.activity.getNoticeFromFB().get(0)).getContent().replace("\\n", "\n");
                }
                // Date and text are set on the dialog before show, then setData runs after it.
                this.dialogNotice.setTimeOutput(time);
                this.dialogNotice.setContent(content);
                this.dialogNotice.show();
                this.dialogNotice.setData();
            } catch (Exception e) {
            }
        }

    }
}
