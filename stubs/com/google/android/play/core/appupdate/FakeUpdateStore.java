// TEST HOOK of the Play in-app update stand-in (see AppUpdateManager): the stand-in store. It
// answers "no update available"; only tests call announceUpdate() and reset(); nothing in src/main
// may call them.
package com.google.android.play.core.appupdate;

public final class FakeUpdateStore {
    private static volatile boolean updateAvailable;

    private FakeUpdateStore() {}

    /** Test only: the store offers a newer version (flexible or immediate). */
    public static void announceUpdate() {
        updateAvailable = true;
    }

    /** Test only: back to "no update available". */
    public static void reset() {
        updateAvailable = false;
    }

    static AppUpdateInfo currentInfo() {
        return new AppUpdateInfo(updateAvailable);
    }
}
