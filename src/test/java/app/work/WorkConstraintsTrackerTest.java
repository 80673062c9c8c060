/*
 * Drives WorkConstraintsTracker with real broadcast intents for charger and storage state,
 * recording each callback as "met [ids]" or "not met [ids]" in order. The tests check both the
 * events and areConstraintsMet, including work held back by a second constraint and the effect of
 * reset.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.work.model.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * The supplier hands back an executor that runs each task on the calling thread, so callbacks
     * have landed in events once a broadcast is delivered.
     */
    private final WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, () -> Runnable::run,
            new WorkConstraintsCallback() {
                @Override
                public void onAllConstraintsMet(List<String> ids) {
                    events.add("met " + ids);
                }

                @Override
                public void onAllConstraintsNotMet(List<String> ids) {
                    events.add("not met " + ids);
                }
            });

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        // sendBroadcast only queues the intent, and idling the main looper delivers it to the
        // tracker's receivers before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WorkSpec charging(String id) {
        WorkSpec spec = new WorkSpec(id);
        spec.requiresCharging = true;
        return spec;
    }

    @Test
    public void reportsMetAndNotMetAsTheChargerComesAndGoes() {
        tracker.replaceAll(Arrays.asList(charging("upload")));
        // replaceAll reports the new work at once, and with no charger seen yet, upload starts not
        // met.
        assertEquals(Arrays.asList("not met [upload]"), events);
        assertFalse(tracker.areConstraintsMet("upload"));

        broadcast(Intent.ACTION_POWER_CONNECTED);
        assertTrue(tracker.areConstraintsMet("upload"));
        broadcast(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals(Arrays.asList("not met [upload]", "met [upload]", "not met [upload]"), events);
    }

    @Test
    public void metLeavesOutWorkThatAnotherConstraintStillHolds() {
        WorkSpec needsStorage = charging("sync");
        needsStorage.requiresStorageNotLow = true;
        tracker.replaceAll(Arrays.asList(charging("upload"), needsStorage));
        // Storage low is broadcast before the charger so that sync keeps one unmet constraint. The
        // setup events are then cleared.
        broadcast(Intent.ACTION_DEVICE_STORAGE_LOW);
        events.clear();

        broadcast(Intent.ACTION_POWER_CONNECTED);
        // Charging fully satisfies upload, but sync still waits on storage, so only upload appears
        // in the met list.
        assertEquals(Arrays.asList("met [upload]"), events);
        assertFalse(tracker.areConstraintsMet("sync"));

        tracker.reset();
        // After reset, sync reports met although storage was never reported as recovered.
        assertTrue(tracker.areConstraintsMet("sync"));
    }
}
