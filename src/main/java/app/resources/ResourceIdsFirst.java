/*
 * Holds two fixed integer resource identifiers as public constants.
 */
package app.resources;

public final class ResourceIdsFirst {
    public static final int firstId = 2130903088;
    public static final int secondId = 2130903723;
}
