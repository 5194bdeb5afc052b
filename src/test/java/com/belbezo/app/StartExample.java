/*
 * Builds MainActivity all the way to visible under Robolectric and prints to standard output the
 * activity class, the registered plugin names and the window's view tree. Each child is indented
 * two spaces deeper than its parent, and views not shown are marked hidden. Log output goes to
 * standard output as well.
 */
package com.belbezo.app;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in its host: mvn -q test -Dtest=StartExample (not part of the default test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Running: " + activity.getClass().getName() + ", plugins " + activity.bridge.v.keySet());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view without an id prints none; the others print their resource entry name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getName() + id + (view.isShown() ? "" : " (hidden)"));
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
