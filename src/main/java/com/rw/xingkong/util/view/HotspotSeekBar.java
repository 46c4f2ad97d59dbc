package com.rw.xingkong.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rw.xingkong.R;

/**
 * Player progress bar: a track, the buffered part, the played part and a round indicator. Dragging
 * moves the indicator; lifting the finger reports the position as a fraction of the length.
 */
public class HotspotSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trackHeight;
    private final float indicatorRadius;
    private final int progressColor;
    /**
     * Played and buffered parts as fractions 0..1 of the length.
     */
    private float progressRatio;
    private float secondaryRatio;
    private boolean tracking;
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private OnIndicatorTouchListener onIndicatorTouchListener;
    private boolean hotspotShown;

    public HotspotSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackHeight = 2 * density;
        indicatorRadius = 6 * density;
        progressColor = ContextCompat.getColor(context, R.color.main_color);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        onSeekBarChangeListener = listener;
    }

    /**
     * Called with a hotspot's time in seconds when one is tapped. No caller supplies hotspot
     * positions, so there is none to tap.
     */
    public void setOnIndicatorTouchListener(OnIndicatorTouchListener listener) {
        onIndicatorTouchListener = listener;
    }

    /**
     * Whether hotspot marks would be drawn (the player turns this on in full screen). With no
     * hotspot positions given, nothing changes on screen.
     */
    public void setHotspotShown(boolean shown) {
        hotspotShown = shown;
    }

    /**
     * Buffered amount in percent, 0..100.
     */
    public void setSecondaryProgress(int percent) {
        secondaryRatio = Math.max(0, Math.min(100, percent)) / 100f;
        invalidate();
    }

    /**
     * Ignored while the user drags, so the indicator stays under the finger.
     */
    public void setProgress(int current, int total) {
        if (tracking) return;
        progressRatio = total > 0 ? Math.max(0f, Math.min(1f, (float) current / total)) : 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (indicatorRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + indicatorRadius;
        float right = getWidth() - getPaddingRight() - indicatorRadius;
        float centerY = getHeight() / 2f;
        float top = centerY - trackHeight / 2;
        float bottom = centerY + trackHeight / 2;
        float width = right - left;

        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(Color.parseColor("#AAFFFFFF"));
        canvas.drawRect(left, top, left + width * secondaryRatio, bottom, paint);
        paint.setColor(progressColor);
        canvas.drawRect(left, top, left + width * progressRatio, bottom, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(left + width * progressRatio, centerY, indicatorRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(this);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(event.getX());
                tracking = false;
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(this, progressRatio);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // No seek; the next setProgress puts the indicator back.
                tracking = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        float left = getPaddingLeft() + indicatorRadius;
        float width = getWidth() - getPaddingRight() - indicatorRadius - left;
        progressRatio = width > 0 ? Math.max(0f, Math.min(1f, (x - left) / width)) : 0f;
        invalidate();
    }

    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(HotspotSeekBar seekBar);

        void onStopTrackingTouch(HotspotSeekBar seekBar, float progressRatio);
    }

    public interface OnIndicatorTouchListener {
        /**
         * @param seconds the hotspot's time in seconds
         */
        void onIndicatorTouch(int seconds);
    }
}
