/*
 * Reacts to the notice dialog's choice by saving the current time as checkDate, the value
 * NoticeValueListener compares notice times against.
 */
package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;

import data.UserSession;

public final class DontShowNoticeListener implements TypeSelectListener {
    final MainActivity activity;

    public DontShowNoticeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(String noticeCheck) {
        Intrinsics.checkNotNullParameter(noticeCheck, "noticeCheck");
        // Only the exact string ignore saves a date; any other value leaves checkDate unchanged.
        if (noticeCheck.equals("ignore")) {
            this.activity.getSharedPreferencesNotice().edit().putLong("checkDate", Long.parseLong(UserSession.Companion.getTime())).apply();
        }

    }

}
