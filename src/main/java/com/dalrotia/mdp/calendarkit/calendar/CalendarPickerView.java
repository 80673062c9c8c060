/*
 * setDateRange sets the bounds, clears the selection, renders every month and returns a
 * FluentInitializer for the mode and first selection. render builds all cells and keeps them in
 * cells, and refresh rebinds those kept cells through bind, which styles each one from the shared
 * selection, fare flags and decorators. Taps go through onCellTapped. setTripType and
 * setInstantSearchEnabled do not refresh, so they belong before a setter that does, such as
 * setLowFareDataDepartureList.
 */
package com.dalrotia.mdp.calendarkit.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import helpers.DateChecks;
import lowfare.LowFareCalendarData;
import utils.CalendarUtils;

/**
 * Month grids from a first to a last day, one or two selected days (SINGLE / RANGE mode), and the
 * low fare of each day under its number while fares are shown. Cells are described "day_yyyyMMdd".
 */
public class CalendarPickerView extends ScrollView {
    public enum SelectionMode { SINGLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private final LinearLayout months;
    /**
     * Every day cell of the last render, in date order; refresh rebinds exactly these.
     */
    private final List<TextView> cells = new ArrayList<>();
    /**
     * Taps keep one date here, or in RANGE two with the second not before the first.
     */
    private final ArrayList<Date> selectedDates = new ArrayList<>();
    private Date minDate = new Date();
    private Date maxDate = new Date();
    private SelectionMode mode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;
    private List<? extends CalendarCellDecorator> decorators = Collections.emptyList();
    private LowFareCalendarData lowFares;
    private boolean instantSearchEnabled;
    private boolean lowFareLoading;
    private boolean returnLowFaresEnabled = true;
    private boolean milesEnabled;
    private boolean rangeSelected;
    private String tripType = "O";
    private Long returnDate;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
    }

    /**
     * Its methods write the view's own fields; withMode only affects later taps, while selectDates
     * renders again.
     */
    public final class FluentInitializer {
        public FluentInitializer withMode(SelectionMode selectionMode) {
            mode = selectionMode;
            return this;
        }

        public FluentInitializer selectDates(Collection<Date> dates) {
            selectedDates.clear();
            selectedDates.addAll(dates);
            render();
            return this;
        }

        public FluentInitializer selectDate(Date date) {
            return selectDates(Collections.singletonList(date));
        }
    }

