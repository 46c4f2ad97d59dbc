// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart drawn from its BarData: the y range runs from the axis minimum (or 0) to the largest
 * value, x labels come from the x axis formatter, value labels from the data's formatter. The
 * stand-in has no touch gestures (zoom, drag and scale are always off), does not animate and
 * draws neither legend nor description.
 */
public class BarChart extends View {
    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** No touch gestures in the stand-in. */
    public void setPinchZoom(boolean enabled) {
    }

    /** No touch gestures in the stand-in. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No touch gestures in the stand-in. */
    public void setScaleEnabled(boolean enabled) {
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** The stand-in does not animate: bars are drawn at their final height at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the library paints its no-data text ("No chart data available." unless
        // changed); this stub leaves the view blank.
        if (mData == null) {
            return;
        }
        List<IBarDataSet> sets = mData.getDataSets();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = 0f;
        float maxY = -Float.MAX_VALUE;
        for (IBarDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxY == -Float.MAX_VALUE) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float axisMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : minY;
        // The library adds the axis's top spacing (10% of the range by default) above the largest
        // value; here the range ends exactly at it. When every value is at or below the minimum,
        // as with all zeros from 0, the range becomes 0 to 1.
        float axisMax = maxY > axisMin ? maxY : axisMin + 1f;
        float halfBar = mData.getBarWidth() / 2f;
        float xFrom = minX - halfBar;
        float xTo = maxX + halfBar;

        // Y axis labels, from the axis minimum up to the largest value.
        float yStep = step((axisMax - axisMin) / Math.max(1, mAxisLeft.getLabelCount()), mAxisLeft);
        List<Float> yValues = new ArrayList<>();
        List<String> yLabels = new ArrayList<>();
        float yFirst = (float) Math.ceil(axisMin / yStep) * yStep;
        for (int i = 0; yFirst + i * yStep <= axisMax + yStep * 0.001f; i++) {
            float v = yFirst + i * yStep;
            yValues.add(v);
            yLabels.add(label(mAxisLeft, v, yStep));
        }
        setText(mAxisLeft, density);
        float yLabelWidth = 0f;
        for (String s : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, mPaint.measureText(s));
        }
        float yTextHeight = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        setText(mXAxis, density);
        float xTextHeight = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        mPaint.setTextSize(mData.getValueTextSize() * density);
        float valueTextHeight = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;

        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean xTop = mXAxis.isEnabled() && pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE;
        boolean xBottom = mXAxis.isEnabled() && pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
        float gap = 4f * density;
        float left = getPaddingLeft() + gap + (mAxisLeft.isEnabled() ? yLabelWidth + gap : 0f);
        float right = getWidth() - getPaddingRight() - gap - (mAxisRight.isEnabled() ? yLabelWidth + gap : 2f * gap);
        float top = getPaddingTop() + gap + Math.max(yTextHeight / 2f,
                (xTop ? xTextHeight + gap : 0f) + (mDrawValueAboveBar ? valueTextHeight + gap : 0f));
        float bottom = getHeight() - getPaddingBottom() - gap - Math.max(yTextHeight / 2f, xBottom ? xTextHeight + gap : 0f);
        if (right <= left || bottom <= top) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        content.set(left, top, right, bottom);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        mPaint.setStrokeWidth(1f * density);

        // Y axes: grid lines, axis lines and labels.
        setText(mAxisLeft, density);
        for (int i = 0; i < yValues.size(); i++) {
            float y = toPixelY(yValues.get(i), axisMin, axisMax, content);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(left, y, right, y, mPaint);
            }
            float baseline = y - (mPaint.getFontMetrics().ascent + mPaint.getFontMetrics().descent) / 2f;
            mPaint.setColor(mAxisLeft.getTextColor());
            if (mAxisLeft.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(yLabels.get(i), left - gap, baseline, mPaint);
            }
            if (mAxisRight.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(yLabels.get(i), right + gap, baseline, mPaint);
            }
        }
        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, mPaint);
        }

        // X axis: labels at steps between the first and the last entry.
        if (mXAxis.isEnabled()) {
            setText(mXAxis, density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float xStep = maxX > minX ? step((maxX - minX) / Math.max(1, mXAxis.getLabelCount()), mXAxis) : 1f;
            float xFirst = (float) Math.ceil(minX / xStep) * xStep;
            for (int i = 0; xFirst + i * xStep <= maxX + xStep * 0.001f; i++) {
                float v = xFirst + i * xStep;
                float x = toPixelX(v, xFrom, xTo, content);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.GRAY);
                    canvas.drawLine(x, top, x, bottom, mPaint);
                }
                String s = label(mXAxis, v, xStep);
                mPaint.setColor(mXAxis.getTextColor());
                if (xBottom) {
                    canvas.drawText(s, x, bottom + gap - mPaint.getFontMetrics().ascent, mPaint);
                }
                if (xTop) {
                    canvas.drawText(s, x, top - gap - mPaint.getFontMetrics().descent, mPaint);
                }
            }
            mPaint.setColor(Color.GRAY);
            if (xBottom) {
                canvas.drawLine(left, bottom, right, bottom, mPaint);
            }
            if (xTop) {
                canvas.drawLine(left, top, right, top, mPaint);
            }
        }

        // Bars, from 0 (or the axis minimum) to their value, then their value labels.
        float base = Math.max(axisMin, Math.min(0f, axisMax));
        ValueFormatter valueFormatter = mData.getValueFormatter();
        mPaint.setStyle(Paint.Style.FILL);
        for (int d = 0; d < sets.size(); d++) {
            IBarDataSet set = sets.get(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float barLeft = toPixelX(e.getX() - halfBar, xFrom, xTo, content);
                float barRight = toPixelX(e.getX() + halfBar, xFrom, xTo, content);
                float barTop = toPixelY(Math.min(Math.max(e.getY(), base), axisMax), axisMin, axisMax, content);
                float barBottom = toPixelY(Math.max(Math.min(e.getY(), base), axisMin), axisMin, axisMax, content);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barLeft, top, barRight, bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(barLeft, barTop, barRight, barBottom, mPaint);

                String s = valueFormatter != null
                        ? valueFormatter.getFormattedValue(e.getY(), e, d, mViewPortHandler)
                        : String.valueOf(e.getY());
                mPaint.setTextSize(mData.getValueTextSize() * density);
                mPaint.setTextAlign(Paint.Align.CENTER);
                // Value labels are always black here, while the library uses each data set's value
                // text colour.
                mPaint.setColor(Color.BLACK);
                // A negative bar's barTop is the base line, so its label sits just above that line
                // here, while the library places it below the bar's lower end.
                float baseline = mDrawValueAboveBar
                        ? barTop - gap - mPaint.getFontMetrics().descent
                        : barTop + gap - mPaint.getFontMetrics().ascent;
                canvas.drawText(s, (barLeft + barRight) / 2f, baseline, mPaint);
            }
        }

        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(content, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
    }

    private void setText(AxisBase axis, float density) {
        mPaint.setTextSize(axis.getTextSize() * density);
        mPaint.setColor(axis.getTextColor());
    }

    /** The smallest 1, 2 or 5 times a power of ten that is at least raw; at least 1 with granularity. */
    private static float step(float raw, AxisBase axis) {
        if (raw <= 0f) {
            return 1f;
        }
        // The library rounds the raw interval to one significant digit (2.3 gives 2, 3.4 gives 3)
        // and moves to the next power of ten only above 5. This stub always rounds up to 1, 2 or 5
        // times a power of ten, so 2.3 gives 5 and the labels can be sparser.
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float normal = raw / magnitude;
        float step = (normal <= 1f ? 1f : normal <= 2f ? 2f : normal <= 5f ? 5f : 10f) * magnitude;
        // With granularity on, the library raises the interval to the axis's granularity value;
        // this stub uses 1 whatever granularity was set.
        return axis.isGranularityEnabled() ? Math.max(step, 1f) : step;
    }

    private static String label(AxisBase axis, float value, float step) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        return step >= 1f ? String.valueOf(Math.round(value)) : String.valueOf(Math.round(value * 100f) / 100f);
    }

    private static float toPixelX(float x, float from, float to, RectF content) {
        return content.left + (x - from) / (to - from) * content.width();
    }

    private static float toPixelY(float y, float min, float max, RectF content) {
        return content.bottom - (y - min) / (max - min) * content.height();
    }
}
