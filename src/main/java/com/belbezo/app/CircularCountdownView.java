/*
 * Draws a square countdown gauge sized to the smaller side of the view: a faint full ring, an arc
 * whose length is the share of remainingSeconds in totalSeconds, and that number as bold centered
 * text. Geometry is recomputed in every onDraw, and the public counters are read at draw time, so
 * new values show on the next redraw.
 */
package com.belbezo.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Custom view that draws a circular countdown: a ring that visually
 * "drains" as the seconds tick down, with the remaining seconds in the center.
 */
public class CircularCountdownView extends View {

    /**
     * The paints and the arc rectangle are built once in the constructor and reused by each draw,
     * so drawing allocates none of them.
     */
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint textPaint;
    public final RectF arcBounds;

    public int totalSeconds = 5;
    public int remainingSeconds = 5;

    public CircularCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        backgroundPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#E50914"));
        progressPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);

        arcBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int size = Math.min(getWidth(), getHeight());
        // The 4 dp inset matches the 4 dp stroke width, so the half of the stroke that lies
        // outside the radius stays inside the square.
        float padding = 4 * getResources().getDisplayMetrics().density;
        arcBounds.set(padding, padding, size - padding, size - padding);

        float cx = size / 2f;
        float cy = size / 2f;
        float radius = (size / 2f) - padding;

        // Background ring
        canvas.drawCircle(cx, cy, radius, backgroundPaint);

        // Progress arc — drains as countdown progresses
        float sweep = (remainingSeconds / (float) totalSeconds) * 360f;
        // Start angle -90 is twelve o'clock, and the negative sweep runs counterclockwise; with 3
        // of 5 seconds left the sweep is 0.6 × 360 = 216 degrees, and at 0 no arc is drawn.
        canvas.drawArc(arcBounds, -90f, -sweep, false, progressPaint);

        // Timer text in the center
        textPaint.setTextSize(size * 0.42f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean centers the glyphs on
        // cy; ascent -40 and descent 10 put the baseline at cy + 15.
        float textY = cy - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(String.valueOf(remainingSeconds), cx, textY, textPaint);
    }
}
