/*
 * Holds a second pair of fixed integer resource identifiers as public constants.
 */
package app.resources;

public final class ResourceIdsSecond {
    public static final int firstId = 2131099785;
    public static final int secondId = 2131099786;
}
