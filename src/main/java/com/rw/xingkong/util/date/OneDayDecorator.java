package com.rw.xingkong.util.date;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.rw.xingkong.R;

/**
 * Marks today's date in bold, in the main colour; once today is signed (checked), in a light colour
 * that reads on the signed-day circle and tells today apart from the other signed days.
 */
public class OneDayDecorator implements DayViewDecorator {
    private final CalendarDay today = CalendarDay.today();
    private final ColorStateList color;

    public OneDayDecorator(Context context) {
        color = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{
                ContextCompat.getColor(context, R.color.today_signed), ContextCompat.getColor(context, R.color.main_color)});
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new TextAppearanceSpan(null, 0, -1, color, null));
    }
}
