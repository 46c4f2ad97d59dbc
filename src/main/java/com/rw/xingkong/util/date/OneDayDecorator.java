package com.rw.xingkong.util.date;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.rw.xingkong.R;

/**
 * Marks today's date in bold, in the main colour.
 */
public class OneDayDecorator implements DayViewDecorator {
    private final CalendarDay today = CalendarDay.today();
    private final int color;

    public OneDayDecorator(Context context) {
        color = ContextCompat.getColor(context, R.color.main_color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(color));
    }
}
