/*
 * Checks the app store with a subscriber that selects the user slot and skips repeats. It receives
 * the current state at once and nothing for an action that leaves the user equal. It receives one
 * new state for LoggedInAction and nothing after it unsubscribes.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import actions.LoggedInAction;

import app.state.UserState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Action;
import org.rekotlin.StoreSubscriber;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void dispatchedActionReachesTheStateAndSubscribersSeeOnlyChanges() {
        List<UserState> seen = new ArrayList<>();
        StoreSubscriber<UserState> subscriber = seen::add;
        AppStoreHolder.getStore().subscribe(subscriber, s -> s.select(state -> state.getUser()).skipRepeats());
        // Subscribing delivers the current user immediately, and the initial user is signed out.
        assertFalse(seen.get(0).isSignedIn());

        AppStoreHolder.getStore().dispatch(new Action() { });
        // An anonymous action leaves the user slot equal, so skipRepeats holds the count at one.
        assertEquals(1, seen.size());

        AppStoreHolder.getStore().dispatch(new LoggedInAction());
        // The store's state itself now shows the user signed in, besides the subscriber's copy.
        assertTrue(AppStoreHolder.getAppStore().getState().getUser().isSignedIn());
        assertEquals(2, seen.size());
        assertTrue(seen.get(1).isSignedIn());

        AppStoreHolder.getStore().unsubscribe(subscriber);
        AppStoreHolder.getStore().dispatch(new LoggedInAction());
        // The count stays at two, so an unsubscribed subscriber is not called even when the user
        // slot would change.
        assertEquals(2, seen.size());
    }
}
