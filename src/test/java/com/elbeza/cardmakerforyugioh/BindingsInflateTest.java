/*
 * Finds every compiled top-level binding class by listing its class directory. Each one is
 * inflated through its static inflate(LayoutInflater), and its root is checked to be non-null.
 * Failures are gathered rather than thrown, so one run reports every broken layout.
 */
package com.elbeza.cardmakerforyugioh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in app.ui.binding inflates its layout and finds each view with its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The resource must be a directory on disk; classes packed in a jar give a URI that File
        // cannot take.
        File dir = new File(getClass().getClassLoader().getResource("app/ui/binding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Names containing $ are nested or anonymous classes, which have no inflate of their
            // own.
            if (!file.endsWith(".class") || file.contains("$")) continue;
            Class<?> binding = Class.forName("app.ui.binding." + file.replace(".class", ""));
            count++;
            try {
                Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getMethod("getRoot").invoke(bound));
            } catch (InvocationTargetException e) {
                // invoke wraps the binding's own exception, such as bind's missing-view
                // NullPointerException, so getCause gives the real reason.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The fixed count catches a scan that finds fewer bindings; such a scan would otherwise
        // pass with no failures.
        assertEquals(30, count);
        assertEquals(new ArrayList<String>(), failures);
    }
}
