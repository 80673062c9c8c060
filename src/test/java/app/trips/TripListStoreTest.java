/*
 * Checks TripListStore.deleteTripList against data stored under TripRepository.KEY as a JSON
 * object that maps each booking reference to its array of trips. The delete helper records the
 * callback's found flag and removed data, and waits on the main looper until that callback
 * arrives.
 */
package app.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import booking.trip.TripRepository;
import datastore.DataStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripListStoreTest {
    private final List<Object[]> results = new ArrayList<>();

    private void delete(String bookingRef) throws InterruptedException {
        TripListStore.instance.deleteTripList(bookingRef, (found, data) -> {
            results.add(new Object[]{found, data});
            return Unit.INSTANCE;
        });
        // Polls up to 100 times, 20 ms apart, which is about two seconds. If no callback comes,
        // results stays empty and the later get(0) throws.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deletesABookingAsTheWebContainerStoresItAndAnswersFalseForAnUnknownReference() throws Exception {
        DataStore.INSTANCE.save(TripRepository.KEY, "{\"ABC123\":[{\"id\":\"ABC123\"}],\"XYZ789\":[{\"id\":\"XYZ789\"}]}", null);
        delete("ABC123");
        // The removed booking comes back as its own array in string form, and the stored object
        // keeps only XYZ789.
        assertEquals("[{\"id\":\"ABC123\"}]", results.get(0)[1]);
        DataStore.INSTANCE.load(TripRepository.KEY, list -> {
            assertEquals("{\"XYZ789\":[{\"id\":\"XYZ789\"}]}", list);
            return Unit.INSTANCE;
        });

        results.clear();
        delete("NOPE00");
        // An unknown reference reports false, with null data and nothing removed.
        assertEquals(false, results.get(0)[0]);
        assertNull(results.get(0)[1]);
    }
}
