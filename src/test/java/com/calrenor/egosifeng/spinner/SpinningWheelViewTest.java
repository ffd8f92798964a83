/*
 * Spins a five-item wheel hosted in a bare activity and checks how it stops. There must be one
 * stop event and one rotation callback for each 60 ms step of a 10-second spin. The reported item
 * must be the segment under the top pointer at the final angle.
 */
package com.calrenor.egosifeng.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpinningWheelViewTest {

    @Test
    public void stopsOnTheItemUnderThePointerAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpinningWheelView wheel = new SpinningWheelView(activity);
        activity.setContentView(wheel);
        List<String> items = Arrays.asList("10", "20", "30", "40", "50");
        wheel.setItems(items);
        List<Object> stops = new ArrayList<>();
        int[] steps = {0};
        wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener() {
            @Override
            public void onRotation() {
                steps[0]++;
            }

            @Override
            public void onStopRotation(Object data) {
                stops.add(data);
            }
        });
        wheel.rotate(180, 10000, 60);
        // Called again straight away; the counts below allow only one spin's worth of steps and a
        // single stop.
        wheel.rotate(180, 10000, 60);
        // Nine of the ten seconds must pass without a stop; two more seconds carry the wheel past
        // the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(stops.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 10000 / 60 is 166 in integer division.
        assertEquals(10000 / 60, steps[0]);
        assertEquals(1, stops.size());
        // Segment i runs clockwise from angle + i * 72 degrees; the pointer is at the top (0).
        String underPointer = null;
        for (int i = 0; i < items.size(); i++) {
            float start = (wheel.angle + i * 72f) % 360;
            // Five items give 72-degree segments. With an angle of 30, item 4 starts at 318, and
            // 318 + 72 = 390 passes 360, so it covers the top; a segment that starts exactly at 0
            // also counts.
            if (start == 0 || start + 72 > 360) {
                underPointer = items.get(i);
            }
        }
        assertEquals(underPointer, stops.get(0));
    }
}
