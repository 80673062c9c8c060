/*
 * Picks the user part out of each app event, so the store subscription in UserStreamMapper can
 * narrow from whole events to user state.
 */
package app.session2;

import app.state.UserState;

import app.state.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

final class UserExtractor extends Lambda<UserState> implements Function1<AppEvent, UserState> {
    public static final UserExtractor INSTANCE = new UserExtractor();

    UserExtractor() {
        super(1);
    }

    @Override
    public final UserState invoke(AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(appEvent, "it");
        return appEvent.getUser();
    }
}
