/*
 * Keeps a user view in step with the signed-in state held in the app store. The constructor
 * subscribes at once through UserStreamMapper, so newState receives user states with repeats
 * skipped until detach clears the view and unsubscribes.
 */
package app.session2;

import app.store.AppStoreHolder;

import app.account.UserView;

import org.rekotlin.StoreSubscriber;

import kotlin.text.StringsKt;

import app.state.UserState;

public final class UserStatePresenter implements StoreSubscriber<UserState> {
    private UserView presenterRef;

    public UserStatePresenter(UserView presenterRef) {
        this.presenterRef = presenterRef;
        AppStoreHolder.getStore().subscribe(this, UserStreamMapper.INSTANCE);
    }

    @Override
    public void newState(UserState userState) {
        // A null state or a detached view is ignored.
        if (userState != null) {
            UserView userView = this.presenterRef;
            if (userView != null) {
                if (userState.isSignedIn()) {
                    userView.showSignedIn();
                } else if (!userState.isSignedIn()) {
                    userView.showSignedOut();
                }
                // The message is shown only when it is non-blank and the user is signed out, after
                // the signed-out view has been set.
                String message = userState.getMessage();
                boolean z = true;
                if (message != null) {
                    if (!StringsKt.isBlank(message)) {
                        z = false;
                    }
                }
                if (!z && !userState.isSignedIn()) {
                    userView.showMessage(String.valueOf(userState.getMessage()));
                }
            }
        }
    }

    public final void detach() {
        this.presenterRef = null;
        AppStoreHolder.getStore().unsubscribe(this);
    }
}
