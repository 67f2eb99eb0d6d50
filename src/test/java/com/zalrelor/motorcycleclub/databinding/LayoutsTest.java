/*
 * Lists the binding sources in the databinding directory and loads each class by name. It calls
 * each class's static inflate(LayoutInflater) by reflection. Failures are collected instead of
 * stopping at the first, so one run reports every broken binding.
 */
package com.zalrelor.motorcycleclub.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding inflates its layout and finds each of its views there (a missing id or a wrong view
 * type makes bind() throw).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // An AppCompat activity provides the inflater, so layouts with AppCompat widgets inflate
        // as they would in the app.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        // A relative path, so it resolves only when the test runs with the module directory as its
        // working directory.
        File dir = new File("src/main/java/com/zalrelor/motorcycleclub/databinding");
        int count = 0;
        for (String file : dir.list()) {
            // A file X.java maps to class X in this test's package.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".java", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the error thrown by inflate in an InvocationTargetException,
                // so its cause is the real failure.
                Throwable cause = e.getCause() == null ? e : e.getCause();
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The message reads e.g. "2 of 40 bindings fail:" followed by one line per failed binding.
        assertTrue(failed.size() + " of " + (count + failed.size()) + " bindings fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
