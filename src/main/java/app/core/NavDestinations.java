/*
 * Gathers the navigation graph's destination ids as named constants, so callers navigate by these
 * names. Each constant copies an R.id value, so renaming an id in the graph means updating the
 * reference here as well.
 */
package app.core;

import app.R;

/** Destinations of the bag-tag framework's navigation graph (xml/ebt_graph). */
public final class NavDestinations {
    public static final int REGISTER_EBT = R.id.registerEbt;
    public static final int PERMISSIONS = R.id.permissionSettings;
    public static final int LOCATION_SETTINGS = R.id.locationSettings;
    public static final int BLUETOOTH_SETTINGS = R.id.bluetoothSettings;
    public static final int CHECK_IN = R.id.checkInFlow;
    public static final int BOARDING_PASSES = R.id.boardingPassesFlow;

    private NavDestinations() {}
}
