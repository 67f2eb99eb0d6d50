/*
 * Resets process-wide state before each Robolectric test. It clears the last known position,
 * EventBus's default instance and MapLocationManager's singleton, so the first use in a test
 * creates fresh ones. The static fields are cleared by reflection. If a field is renamed or
 * missing, every test fails with IllegalStateException rather than inheriting old state.
 */
package com.zalrelor.motorclub;

import com.zalrelor.motorclub.utils.MapLocationManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application under Robolectric (found by its name, Test + the manifest's class). Robolectric
 * keeps static state from test to test, and screens a test leaves resumed stay registered with
 * EventBus; each test starts with a fresh default bus so only its own screens answer a posted event.
 * As at a process start, there is no position yet and no MapLocationManager (it keeps the first
 * activity it is given, whose context would reach an earlier test's LocationManager).
 */
public class TestApplication extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        MainActivity.currentLatLng = null;
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            field = MapLocationManager.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The interface requires this hook and afterTest; neither does anything.
     */
    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
