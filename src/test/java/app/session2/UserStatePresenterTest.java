/*
 * Drives UserStatePresenter through a UserView that records each call in one shared list: "in" for
 * signed in, "out" for signed out, and the text for a message. The tests compare that list to the
 * calls they expect. The first test feeds states through the app store. The second calls newState
 * directly.
 */
package app.session2;

import static org.junit.Assert.assertEquals;

import actions.LoggedInAction;

import app.account.UserView;
import app.state.UserState;
import app.store.AppStoreHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserStatePresenterTest {
    private final List<String> shown = new ArrayList<>();

    private final UserView view = new UserView() {
        public void showSignedIn() { shown.add("in"); }
        public void showSignedOut() { shown.add("out"); }
        public void showMessage(String message) { shown.add(message); }
    };

    @Test
    public void showsSignedOutThenSignedInAsTheUserSlotChanges() {
        UserStatePresenter presenter = new UserStatePresenter(view);
        AppStoreHolder.getStore().dispatch(new LoggedInAction());
        AppStoreHolder.getStore().dispatch(new LoggedInAction());
        presenter.detach();
        AppStoreHolder.getStore().dispatch(new LoggedInAction());
        // The expected list holds one "out", from the store's initial signed-out state, and one
        // "in", from the first LoggedInAction. The second dispatch adds nothing, and so does the
        // one after detach.
        assertEquals(List.of("out", "in"), shown);
    }

    @Test
    public void showsAMessageOnlyWhenSignedOutAndNotBlank() {
        UserStatePresenter presenter = new UserStatePresenter(view);
        // Clearing drops whatever the constructor showed, so only the three direct newState calls
        // are checked.
        shown.clear();
        presenter.newState(new UserState(false, "Session expired"));
        presenter.newState(new UserState(false, " "));
        presenter.newState(new UserState(true, "Welcome"));
        // A signed-out state with a message gives "out" and then the message. A blank message
        // gives only "out". A signed-in state gives only "in", even when it carries a message.
        assertEquals(List.of("out", "Session expired", "out", "in"), shown);
    }
}
