/*
 * Checks TripBuilder on the fixtures under /trips: parseTrips on booking.json and buildFromOrder
 * on order.json must describe the same two trips. summary flattens a trip and its segments into
 * one string, so one assertion covers a whole trip and the two sources compare directly. Malformed
 * input gives null from both entry points.
 */
package booking.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.model.Order;
import com.dalrotia.dxapi.invoker.JsonConverter;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trips.Trip;
import trips.TripSegment;

@RunWith(RobolectricTestRunner.class)
public class TripBuilderTest {
    public static String read(String name) {
        InputStream in = TripBuilderTest.class.getResourceAsStream("/trips/" + name);
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token. A missing resource gives a null stream, which the Scanner
        // constructor rejects.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    private static String summary(Trip t) {
        StringBuilder s = new StringBuilder(t.getOriginLabel() + ">" + t.getDestinationLabel() + " stops " + t.getStops()
                + " " + t.getDuration() + " " + t.getPrice() + " " + t.getFirstName() + " " + t.getLastName() + " " + t.getBookingRef()
                + " " + t.getEticket() + " " + t.getTripType() + " " + t.getTravelersCount() + " " + t.getFlightLabels() + " " + t.getCreationMillis());
        for (TripSegment g : t.getSegments()) {
            s.append(" | ").append(g.getAirlineName()).append(' ').append(g.getDepartureCode()).append(g.getDepartureTime())
                    .append('-').append(g.getArrivalCode()).append(g.getArrivalTime()).append(' ').append(g.getCabinClass())
                    .append(' ').append(g.getEquipmentName()).append(' ').append(g.getConnectionTime());
        }
        return s.toString();
    }

    @Test
    public void bookingJsonWithTwoBoundsGivesTwoTripsAndAnOrderTheSame() {
        List<Trip> trips = TripBuilder.INSTANCE.parseTrips(read("booking.json"));
        assertEquals(2, trips.size());
        Trip out = trips.get(0);
        // Duration 38700000 ms is 10 h 45 min, from the 08:00 departure to the 18:45 arrival.
        // Connection 4800000 ms is the 80 minutes at FRA from 09:10 to 10:30, and the last
        // segment's connection is 0.
        assertEquals("Paris (PAR)>New York (NYC) stops 1 38700000 1234.50 EUR Ada Lovelace ABC123 0571234567890 R 2 [DA101, DA202] "
                + DateTime.parse("2030-01-15T10:00:00").getMillis()
                + " | Dalrotia CDG" + DateTime.parse("2030-03-01T08:00:00Z").getMillis() + "-FRA" + DateTime.parse("2030-03-01T09:10:00Z").getMillis()
                + " eco Airbus A320 4800000 | Dalrotia FRA" + DateTime.parse("2030-03-01T10:30:00Z").getMillis()
                + "-JFK" + DateTime.parse("2030-03-01T18:45:00Z").getMillis() + " eco Airbus A320 0", summary(out));
        assertEquals(DateTime.parse("2030-03-01T08:00:00Z").getMillis(), out.getDepartureMillis());
        // The second trip is the return bound from JFK, with a single segment.
        assertEquals("JFK", trips.get(1).getDepCode());
        assertEquals(1, trips.get(1).getSegments().size());
        assertFalse(out.getHasWarning());

        Order order = new JsonConverter().deserialize(read("order.json"), Order.class);
        List<Trip> fromOrder = TripBuilder.INSTANCE.buildFromOrder(order);
        assertEquals(2, fromOrder.size());
        for (int i = 0; i < 2; i++) {
            // The order gives the same value for every field summary covers. Only the warning
            // flag, set for the order's first trip, tells them apart.
            assertEquals(summary(trips.get(i)), summary(fromOrder.get(i)));
        }
        assertTrue(fromOrder.get(0).getHasWarning());
    }

    @Test
    public void malformedInputGivesNull() {
        // An object with an empty air section and text that is not JSON both give null rather than
        // an exception.
        assertNull(TripBuilder.INSTANCE.parseTrips("{\"id\":\"ABC123\",\"air\":{}}"));
        assertNull(TripBuilder.INSTANCE.parseTrips("not json"));
        assertNull(TripBuilder.INSTANCE.buildFromOrder(new JsonConverter().deserialize("{\"data\":{\"id\":\"X\"}}", Order.class)));
    }
}
