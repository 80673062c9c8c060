/*
 * Tests TripTimeParser.parseTripTimes, which turns a JSON list of trips into pairs of a reminder
 * time and the trip's first constructor value. It uses a fixed clock and a check-in setting
 * string.
 */
package app.profile2;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import c3.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trips.Trip;

@RunWith(RobolectricTestRunner.class)
public class TripTimeParserTest {
    @Test
    public void eachTripGetsItsCheckInReminderOrZeroOnceReached() {
        // A fixed epoch in milliseconds keeps every expected time exact.
        long now = 1_000_000_000_000L;
        String trips = JsonUtils.toJson(Arrays.asList(
                new Trip("ABC123", "Lovelace", "Ada", now + 30 * 3600_000L),
                new Trip("XYZ789", "Hopper", "Grace", now + 10 * 3600_000L)));

        ArrayList<Pair<Long, String>> times = TripTimeParser.INSTANCE.parseTripTimes(trips, new Date(now), "24|1");
        assertEquals(2, times.size());
        // For the trip 30 hours ahead with "24|1", the reminder is now + 30h − 24h = now + 6h.
        assertEquals(now + 6 * 3600_000L, (long) times.get(0).first);
        assertEquals("ABC123", times.get(0).second);
        // The trip 10 hours ahead would get now − 14h, a time already passed, so its entry stays
        // in the list with 0.
        assertEquals(0L, (long) times.get(1).first);
        // A check-in time without its second part gives no reminders.
        assertEquals(0, TripTimeParser.INSTANCE.parseTripTimes(trips, new Date(now), "24").size());
    }
}
