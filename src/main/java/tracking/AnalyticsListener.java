package tracking;

import logging.Logger;

/** Told of user events and of moves between screens; logs them unless an implementer overrides. */
public interface AnalyticsListener {
    default void trackEvent(String source, String event) {
        Logger.debug("event " + event + " from " + source);
    }

    default void trackNavigation(String source, String destination) {
        Logger.debug("navigation " + source + " -> " + destination);
    }
}
