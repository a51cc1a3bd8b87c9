/*
 * Finds the app's launcher activity through the package manager, starts it under Robolectric and
 * saves a screenshot of its first screen, failing if the file is empty.
 */
package com.elbeza.cardmakerforyugioh;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app: finds the manifest's LAUNCHER activity, starts it under Robolectric and saves
 * what it shows to target/screenshots/launch.png.  mvn -B -ntp test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Throws if this package declares no launcher activity; with several, the first match is
        // used.
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // The activity is started with the same intent, its class now set, as a launcher would
        // send it.
        Activity a = Robolectric.buildActivity(cls, main.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        // Idling runs posted work before the window is drawn.
        ShadowLooper.idleMainLooper();
        File png = Screenshots.save(a, "launch");
        System.out.println("[LaunchApp] " + name + " started; screenshot: " + png.getAbsolutePath());
        assertTrue(png.length() > 0);
    }
}
