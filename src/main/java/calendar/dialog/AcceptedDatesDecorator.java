package calendar.dialog;

import android.graphics.Typeface;
import android.widget.TextView;

import com.dalrotia.mdp.calendarkit.calendar.CalendarCellDecorator;

import java.util.Date;
import java.util.Set;

import helpers.DateChecks;

/** Emphasises the accepted days (bold); without a set, every day from the start date on. */
public final class AcceptedDatesDecorator implements CalendarCellDecorator {
    private final Set<Date> acceptedDates;
    private final Date startDate;

    public AcceptedDatesDecorator(Set<Date> acceptedDates, Date startDate) {
        this.acceptedDates = acceptedDates;
        this.startDate = startDate;
    }

    /** Kotlin-default form: bit 1 leaves the accepted set at its default (none). */
    public AcceptedDatesDecorator(Set<Date> acceptedDates, Date startDate, int mask, Object marker) {
        this((mask & 1) != 0 ? null : acceptedDates, startDate);
    }

    private boolean isAccepted(Date date) {
        if (acceptedDates == null) {
            return !date.before(startDate) || DateChecks.isSameDay(date, startDate);
        }
        for (Date accepted : acceptedDates) {
            if (DateChecks.isSameDay(accepted, date)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void decorate(TextView cell, Date date) {
        cell.setTypeface(null, isAccepted(date) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
