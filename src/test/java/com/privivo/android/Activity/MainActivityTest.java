/*
 * Checks under Robolectric that setup() takes the launcher to RESUMED and that its layout's root
 * is the first child of the content frame.
 */
package com.privivo.android.Activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsWithItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast expects the layout's root to be a TextView reading "Bulk SMS & Voice"; any
        // other root type fails with a ClassCastException.
        assertEquals("Bulk SMS & Voice", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
