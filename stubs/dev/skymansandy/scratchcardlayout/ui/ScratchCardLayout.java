// Stand-in for ScratchCardLayout: a cover drawable over the children that the finger scratches off.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Arrays;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

public class ScratchCardLayout extends FrameLayout {
    // Progress is counted on a GRID x GRID grid of cells; a cell is scratched once the brush touches it.
    private static final int GRID = 20;
    private final boolean[] cells = new boolean[GRID * GRID];
    private final Path path = new Path();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float brush;
    private Drawable scratchDrawable;
    private ScratchListener listener;
    private boolean started, revealed, tracking;
    private int scratchedCells;
    private float lastX, lastY;

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores the layout attributes and fixes the brush at 40dp, where the library
        // reads scratchDrawable, scratchWidth and its other settings from XML.
        brush = 40 * getResources().getDisplayMetrics().density;
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeWidth(brush);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        invalidate();
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    public void resetScratch() {
        path.reset();
        Arrays.fill(cells, false);
        scratchedCells = 0;
        started = revealed = tracking = false;
        invalidate();
    }

    public void revealScratch() {
        revealed = true;
        invalidate();
    }

    private boolean covered() {
        return scratchDrawable != null && !revealed && getWidth() > 0 && getHeight() > 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!covered()) return;
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        scratchDrawable.setBounds(0, 0, getWidth(), getHeight());
        scratchDrawable.draw(canvas);
        canvas.drawPath(path, erasePaint);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!covered()) return super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        float x = event.getX(), y = event.getY();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_DOWN || !tracking) {
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                tracking = true;
            }
            path.lineTo(x, y);
            scratch(lastX, lastY, x, y);
            lastX = x;
            lastY = y;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            tracking = false;
        }
        return true;
    }

    private void scratch(float x0, float y0, float x1, float y1) {
        float cw = getWidth() / (float) GRID, ch = getHeight() / (float) GRID, r = brush / 2;
        int steps = (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / (r / 2));
        for (int i = 0; i <= steps; i++) {
            float t = steps == 0 ? 0 : i / (float) steps;
            float x = x0 + (x1 - x0) * t, y = y0 + (y1 - y0) * t;
            int rowEnd = Math.min(GRID - 1, (int) Math.floor((y + r) / ch));
            int colEnd = Math.min(GRID - 1, (int) Math.floor((x + r) / cw));
            for (int row = Math.max(0, (int) Math.floor((y - r) / ch)); row <= rowEnd; row++) {
                for (int col = Math.max(0, (int) Math.floor((x - r) / cw)); col <= colEnd; col++) {
                    if (!cells[row * GRID + col]) {
                        cells[row * GRID + col] = true;
                        scratchedCells++;
                    }
                }
            }
        }
        invalidate();
        if (!started) {
            started = true;
            if (listener != null) listener.onScratchStarted();
        }
        if (revealed) return;
        if (listener != null) listener.onScratchProgress(this, scratchedCells * 100 / cells.length);
        // Completion here needs every grid cell scratched, whereas the library reveals fully once
        // progress reaches its scratchRevealFullAtPercent setting.
        if (revealed || scratchedCells < cells.length) return;
        revealed = true;
        if (listener != null) listener.onScratchComplete();
    }
}