    public FluentInitializer setDateRange(Date min, Date max) {
        // The minimum drops to midnight because cells carry midnight times: a minimum of 10 May
        // 15:30 would otherwise disable the 10 May cell.
        minDate = CalendarUtils.toStartOfDay(calendarOf(min)).getTime();
        maxDate = max;
        selectedDates.clear();
        render();
        return new FluentInitializer();
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Draws each month from the one holding minDate through the one holding maxDate: for 20 Jan to
     * 5 Mar, it draws Jan, Feb and Mar and stops when day reaches 1 Apr. Days outside the bounds
     * in those months are drawn but disabled.
     */
    private void render() {
        months.removeAllViews();
        cells.clear();
        Calendar day = calendarOf(minDate);
        day.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat monthTitle = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        while (!day.getTime().after(maxDate)) {
            TextView title = new TextView(getContext());
            title.setText(monthTitle.format(day.getTime()));
            title.setGravity(Gravity.CENTER);
            months.addView(title);
            int month = day.get(Calendar.MONTH);
            LinearLayout week = newWeek();
            // Sunday is 1 and Saturday 7, so a month starting on a Wednesday (4) gets three blank
            // cells and every row starts on Sunday.
            for (int blank = 1; blank < day.get(Calendar.DAY_OF_WEEK); blank++) {
                week.addView(new TextView(getContext()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            // Ends with day on the first of the next month, where the outer loop continues.
            while (day.get(Calendar.MONTH) == month) {
                week.addView(cell(day.getTime()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                    months.addView(week);
                    week = newWeek();
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Adds the row holding the days after the month's last Saturday.
            months.addView(week);
        }
    }

    private LinearLayout newWeek() {
        LinearLayout week = new LinearLayout(getContext());
        week.setOrientation(LinearLayout.HORIZONTAL);
        return week;
    }

    /**
     * The tag holds the date that bind and the click handler read back; the description is
     * formatted in the US locale.
     */
    private TextView cell(Date date) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTag(date);
        cell.setContentDescription("day_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(date));
        cell.setOnClickListener(view -> onCellTapped((Date) view.getTag()));
        cells.add(cell);
        bind(cell);
        return cell;
    }

    private boolean isSelectable(Date date) {
        return !date.before(minDate) && !date.after(maxDate);
    }

    private void bind(TextView cell) {
        Date date = (Date) cell.getTag();
        String text = String.valueOf(calendarOf(date).get(Calendar.DAY_OF_MONTH));
        String fare = fareText(date);
        cell.setText(fare.isEmpty() ? text : text + "\n" + fare);
        cell.setEnabled(isSelectable(date));
        cell.setAlpha(isSelectable(date) ? 1f : 0.3f);
        boolean selected = false;
        for (Date chosen : selectedDates) {
            // Matches by day, so a selected date with a time of day still marks its cell.
            selected |= DateChecks.isSameDay(chosen, date);
        }
        // Only days strictly between two selected dates: with 3 and 7 chosen, 4 to 6 get the light
        // fill and 3 and 7 the selected fill. The first date is taken as the earlier.
        boolean inRange = selectedDates.size() == 2 && date.after(selectedDates.get(0)) && date.before(selectedDates.get(1));
        cell.setSelected(selected);
        cell.setBackgroundColor(selected ? Color.rgb(0, 90, 160) : inRange ? Color.rgb(200, 220, 240) : Color.TRANSPARENT);
        cell.setTextColor(selected ? Color.WHITE : Color.BLACK);
        // Decorators run last, so their styling overrides the defaults above.
        for (CalendarCellDecorator decorator : decorators) {
            decorator.decorate(cell, date);
        }
    }

    /** The fare shown under a day: none while loading, before fares arrive, or on return days of a round trip when return fares are off. */
    private String fareText(Date date) {
        if (!instantSearchEnabled || lowFareLoading || lowFares == null) {
            return "";
        }
        // With departure on the 10th chosen on a round trip ("R"), every later day counts as a
        // return day.
        boolean returnDay = "R".equals(tripType) && selectedDates.size() == 1 && date.after(selectedDates.get(0));
        if (returnDay && !returnLowFaresEnabled) {
            return "";
        }
        // Fares are looked up by the day as yyyyMMdd; a day without one shows no fare.
        LowFareCalendarData.Fare fare = lowFares.fareOn(new SimpleDateFormat("yyyyMMdd", Locale.US).format(date));
        if (fare == null) {
            return "";
        }
        // Miles show as given; a price is rounded to a whole number, 129.6 giving "130".
        return milesEnabled ? String.valueOf(fare.getMiles()) : String.format(Locale.US, "%.0f", fare.getPrice());
    }

    /**
     * Restyles the existing cells; the month layout is rebuilt only by render.
     */
    private void refresh() {
        for (TextView cell : cells) {
            bind(cell);
        }
    }

    private void onCellTapped(Date date) {
        if (!isSelectable(date)) {
            return;
        }
        // In RANGE with one date, a tap on or after it completes the range: 10 then 14 gives [10,
        // 14], 10 then 8 starts over with [8], and any tap after two dates starts over.
        if (mode == SelectionMode.RANGE && selectedDates.size() == 1 && !date.before(selectedDates.get(0))) {
            selectedDates.add(date);
        } else {
            selectedDates.clear();
            selectedDates.add(date);
        }
        refresh();
        if (listener != null) {
            // The listener gets the tapped date on both the first and the second tap.
            listener.onDateSelected(date);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) { this.listener = listener; }

    public List<Date> getSelectedDates() { return new ArrayList<>(selectedDates); }

    public void clearSelection() {
        selectedDates.clear();
        refresh();
    }

    public void setDecorators(List<? extends CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        refresh();
    }

    /**
     * Null means "O"; fareText tests only for "R". This setter does not refresh.
     */
    public void setTripType(String tripType) { this.tripType = tripType == null ? "O" : tripType; }
    /**
     * Does not refresh; fares appear or vanish at the next refresh.
     */
    public void setInstantSearchEnabled(boolean enabled) { instantSearchEnabled = enabled; }
    public void setRangeSelected(boolean rangeSelected) { this.rangeSelected = rangeSelected; }
    public void setReturnDate(Long returnDate) { this.returnDate = returnDate; }

    public void setLowFareLoading(boolean loading) {
        lowFareLoading = loading;
        refresh();
    }

    public void setReturnLowFaresEnabled(boolean enabled) {
        returnLowFaresEnabled = enabled;
        refresh();
    }

    public void setLowFareDataDepartureList(LowFareCalendarData data) {
        lowFares = data;
        refresh();
    }

    public void setIsMilesEnabled(boolean enabled) {
        milesEnabled = enabled;
        refresh();
    }
}
