/*
 * Builds and sends a plain-text trip sharing message. buildShareMessage starts from a translated
 * message and appends one line per qualifying flight segment in the first trip's watchData, using
 * toDateAndTimePair for dates and times. It then adds the app share link, and shareText hands the
 * final text to the system share chooser.
 */
package app.share;

import android.content.Intent;

import app.text.ProfileNavigator;

import app.util.DateFormatter;

import c3.JsonUtils;

import base.HostActivity;

import config.AppConfig;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

import config.RemoteConfig;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ShareUtilsKt {
    /**
     * Formats the time as "dd MMM yyyy, HH:mm" in the app time zone and splits it at the comma.
     * The first part is the date and the second is the time with its leading space; a null format
     * yields a pair of single spaces.
     */
    public static final Pair<String, String> toDateAndTimePair(long millis) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        DateFormatter dateFormatter = new DateFormatter("dd MMM yyyy, HH:mm", locale);
        String str;

        String format = dateFormatter.format(ProfileNavigator.toDate(millis, "dd MMM yyyy, HH:mm"), AppConfig.getTimeZone());
        if (format != null) {
            str = format;
        } else {
            str = " , ";
        }
        List<String> parts = StringsKt.split(str, new String[]{","}, false, 0);
        return new Pair<>(parts.get(0), parts.get(1));
    }

    /**
     * Returns the translated message unchanged when the array is empty or the message is empty. If
     * an exception is thrown, the error is logged and the text built up to that point is returned.
     */
    public static final String buildShareMessage(JSONArray jSONArray) {
        Intrinsics.checkNotNullParameter(jSONArray, "tripJsonArray");
        String str = "";
        try {
            boolean z = true;
            str = RemoteConfig.Companion.translate("tx_merciapps_social_sharing_msg");
            if (jSONArray.length() > 0) {
                if (str.length() <= 0) {
                    z = false;
                }
                if (z) {
                    // Only the first inner array is read; any later entries of the outer array are
                    // ignored.
                    JSONArray jSONArray2 = jSONArray.getJSONArray(0);
                    int length = jSONArray2.length();
                    int i = 0;
                    while (i < length) {
                        int i2 = i + 1;
                        JSONObject jSONObject = jSONArray2.getJSONObject(i);
                        if (jSONObject != null && jSONObject.has("watchData")) {
                            // A watchData value that is not already a JSON array is converted with
                            // JsonUtils.toJsonArray before iterating.
                            JSONArray jSONArray3 = jSONObject.get("watchData") instanceof JSONArray ? jSONObject.getJSONArray("watchData") : JsonUtils.toJsonArray(jSONObject.get("watchData"));
                            int length2 = jSONArray3.length();
                            int i3 = 0;
                            while (i3 < length2) {
                                int i4 = i3 + 1;
                                JSONObject jSONObject2 = jSONArray3.getJSONObject(i3);
                                // A segment missing either time, or missing both departure codes,
                                // is skipped, and so is one missing both arrival codes at the next
                                // check.
                                if (jSONObject2.has("departureDateTime") && jSONObject2.has("arrivalDateTime") && (jSONObject2.has("departureAirportCode") || jSONObject2.has("departureCityCode"))) {
                                    boolean z2 = true;
                                    boolean z3 = true;
                                    if (jSONObject2.has("arrivalAirportCode") || jSONObject2.has("arrivalCityCode")) {
                                        Pair<String, String> dateAndTimePair = toDateAndTimePair(jSONObject2.optLong("departureDateTime"));
                                        Pair<String, String> dateAndTimePair2 = toDateAndTimePair(jSONObject2.optLong("arrivalDateTime"));
                                        StringBuilder sb = new StringBuilder();
                                        Object first = dateAndTimePair.getFirst();
                                        Object second = dateAndTimePair.getSecond();
                                        Object second2 = dateAndTimePair2.getSecond();
                                        // Each segment adds "\n " plus the date and ", ", then
                                        // departure code and time, " - ", and arrival code and
                                        // time. The time part keeps its leading space, so two
                                        // spaces follow each code.
                                        StringBuilder append = sb.append(str + "\n " + first + ", ");
                                        // Fall back to the city code when no airport code is given
                                        if (jSONObject2.optString("departureAirportCode").length() != 0) {
                                            z2 = false;
                                        }
                                        if (jSONObject2.optString("arrivalAirportCode").length() != 0) {
                                            z3 = false;
                                        }
                                        str = append.append((Object) ((z2 ? jSONObject2.optString("departureCityCode") : jSONObject2.optString("departureAirportCode")) + " " + second + " - " + (z3 ? jSONObject2.optString("arrivalCityCode") : jSONObject2.optString("arrivalAirportCode")) + " " + second2)).toString();
                                        // The flight is appended as ", " followed by the airline
                                        // code and flight number, with no space between them, and
                                        // only when both keys exist.
                                        if (jSONObject2.has("airlineCode") && jSONObject2.has("flightNumber")) {
                                            String optString = jSONObject2.optString("airlineCode");
                                            String optString2 = jSONObject2.optString("flightNumber");
                                            str = str + ", " + optString + optString2;
                                        }
                                    }
                                }
                                i3 = i4;
                            }
                            i = i2;
                        } else {
                            i = i2;
                        }
                    }
                    // The share link is added once, after all segments, even when no segment
                    // qualified.
                    str = str + "\n " + RemoteConfig.Companion.getConfig("androidAppShareLink");
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return str;
    }

    /**
     * Sends msg as a text/plain ACTION_SEND intent through a chooser with no title, letting the
     * user pick the target app.
     */
    public static final void shareText(HostActivity hostActivity, String msg) {
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", msg);
        intent.setType("text/plain");
        hostActivity.startActivity(Intent.createChooser(intent, null));
    }
}
