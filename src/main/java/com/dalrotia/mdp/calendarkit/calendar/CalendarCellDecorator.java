package com.dalrotia.mdp.calendarkit.calendar;

import android.widget.TextView;

import java.util.Date;

/** Styles a day cell of the calendar after it is bound. */
public interface CalendarCellDecorator {
    void decorate(TextView cell, Date date);
}
