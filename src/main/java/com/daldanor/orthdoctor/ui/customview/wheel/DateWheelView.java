/*
 * Date picker of year, month and day wheels found by layout id. onFinishInflate fills month labels
 * 1–12 and a year span ending at the current year, then selects today. It registers
 * DateWheelUpdater on year and month so updateDays rebuilds the day wheel whenever either changes.
 * A calendar year is minYear plus the year wheel index, and the month wheel index is the 0-based
 * Calendar month.
 */
package com.daldanor.orthdoctor.ui.customview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.R;

import java.util.Calendar;

public class DateWheelView extends LinearLayout {

    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    WheelChangeListener onSelectTimeListener;
    /**
     * Year at index 0 of the year wheel; set to the current year minus 100 in onFinishInflate.
     */
    int minYear;
    private DateChangeListener dateChangeListener;
    private Context context;

    public DateWheelView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    final void updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before year and month, so a current day such as the 31st cannot roll
        // the calendar into the next month when a shorter month is set.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, minYear + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        int maxday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamps the selected day to the new month. E.g. index 30 (the 31st) with a 28-day
        // February gives min(28, 31) - 1 = 27.
        int dayIndex = Math.min(maxday, day.getCurrentItem() + 1) - 1;
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(this, context, 1, maxday, dayIndex,
                WheelType.DAY);
        numericWheelAdapter.initStyle();
        numericWheelAdapter.initLayout();
        day.setViewAdapter(numericWheelAdapter);
        day.setCyclic(true);
        day.setCurrentItem(dayIndex, true);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Calendar calendar = Calendar.getInstance();
        this.dateChangeListener = new DateChangeListener(this, (byte) 0);
        monthWheel = (WheelView) findViewById(R.id.month);
        yearWheel = (WheelView) findViewById(R.id.year);
        dayWheel = (WheelView) findViewById(R.id.day);
        DateWheelUpdater updater = new DateWheelUpdater(this);

        // Calendar months count from 0, so the month value is directly the wheel index of labels
        // 1–12.
        int month = calendar.get(Calendar.MONTH);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, context, 1, 12,
                month, WheelType.MOON);
        monthAdapter.initStyle();
        monthAdapter.initLayout();
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCyclic(true);
        monthWheel.setCurrentItem(month);
        monthWheel.addListener(updater);
        monthWheel.addListener(this.dateChangeListener);

        int year = calendar.get(Calendar.YEAR);
        // The year wheel spans minYear to year, 101 items, so index 100 is the current year.
        minYear = year - 100;
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, context, minYear, year, 100,
                WheelType.YEAR);
        yearAdapter.initStyle();
        yearAdapter.initLayout();
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(100);
        yearWheel.addListener(updater);
        yearWheel.addListener(this.dateChangeListener);

        // Builds the day wheel for today's year and month before today's day is selected below.
        updateDays(yearWheel, monthWheel, dayWheel);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Wheel index is the day of month minus 1, matching the 1..maxday adapter.
        dayWheel.setCurrentItem(day - 1);
        dayWheel.markCurrent();
        dayWheel.addListener(this.dateChangeListener);

        monthWheel.addListener(new MonthChangeListener(this));
        yearWheel.addListener(new YearChangeListener(this));
        dayWheel.addListener(new DayChangeListener(this));
    }

    public void setOnSelectTimeListener(WheelChangeListener onSelect) {
        this.onSelectTimeListener = onSelect;
    }
}
