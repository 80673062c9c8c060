/*
 * Holds a fixed session timeout of one minute, returned as 60000 milliseconds.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class SessionTimeout {

    private static final long timeoutMillis = TimeUnit.MINUTES.toMillis(1);

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }
}
