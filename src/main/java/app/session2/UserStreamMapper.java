/*
 * Narrows a store subscription from whole app events to user state. It selects the user with
 * UserExtractor and drops any value equal to the previous one, judged by UserEqualityCheck, so
 * subscribers run only when the user changes.
 */
package app.session2;

import org.rekotlin.Subscription;

import app.state.UserState;

import app.state.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

final class UserStreamMapper extends Lambda<Subscription<UserState>> implements Function1<Subscription<AppEvent>, Subscription<UserState>> {
    public static final UserStreamMapper INSTANCE = new UserStreamMapper();

    UserStreamMapper() {
        super(1);
    }

    @Override
    public final Subscription<UserState> invoke(Subscription<AppEvent> stream) {
        Intrinsics.checkNotNullParameter(stream, "it");
        return stream.select(UserExtractor.INSTANCE).skipRepeats(UserEqualityCheck.INSTANCE);
    }
}
