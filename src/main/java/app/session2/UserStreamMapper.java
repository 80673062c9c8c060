package app.session2;

import app.observer.Stream;

import app.state.UserState;

import app.events.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Maps app events to their user state and drops consecutive equal states, so observers hear only
 * about changes.
 */
final class UserStreamMapper extends Lambda<Stream<UserState>> implements Function1<Stream<AppEvent>, Stream<UserState>> {
    public static final UserStreamMapper INSTANCE = new UserStreamMapper();

    UserStreamMapper() {
        super(1);
    }

    @Override
    public final Stream<UserState> invoke(Stream<AppEvent> stream) {
        Intrinsics.checkNotNullParameter(stream, "it");
        return stream.map(UserExtractor.INSTANCE).distinctUntilChanged(UserEqualityCheck.INSTANCE);
    }
}
