// Stand-in for Play in-app update's InstallStatus (see AppUpdateManager).
package com.google.android.play.core.install.model;

/**
 * Lacks the library's other statuses, such as PENDING and DOWNLOADING.
 */
public final class InstallStatus {
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {}
}
