package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import booking.trip.TripBuilder;
import booking.trip.TripBuilderTest;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import trips.Trip;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void aTripIsSharedAsTextThroughTheChooser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Trip trip = TripBuilder.INSTANCE.parseTrips(TripBuilderTest.read("booking.json")).get(0);

        String message = ShareUtilsKt.buildShareMessage(new JSONArray().put(new JSONArray(trip.getAllTripJson())));
        String[] lines = message.split("\n");
        assertEquals("I'm flying with Dalrotia!", lines[0]);
        assertTrue(lines[1], lines[1].matches(" 01 Mar 2030, CDG +\\d\\d:\\d\\d - FRA +\\d\\d:\\d\\d, DA101"));
        assertTrue(lines[2], lines[2].contains("FRA") && lines[2].endsWith("DA202"));
        assertEquals(" http://127.0.0.1:8917/app", lines[lines.length - 1]);

        ShareUtilsKt.shareText(activity, message);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
