package tracking;

import logging.Logger;

/**
 * Told when a screen is created and when its view is shown. Screens call it under several names;
 * each name leads to one of the two roles, and both roles only log unless an implementer overrides
 * them.
 */
public interface ScreenTracker {
    default void onFragmentCreated(String tag) {
        Logger.debug("screen created: " + tag);
    }

    default void onFragmentViewCreated(String tag) {
        Logger.debug("screen shown: " + tag);
    }

    default void onScreenCreated(String tag) { onFragmentCreated(tag); }
    default void startScreen(String tag) { onFragmentCreated(tag); }
    default void trackScreenOpen(String tag) { onFragmentCreated(tag); }
    default void trackOpen(String tag) { onFragmentCreated(tag); }
    default void onNavigationTag(String tag) { onFragmentCreated(tag); }
    default void setCurrentFragment(String tag) { onFragmentCreated(tag); }

    default void onScreenViewCreated(String tag) { onFragmentViewCreated(tag); }
    default void trackScreen(String tag) { onFragmentViewCreated(tag); }
    default void onScreenDisplayed(String tag) { onFragmentViewCreated(tag); }
    default void trackScreenView(String tag) { onFragmentViewCreated(tag); }
    default void onSelectionTag(String tag) { onFragmentViewCreated(tag); }
    default void trackClose(String tag) { onFragmentViewCreated(tag); }
}
