/*
 * Draws the items as equal pie slices that start at the wheel's angle, and animates that angle by
 * reposting one Runnable on the view's handler. A spin adds a step that shrinks linearly each
 * tick, so the motion slows toward rest. The rotating flag refuses a second spin while one runs.
 * Drawing and hit-testing read the same items and angle, so the slice picked at rest matches the
 * one drawn under the pointer. The listener hears each tick and then the chosen item.
 */
package com.calrenor.egosifeng.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A wheel of equal segments, one per item, with a pointer at the top. rotate() turns it in steps
 * that slow down to a random rest position, then reports the item under the pointer.
 */
public class SpinningWheelView extends View {
    /**
     * Slice colours cycle by index, so with seven items the seventh slice repeats the first
     * colour.
     */
    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835, 0xFF8E24AA, 0xFFFB8C00};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Random random = new Random();
    /**
     * Starts empty, and rotate and onDraw both do nothing until setItems supplies a list.
     */
    private List<String> items = new ArrayList<>();
    private OnRotationListener onRotationListener;
    private boolean rotating;
    /**
     * Clockwise turn of the wheel in degrees, 0 to 360. At 0 the first segment starts at the pointer.
     */
    float angle;

    public SpinningWheelView(Context context) {
        super(context);
    }

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener onRotationListener) {
        this.onRotationListener = onRotationListener;
    }

    /**
     * Spins for about duration ms, one step every interval ms. The first step is near maxAngle and
     * each later one is smaller, down to rest.
     */
    public void rotate(float maxAngle, long duration, long interval) {
        if (rotating || items.isEmpty()) {
            return;
        }
        rotating = true;
        // Integer division of duration by interval, floored at 1: a duration of 3000 with an
        // interval of 50 gives 60 ticks, and an interval longer than the duration still gives one
        // tick.
        final int steps = (int) Math.max(1, duration / interval);
        // The first step is drawn between 80% and 100% of maxAngle, which is what makes the rest
        // position random.
        final float firstStep = maxAngle * (0.8f + 0.2f * random.nextFloat());
        post(new Runnable() {
            int step = 0;

            @Override
            public void run() {
                // Tick k adds firstStep*(steps-k)/steps, so with 4 steps and a firstStep of 40 the
                // wheel turns 40, 30, 20 and then 10 degrees, 100 in all. The modulo keeps angle
                // below 360.
                angle = (angle + firstStep * (steps - step) / steps) % 360;
                step++;
                invalidate();
                if (onRotationListener != null) {
                    onRotationListener.onRotation();
                }
                if (step < steps) {
                    postDelayed(this, interval);
                } else {
                    // The flag is cleared before the callback, so the listener can start another
                    // spin from onStopRotation.
                    rotating = false;
                    if (onRotationListener != null) {
                        onRotationListener.onStopRotation(items.get(itemUnderPointer()));
                    }
                }
            }
        });
    }

    private int itemUnderPointer() {
        float sweep = 360f / items.size();
        // Slice i spans angle+i*sweep to angle+(i+1)*sweep clockwise from the top pointer, so the
        // pointer lies (360-angle) into the wheel. For example, four items (sweep 90) with an
        // angle of 100 give 260/90 = 2.9, which is item 2. The final modulo guards against a
        // quotient that rounds up to items.size().
        return (int) (((360 - angle) % 360) / sweep) % items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        // The wheel fits the shorter side and fills 90% of it, which leaves room for the pointer
        // above the rim.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f * 0.9f;
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 6);
        for (int i = 0; i < items.size(); i++) {
            // Canvas arcs start from the 3 o'clock direction, so the -90 moves slice 0's start to
            // the top, under the pointer when angle is 0.
            float start = angle + i * sweep - 90;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.BLACK);
            // Each label sits at 65% of the radius along its slice's middle direction.
            canvas.drawText(items.get(i), cx + (float) Math.cos(mid) * radius * 0.65f,
                    cy + (float) Math.sin(mid) * radius * 0.65f, paint);
        }
        Path pointer = new Path();
        pointer.moveTo(cx - radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx + radius / 10, cy - radius - radius / 10);
        // The pointer is a downward triangle whose base lies above the rim and whose tip reaches
        // just inside it.
        pointer.lineTo(cx, cy - radius + radius / 8);
        pointer.close();
        paint.setColor(Color.WHITE);
        canvas.drawPath(pointer, paint);
    }

    public interface OnRotationListener {
        void onRotation();

        /**
         * Receives the chosen String from the item list, typed as Object.
         */
        void onStopRotation(Object data);
    }
}
