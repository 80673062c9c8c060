/*
 * Checks both ways of sharing a trip: a text message sent through the system chooser, and an
 * Instagram story built by InstagramShareFragment. Trips come from the booking.json fixture
 * through TripBuilder. Robolectric records each started intent, so every check reads the next
 * started activity from the activity's shadow. The main looper is idled after showing or
 * recreating a dialog so that posted fragment work has run before views are looked up.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import app.share.instagram.InstagramShareFragment;

import booking.trip.TripBuilder;
import booking.trip.TripBuilderTest;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import trips.Trip;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void aTripIsSharedAsTextThroughTheChooser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Trip trip = TripBuilder.INSTANCE.parseTrips(TripBuilderTest.read("booking.json")).get(0);

        // buildShareMessage takes an array of trips, each one an array parsed from the trip's
        // JSON, so the single trip is wrapped twice.
        String message = ShareUtilsKt.buildShareMessage(new JSONArray().put(new JSONArray(trip.getAllTripJson())));
        String[] lines = message.split("\n");
        assertEquals("I'm flying with Dalrotia!", lines[0]);
        assertTrue(lines[1], lines[1].matches(" 01 Mar 2030, CDG +\\d\\d:\\d\\d - FRA +\\d\\d:\\d\\d, DA101"));
        assertTrue(lines[2], lines[2].contains("FRA") && lines[2].endsWith("DA202"));
        assertEquals(" http://127.0.0.1:8917/app", lines[lines.length - 1]);

        // The chooser intent wraps the SEND intent, which sits in EXTRA_INTENT and carries the
        // message as EXTRA_TEXT.
        ShareUtilsKt.shareText(activity, message);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));

        // The share dialog, recreated when the device turns, still shares the trip with others.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The "share" tag is how the dialog is found again in the recreated activity.
        InstagramShareFragment.Companion.newInstance(controller.get(), trip).show(controller.get().getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate tears down the activity and builds a new one whose fragment manager restores
        // the dialog. The second idle lets the restored dialog create its view before
        // findFragmentByTag and getView are used.
        MainActivity turned = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        InstagramShareFragment dialog = (InstagramShareFragment) turned.getSupportFragmentManager().findFragmentByTag("share");
        // Drops intents the new activity started on its own, so the next one read comes from the
        // button tap.
        shadowOf(turned).clearNextStartedActivities();
        dialog.getView().findViewById(app.R.id.shareWithOthersButton).performClick();
        Intent again = shadowOf(turned).getNextStartedActivity();
        // The restored dialog builds the same message, so the trip survived recreation.
        assertEquals(message, ((Intent) again.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aTripIsSharedToAnInstagramStory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registers a story activity whose filter takes the ADD_TO_STORY action with image/jpeg,
        // so the package manager can resolve the story intent the fragment sends.
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.share.StoryActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(instagram, new IntentFilter("com.instagram.share.ADD_TO_STORY", "image/jpeg"));
        // A trip whose destination has its own picture (drawable lhr) but no story background (insta_lhr).
        Trip trip = TripBuilder.INSTANCE.parseTrips(TripBuilderTest.read("booking.json").replace("JFK", "LHR").replace("NYC", "LHR")).get(0);
        assertEquals("lhr", trip.getDrawableKey());
        InstagramShareFragment.Companion.newInstance(activity, trip).show(activity.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();

        InstagramShareFragment dialog = (InstagramShareFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
        shadowOf(activity).clearNextStartedActivities(); // the home page asked for the location permission at start
        dialog.getView().findViewById(app.R.id.instaButton).performClick();
        Intent story = null;
        // The story intent does not appear at once, so this polls up to 100 times, 50 ms apart,
        // idling the main looper each round. That gives about five seconds before story is still
        // null.
        for (int i = 0; i < 100 && story == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            story = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("com.instagram.share.ADD_TO_STORY", story.getAction());
        Uri sticker = story.getParcelableExtra("interactive_asset_uri");
        // The "+" in the cached file names is encoded as %2B in the content URIs. The sticker goes
        // as an extra and the background as the intent data.
        assertEquals("content://com.dalrotia.mdesmdp.fileprovider/images/sticker%2B_image.jpeg", sticker.toString());
        assertEquals("content://com.dalrotia.mdesmdp.fileprovider/images/background%2B_image.jpeg", story.getData().toString());
        // A non-empty background file is still written to images/ in the cache directory, although
        // this destination has no story background of its own.
        assertTrue(new java.io.File(activity.getCacheDir(), "images/background+_image.jpeg").length() > 0);
    }
}
