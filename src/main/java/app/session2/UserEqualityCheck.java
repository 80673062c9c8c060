/*
 * Null-safe equality for user state, which lets the store subscription skip repeated values.
 */
package app.session2;

import app.state.UserState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class UserEqualityCheck extends Lambda<Boolean> implements Function2<UserState, UserState, Boolean> {
    public static final UserEqualityCheck INSTANCE = new UserEqualityCheck();

    UserEqualityCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(UserState userState, UserState userState2) {
        Boolean bool;
        if (userState == null) {
            bool = null;
        } else {
            bool = Boolean.valueOf(userState.equals(userState2));
        }
        // A null first value equals only a null second value; otherwise the result is the first
        // value's equals.
        return bool == null ? userState2 == null : bool.booleanValue();
    }
}
