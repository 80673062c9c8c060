/*
 * Checks that clicking the selector's switch icon swaps which views it returns for the departure
 * and arrival codes, once 600 ms of main-looper time has run the delayed work. It also checks the
 * listeners fire in order: the swap callback first, then the departure callback with index -1 when
 * the departure container is clicked.
 */
package com.dalrotia.mdp.uikit.airportselector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalrotia.mdesmdp.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirportSelectorTest {
    @Test
    public void theSwapButtonExchangesDepartureAndArrival() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AirportSelector selector = new AirportSelector(activity, null);
        TextView departure = selector.getDepartureAirportCode();
        TextView arrival = selector.getArrivalAirportCode();
        ArrayList<String> events = new ArrayList<>();
        selector.setOnViewsSwapped(() -> {
            events.add("swapped");
            return Unit.INSTANCE;
        });
        selector.setOnDepartureSelected((view, index) -> {
            events.add("departure " + index);
            return Unit.INSTANCE;
        });

        selector.getSwitchIcon().performClick();
        // Runs all delayed work the click posted within 600 ms before the getters are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The view objects themselves trade places: the old arrival view is now returned as
        // departure.
        assertEquals(arrival, selector.getDepartureAirportCode());
        assertEquals(departure, selector.getArrivalAirportCode());
        selector.getDepartureContainer().performClick();
        assertEquals("[swapped, departure -1]", events.toString());
    }
}
