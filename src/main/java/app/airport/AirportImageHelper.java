/*
 * Keeps a comma-separated list of airport codes in shared preferences and loads an airport image
 * into a rounded image view. saveAirportCode appends a code to the stored string. getAirportCodes
 * splits that string back into a map keyed by position, upper-casing each code and dropping
 * repeats. loadAirportImage asks EventBus.checkDrawable where the image comes from and then uses a
 * bundled drawable named by the lower-cased code, a Picasso load of the returned string, or
 * nothing. bindAirportImage feeds it the image view and context of a TripCardView.
 */
package app.airport;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import app.events.EventBus;
import app.text.TextConversionsKt;

import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.Logger;

import prefs.PreferencesHolder;

import res.DrawableIds;

import trips.Trip;

/**
 * Caches the airport codes used for images and loads airport images into views.
 */
public final class AirportImageHelper {
    /**
     * Both saveAirportCode and getAirportCodes read and write this single preference key, so they
     * share one stored list.
     */
    private static String PREFS_KEY = "AIRPORT_CODES_FOR_IMAGE";

    public static final HashMap<Integer, String> getAirportCodes() {
        HashMap airportCodesForImage = new HashMap();
        String countries = PreferencesHolder.INSTANCE.getPreferences().getString(PREFS_KEY, "");
        // A missing or null preference is treated the same as an empty list.
        if (countries == null) {
            countries = "";
        }
        // keys follow the position in the stored list, duplicates are skipped
        int index = 0;
        // Splitting an empty string would yield one empty element, so this check is what keeps ""
        // out of the map.
        if (countries.length() > 0) {
            Iterator iterator = StringsKt.split(countries, new String[]{","}, false, 0).iterator();
            while (iterator.hasNext()) {
                String uppercase = ((String) iterator.next()).toUpperCase();
                Intrinsics.checkNotNullExpressionValue(uppercase, "this as java.lang.String).toUpperCase()");
                // Example: stored "jfk,LHR,JFK" gives {0:"JFK", 1:"LHR"}. The third element is
                // dropped but index still advances, so keys can have gaps.
                if (!airportCodesForImage.values().contains(uppercase)) {
                    airportCodesForImage.put(index, uppercase);
                }
                index++;
            }
        }
        return airportCodesForImage;
    }

    /**
     * Produces the same Integer-keyed shape as getAirportCodes, with at most one entry at key 0,
     * or an empty map when the trip has no airport code.
     */
    public static final HashMap<Integer, String> extractAirportCodes(Trip trip) {
        Intrinsics.checkNotNullParameter(trip, "<this>");

        HashMap airportCodesForImage = new HashMap();
        String airportCode = trip.getAirportCode();
        if (airportCode != null) {
            String uppercase = airportCode.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(uppercase, "this as java.lang.String).toUpperCase()");
            airportCodesForImage.put(0, uppercase);
        }

        return airportCodesForImage;
    }

    /**
     * Returns true when a bundled drawable was found or a Picasso load was started, and false when
     * checkDrawable returns "" or "drawableDoesNotExist". The drawableExists branch returns true
     * even if the resource then loads as null.
     */
    public static final boolean loadAirportImage(SelectableRoundedImageView topLayoutImage, String airportCode, Context context) {
        Intrinsics.checkNotNullParameter(topLayoutImage, "topLayoutImage");
        Intrinsics.checkNotNullParameter(airportCode, "airportCode");
        Intrinsics.checkNotNullParameter(context, "context");

        EventBus eventBus = EventBus.INSTANCE;
        String checkDrawable = eventBus.checkDrawable(context, airportCode, true);
        // checkDrawable returns either "", one of two marker strings, or any other string, which
        // the last branch passes to Picasso as the image source.
        if (checkDrawable.length() == 0) {
            // do nothing
        } else if (Intrinsics.areEqual(checkDrawable, "drawableExists")) {
            // Drawable resources are looked up by the code in lower case, using the ENGLISH locale
            // so the result does not depend on the device language.
            String lowercase = airportCode.toLowerCase(Locale.ENGLISH);
            Intrinsics.checkNotNullExpressionValue(lowercase, "this as java.lang.String).toLowerCase()");
            Drawable loadDrawableResource = TextConversionsKt.loadDrawableResource(lowercase, context);
            if (loadDrawableResource != null) {
                topLayoutImage.setImageDrawable(loadDrawableResource);
            }
            return true;
        } else if (Intrinsics.areEqual(checkDrawable, "drawableDoesNotExist")) {
        } else {
            // The placeholder shows while loading and replaces the image on failure. fit() makes
            // Picasso wait until the view has been measured. The callback only logs the outcome.
            Picasso.get().load(checkDrawable).placeholder(DrawableIds.airportImagePlaceholder).error(DrawableIds.airportImagePlaceholder).fit().into(topLayoutImage, new Callback() {
                @Override
                public void onSuccess() {
                    Logger.debug("Image loaded");
                }

                @Override
                public void onError(Exception exc) {
                    Logger.error("Image not received");
                }
            });
            return true;
        }
        return false;
    }

    public static final void bindAirportImage(TripCardView tripCardView, String airportCode) {
        Intrinsics.checkNotNullParameter(tripCardView, "<this>");
        Intrinsics.checkNotNullParameter(airportCode, "airportCode");

        Logger.tag("LOAD IMAGE FOR").add(airportCode);
        SelectableRoundedImageView topLayoutImage = tripCardView.getTopLayoutImage();
        Context context = tripCardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        loadAirportImage(topLayoutImage, airportCode, context);
    }

    /**
     * Appends without checking for duplicates, which getAirportCodes removes on read. Example:
     * stored "JFK" plus "lhr" is saved as "JFK,lhr". A null code leaves the stored value
     * unchanged.
     */
    public static final void saveAirportCode(String airportCode) {
        SharedPreferences preferences = PreferencesHolder.INSTANCE.getPreferences();
        String str = PREFS_KEY;
        String string = preferences.getString(str, "");
        String str2 = "";
        if (string != null) {
            str2 = string;
        }
        String str3 = str2;

        if (str3.length() == 0) {
            // With nothing stored yet, the value written is the code itself, or "" when the code
            // is null.
            airportCode = airportCode != null ? airportCode : str3;
        } else if (airportCode != null) {
            airportCode = str3 + "," + airportCode;
        } else {
            airportCode = str3;
        }
        SharedPreferences.Editor edit = PreferencesHolder.INSTANCE.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putString(str, airportCode);
        // apply() commits to memory at once and writes to disk in the background.
        edit.apply();
    }
}
