/*
 * Builds the string-to-string parameter maps sent with a flight search or booking request, and
 * hands the finished map to a web view through a callback. openSearchResult picks one of two
 * paths. The REFX path assembles a small login and search payload. The default path runs
 * buildAndSend: fillEmbeddedTransaction, then buildSearchParams (request info, itinerary, cabin,
 * promo and passenger keys, remote overrides), then the card type, then stored profile data. Every
 * step writes into one shared HashMap, so a later put replaces an earlier value under the same key
 * and the call order decides the result. The callback can fire after asynchronous data-store
 * reads, not when the builder returns.
 */
package app.search.params;

import android.content.Context;
import android.text.TextUtils;

import i3.AppInfo;

import availability.AvailabilityData;

import config.AppConfig;

import constants.ParamKeys;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.Logger;

import model.CardInfo;
import model.ConcessionPax;
import model.MultiCitySegment;
import model.PaxData;
import model.PaxInfoType;

import app.search.SearchModes;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferencesHolder;

import settings.AppSettings;

import datastore.DataStore;

import app.text.TextConversionsKt;

import c3.JsonUtils;

import config.RemoteConfig;
import web.RequestUtils;

import app.webview.WebViewData;

public final class SearchParamBuilder {
    /**
     * Fills trip-wide search options into the caller's map: date flexibility, cabin or fare
     * family, promo, miles modes, corporate fare, currency and finally the passenger keys.
     * Existing entries with the same keys are overwritten, and nothing is removed.
     */
    public static final void fillSearchParams(Map<String, String> map, Context safeContext, String cardType, String tripType, String dateRangeValue, boolean searchByCabin, String defaultCFF, String cabinCode, String defaultCabin, PaxData paxData, boolean companionFare, String promoCode, String corporateCode, boolean useCabinClass, boolean complexFlexPricer, String preferredCurrency, String timeZone) {
        // A merchant test flag is added only when three things hold: the remote switch parses as
        // true (a missing value counts as false), the remote environment value equals "wav", and
        // the card type is "LOCAL".
        if (TextConversionsKt.toBooleanOrDefault(RemoteConfig.INSTANCE.getValue(safeContext, "enableChangeCabinCodeAndPaymentType"), false) && Intrinsics.areEqual(RemoteConfig.INSTANCE.getValue(safeContext, "ENV"), "wav") && Intrinsics.areEqual(cardType, "LOCAL")) {
            map.put("SO_SITE_IS_MERCH_TEST_DATA", "TRUE");
        }
        // Date-range keys are written only for one-way and return trips, numbered by leg. For "O"
        // only leg 1 is written; for "R" legs 1 and 2 get the same range. Multi-city trips ("M")
        // get no range keys here.
        if (!Intrinsics.areEqual(tripType, "M")) {
            map.put("DATE_RANGE_QUALIFIER_1", "C");
            if (Intrinsics.areEqual(tripType, "R")) {
                map.put("DATE_RANGE_QUALIFIER_2", "C");
            }
            map.put("DATE_RANGE_VALUE_1", dateRangeValue);
            if (Intrinsics.areEqual(tripType, "R")) {
                map.put("DATE_RANGE_VALUE_2", dateRangeValue);
            }
        }
        // The hidden-cabin setting switches both cabin helpers to the default cabin or fare family
        // instead of the user's cabinCode.
        boolean hideCabinClass = TextConversionsKt.toBooleanFlag(AppSettings.Companion.getString("appHideCabinClass"));
        boolean multiCity = Intrinsics.areEqual(tripType, "M");
        // useCabinClass chooses the writer that mirrors every cabin value into CABIN_CLASS. The
        // other writer sets CABIN or fare-family keys only and can take its value from remote
        // config.
        if (useCabinClass) {
            putCabinClassParams(map, multiCity, hideCabinClass, searchByCabin, defaultCFF, cabinCode, defaultCabin);
        } else {
            putCabinAndFare(map, safeContext, cardType, multiCity, hideCabinClass, complexFlexPricer, searchByCabin, defaultCFF, cabinCode, defaultCabin);
        }
        // An empty promo or corporate code adds no keys, so a default such as "" means the search
        // runs without it.
        if (promoCode.length() > 0) {
            map.put("PROMOCODE", promoCode);
        }
        // Miles-mode keys require the app config switch and the matching search mode, and are
        // never added for multi-city trips.
        if (AppConfig.isEnabled() && SearchModes.INSTANCE.isAwardConverter() && !Intrinsics.areEqual(tripType, "M")) {
            map.put("SO_SITE_AWARD_CONVERTER_MODE", "MILES");
            map.put("SO_SITE_FP_CONVERT_TO_MILES", "TRUE");
        }
        // The slider key is added under the same conditions. IS_MILES_MODE is forced to "FALSE"
        // only when the application's package name matches the one compared here.
        if (AppConfig.isEnabled() && SearchModes.INSTANCE.isNgSlider() && !Intrinsics.areEqual(tripType, "M")) {
            map.put("SO_SITE_SLD_USE_NG_SLIDER", "TRUE");
            if (Intrinsics.areEqual(safeContext.getApplicationContext().getPackageName(), "com.example.carrier.main")) {
                map.put("IS_MILES_MODE", "FALSE");
            }
        }
        // A corporate code produces three keys together: the number in slot 1_1, fare type "2" and
        // price-by-input.
        if (corporateCode.length() > 0) {
            map.put("LIST_CORPORATE_NUMBER_1_1", corporateCode);
            map.put("TYPE_OF_CORPORATE_FARE_1", "2");
            map.put("IS_PRICE_BY_INPUT_1", "TRUE");
        }
        if (preferredCurrency.length() > 0) {
            map.put("CURRENCY_PREFERENCE", preferredCurrency);
        }
        // Passenger keys are merged last, so they replace any same-named keys written earlier in
        // this method.
        map.putAll(buildPaxParams(paxData, companionFare, timeZone));
    }

    /**
     * Default-argument bridge for fillSearchParams. Each set bit in mask replaces one trailing
     * argument: 4096 sets useCabinClass to false, 8192 sets complexFlexPricer to false, 16384 sets
     * preferredCurrency to "", and 32768 sets timeZone to the device zone id. For example, mask
     * 4096 ignores the passed useCabinClass and keeps the other arguments.
     */
    public static /* synthetic */ void fillSearchParamsWithDefaults$default(Map map, Context context, String cardType, String tripType, String dateRangeValue, boolean searchByCabin, String defaultCFF, String cabinCode, String defaultCabin, PaxData paxData, boolean companionFare, String promoCode, String corporateCode, boolean useCabinClass, boolean complexFlexPricer, String preferredCurrency, String timeZone, int mask, Object marker) {
        fillSearchParams(map, context, cardType, tripType, dateRangeValue, searchByCabin, defaultCFF, cabinCode, defaultCabin, paxData, companionFare, promoCode, corporateCode, (mask & 4096) != 0 ? false : useCabinClass, (mask & 8192) != 0 ? false : complexFlexPricer, (mask & 16384) != 0 ? "" : preferredCurrency, (mask & 32768) != 0 ? TimeZone.getDefault().getID() : timeZone);
    }

    // keeps the first selected concession with passengers, otherwise the last one visited
    private static final Pair<Boolean, ConcessionPax> findConcessionPax(ArrayList<ConcessionPax> concessionList) {
        // This empty placeholder is returned together with false when the list is empty.
        ConcessionPax concessionPax = new ConcessionPax(null, null, null, 0, false, false, null, false, false, false, false, null, 4095, null);
        Iterator<ConcessionPax> it = concessionList.iterator();
        boolean found = false;
        while (it.hasNext()) {
            ConcessionPax next = it.next();
            // Once a selected concession with a positive count is found, later entries are
            // skipped, so that entry stays the result.
            if (!found) {
                found = next.isSelected() && next.getCount() > 0;
                concessionPax = next;
            }
        }
        return new Pair<>(Boolean.valueOf(found), concessionPax);
    }

    /**
     * Only the exact code "UNN_AIR_CORSICA" is rewritten, to "1"; every other code is returned
     * unchanged.
     */
    private static final String normalizeAirCode(String code) {
        if (Intrinsics.areEqual(code, "UNN_AIR_CORSICA")) {
            return "1";
        }
        return code;
    }

    /**
     * Turns passenger counts into numbered request keys. Walks paxTypes in list order, and
     * travellerIndex is shared by all non-infant types, so the order of the list decides the
     * numbering. Example: ADT 2, CHD 1, INF 1 gives TRAVELLER_TYPE_1 and _2 = ADT,
     * TRAVELLER_TYPE_3 = CHD and HAS_INFANT_1 = TRUE.
     */
    public static final Map<String, String> buildPaxParams(PaxData paxData, boolean companionFare, String timeZone) {
        try {
            HashMap<String, String> map = new HashMap<>();
            int unaccompaniedCount = 0;
            // Infants get their own counter and HAS_INFANT_n keys, so they do not use up
            // TRAVELLER_TYPE slots.
            int infantIndex = 1;
            int travellerIndex = 1;
            int adultCount = 0;
            int b15Count = 0;
            int childCount = 0;
            int disabledCount = 0;
            int infantCount = 0;
            int labourerCount = 0;
            int militaryCount = 0;
            int ofwCount = 0;
            int seniorCount = 0;
            int studentCount = 0;
            int ycdCount = 0;
            int youthCount = 0;
            for (ConcessionPax pax : paxData.getPaxTypes()) {
                switch (pax.getCode()) {
                    case "ADT": {
                        // For adults, a selected concession with passengers replaces the adult
                        // entry. Its code becomes the traveller type and its count replaces the
                        // adult count.
                        Pair<Boolean, ConcessionPax> concession = findConcessionPax(paxData.getConcessionPaxList());
                        boolean hasConcession = concession.component1().booleanValue();
                        ConcessionPax concessionPax = concession.component2();
                        adultCount += hasConcession ? concessionPax.getCount() : pax.getCount();
                        // The helper returns the next free index, which later passenger types
                        // continue from.
                        travellerIndex = putTravellerTypes(companionFare, adultCount, map, travellerIndex, hasConcession, concessionPax);
                        break;
                    }
                    case "B15": {
                        b15Count += pax.getCount();
                        int added = 0;
                        // Each passenger type from here on writes its accumulated count as that
                        // many consecutive TRAVELLER_TYPE keys with its own code, advancing the
                        // shared index.
                        while (added < b15Count) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "B15");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "CHD": {
                        childCount += pax.getCount();
                        int added = 0;
                        while (added < childCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "CHD");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "DIS": {
                        disabledCount += pax.getCount();
                        int added = 0;
                        while (added < disabledCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "DIS");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "INF": {
                        infantCount += pax.getCount();
                        int added = 0;
                        while (added < infantCount) {
                            added++;
                            map.put("HAS_INFANT_" + infantIndex, "TRUE");
                            infantIndex++;
                        }
                        break;
                    }
                    case "LBR": {
                        labourerCount += pax.getCount();
                        int added = 0;
                        while (added < labourerCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "LBR");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "MIL": {
                        militaryCount += pax.getCount();
                        int added = 0;
                        while (added < militaryCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "MIL");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "OFW": {
                        ofwCount += pax.getCount();
                        int added = 0;
                        while (added < ofwCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "OFW");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "SRC": {
                        seniorCount += pax.getCount();
                        int added = 0;
                        while (added < seniorCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "SRC");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "STU": {
                        studentCount += pax.getCount();
                        int added = 0;
                        while (added < studentCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "STU");
                            travellerIndex++;
                        }
                        break;
                    }
                    // Unaccompanied minors also get a birth date per traveller and switch on the
                    // UMNR flow flag. pax.getDocuments() must hold at least as many entries as the
                    // accumulated count, because it is indexed by position.
                    case "UNN": {
                        unaccompaniedCount += pax.getCount();
                        int next;
                        for (int position = 0; position < unaccompaniedCount; position = next) {
                            next = position + 1;
                            map.put("TRAVELLER_TYPE_" + next, "UNN");
                            // The stored birth date must be in day/month/year form. It is parsed
                            // in the request's time zone so that reformatting in the same zone
                            // keeps the same calendar day.
                            SimpleDateFormat birthDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            birthDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
                            Date date = birthDateFormat.parse(pax.getDocuments().get(position).getDateOfBirth());
                            // The birth date is read and reformatted in the request's time zone as
                            // yyyyMMdd plus "0000", giving a 12-character value like the other date keys.
                            map.put("DATE_OF_BIRTH_" + next, JsonUtils.formatDate(date.getTime(), "yyyyMMdd", timeZone) + "0000");
                            map.put("IS_UMNR_FLOW", "TRUE");
                        }
                        break;
                    }
                    case "YCD": {
                        ycdCount += pax.getCount();
                        int added = 0;
                        while (added < ycdCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "YCD");
                            travellerIndex++;
                        }
                        break;
                    }
                    case "YTH": {
                        youthCount += pax.getCount();
                        int added = 0;
                        while (added < youthCount) {
                            added++;
                            map.put("TRAVELLER_TYPE_" + travellerIndex, "YTH");
                            travellerIndex++;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            return map;
        } catch (Throwable thrown) {
            // Any failure, such as a ParseException from a malformed birth date, is rethrown
            // unwrapped rather than returning a partial map.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assembles the search-request parameters in layers, and the order matters. Request info and
     * remote defaults come first, then itinerary and option keys, then the site, backend and
     * request blocks from searchJson, and finally remote final values. Each layer can overwrite
     * keys set by the layers before it.
     */
    public static final void buildSearchParams(AvailabilityData availabilityData, Context safeContext, String cardType, HashMap<String, String> postParamMap, JSONObject searchJson, boolean complexFlexPricer) {
        RequestUtils.addRequestInfo(postParamMap, availabilityData.getLocale(), availabilityData.getCountry(), AppInfo.Companion.getVersion());
        // Applied before the itinerary and options, so these defaults are replaced by any
        // same-named key written after them.
        RemoteConfig.INSTANCE.applyDefaults(postParamMap);
        putItineraryParams(postParamMap, availabilityData.getTripType(), availabilityData.getDepCode(), availabilityData.getArrCode(), availabilityData.getDepartureDate(), availabilityData.getReturnDate(), availabilityData.getMultiCityList(), availabilityData.getTimeZone());
        // Mask 4096 forces useCabinClass to false, so search requests use the cabin writer without
        // CABIN_CLASS. The complexFlexPricer value passed in is kept.
        fillSearchParamsWithDefaults$default(postParamMap, safeContext, cardType, availabilityData.getTripType(), availabilityData.getDateRangeValue(), availabilityData.isSearchByCabin(), availabilityData.getDefaultCFF(), availabilityData.getCabinCode(), availabilityData.getDefaultCabin(), availabilityData.getPaxData(), availabilityData.isCompanionFare(), availabilityData.getPromoCode(), availabilityData.getCorporateCode(), false, complexFlexPricer, availabilityData.getPreferredCurrency(), availabilityData.getTimeZone(), 4096, null);
        // The three blocks of searchJson are applied in this order, so a key present in more than
        // one block ends with the requestParameters value.
        RemoteConfig.INSTANCE.applyParameters(postParamMap, searchJson, "siteParameters");
        RemoteConfig.INSTANCE.applyParameters(postParamMap, searchJson, "backendParameters");
        RemoteConfig.INSTANCE.applyParameters(postParamMap, searchJson, "requestParameters");
        // Runs last, so whatever it writes survives every earlier step of this method.
        RemoteConfig.INSTANCE.applyFinal(postParamMap);
    }

    /**
     * Builds booking parameters without the remote-config layers of buildSearchParams. It adds
     * passenger checkboxes, the miles-mode keys, the card type and the app version on top of the
     * itinerary and options.
     */
    public static final void buildBookingParams(AvailabilityData availabilityData, Context safeContext, String cardType, HashMap<String, String> postParamMap) {
        RequestUtils.addRequestInfo(postParamMap, availabilityData.getLocale(), availabilityData.getCountry(), AppInfo.Companion.getVersion());
        putItineraryParams(postParamMap, availabilityData.getTripType(), availabilityData.getDepCode(), availabilityData.getArrCode(), availabilityData.getDepartureDate(), availabilityData.getReturnDate(), availabilityData.getMultiCityList(), availabilityData.getTimeZone());
        // Mask 8192 forces complexFlexPricer to false, and useCabinClass is true, so cabin values
        // are mirrored into CABIN_CLASS.
        fillSearchParamsWithDefaults$default(postParamMap, safeContext, cardType, availabilityData.getTripType(), availabilityData.getDateRangeValue(), availabilityData.isSearchByCabin(), availabilityData.getDefaultCFF(), availabilityData.getCabinCode(), availabilityData.getDefaultCabin(), availabilityData.getPaxData(), availabilityData.isCompanionFare(), availabilityData.getPromoCode(), availabilityData.getCorporateCode(), true, false, availabilityData.getPreferredCurrency(), availabilityData.getTimeZone(), 8192, null);
        putPaxCheckboxes(availabilityData, postParamMap);
        addAwardConverterParams(postParamMap, availabilityData.getTripType());
        putCardType(availabilityData, postParamMap);
        postParamMap.put("APPV", AppInfo.Companion.getVersion());
    }

    /**
     * Chooses the backend transaction and its pricing and display keys from the trip type and the
     * two flex-pricer flags. For multi-city, the two-leg flex pricer wins only when exactly two
     * segments exist; otherwise complexFlexPricer picks the complex flex pricer; otherwise plain
     * complex availability with no extra keys.
     */
    public static final void fillEmbeddedTransaction(AvailabilityData availabilityData, HashMap<String, String> postParamMap, JSONObject searchJson, boolean complexFlexPricer, boolean twoLegFlexPricer) {
        try {
            // A missing or empty "site" in searchJson falls back to the site from the availability
            // data.
            if (!searchJson.has("site") || TextUtils.isEmpty(searchJson.getString("site"))) {
                postParamMap.put("SITE", availabilityData.getSite());
            } else {
                postParamMap.put("SITE", searchJson.getString("site"));
            }
            // "0" is the fixed range used whenever flexible dates are off.
            String dateRangeValue = "0";
            if (Intrinsics.areEqual(availabilityData.getTripType(), "M")) {
                if (twoLegFlexPricer && availabilityData.getMultiCityList().size() == 2) {
                    postParamMap.put("EMBEDDED_TRANSACTION", "FlexPricerAvailability");
                    postParamMap.put("PRICING_TYPE", AppSettings.Companion.getString("dxPricingType"));
                    postParamMap.put("DISPLAY_TYPE", AppSettings.Companion.getString("dxDisplayType"));
                    postParamMap.put("ARRANGE_BY", AppSettings.Companion.getString("dxArrangeBy"));
                    postParamMap.put("DATE_RANGE_QUALIFIER_1", "C");
                    postParamMap.put("DATE_RANGE_QUALIFIER_2", "C");
                    // With flexible dates, both legs take the user's range; otherwise both take
                    // "0".
                    if (availabilityData.isFlexibleDates()) {
                        String flexibleRange = availabilityData.getDateRangeValue();
                        postParamMap.put("DATE_RANGE_VALUE_1", flexibleRange);
                        postParamMap.put("DATE_RANGE_VALUE_2", flexibleRange);
                    } else {
                        postParamMap.put("DATE_RANGE_VALUE_1", dateRangeValue);
                        postParamMap.put("DATE_RANGE_VALUE_2", dateRangeValue);
                    }
                } else if (complexFlexPricer) {
                    postParamMap.put("EMBEDDED_TRANSACTION", "FlexPricerComplexItineraryAvailability");
                    postParamMap.put("PRICING_TYPE", AppSettings.Companion.getString("multicityFpcDxPricingType"));
                    postParamMap.put("DISPLAY_TYPE", AppSettings.Companion.getString("multicityFpcDxDisplayType"));
                    postParamMap.put("ARRANGE_BY", AppSettings.Companion.getString("multicityFpcDxArrangeBy"));
                    postParamMap.put("FROMPAGE", "FPCOMPLEXSEARCH");
                    if (availabilityData.isFlexibleDates()) {
                        dateRangeValue = availabilityData.getDateRangeValue();
                    }
                    int size = availabilityData.getMultiCityList().size();
                    if (1 <= size) {
                        int index = 1;
                        while (true) {
                            int next = index + 1;
                            postParamMap.put("DATE_RANGE_VALUE_" + index, dateRangeValue);
                            postParamMap.put("DATE_RANGE_QUALIFIER_" + index, "C");
                            if (index == size) {
                                break;
                            }
                            index = next;
                        }
                    }
                } else {
                    postParamMap.put("EMBEDDED_TRANSACTION", "AirComplexAvailability");
                }
            } else {
                postParamMap.put("EMBEDDED_TRANSACTION", "FlexPricerAvailability");
            }
            postParamMap.put("EXTERNAL_ID", availabilityData.getExternalId());
            // One-way and return trips always end with pricing "O", display "2" and the configured
            // arrangement. These values are fixed here, after the flex-pricer branch.
            if (!Intrinsics.areEqual(availabilityData.getTripType(), "M")) {
                postParamMap.put("PRICING_TYPE", "O");
                postParamMap.put("DISPLAY_TYPE", "2");
                postParamMap.put("ARRANGE_BY", AppSettings.Companion.getString("dxArrangeBy"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Default request path. Embedded-transaction keys are written first so that the search layers
     * and the profile merge that follow can replace them. The callback gets the same map instance
     * that was filled here.
     */
    private static final void buildAndSend(AvailabilityData availabilityData, Context context, String cardType, JSONObject searchJson, boolean complexFlexPricer, boolean twoLegFlexPricer, Function1<? super HashMap<String, String>, Unit> callback) {
        HashMap<String, String> postParamMap = new HashMap<>();
        fillEmbeddedTransaction(availabilityData, postParamMap, searchJson, complexFlexPricer, twoLegFlexPricer);
        buildSearchParams(availabilityData, context, cardType, postParamMap, searchJson, complexFlexPricer);
        putCardType(availabilityData, postParamMap);
        // The callback runs once the stored profile data has been read.
        loadUserProfile(context, postParamMap, false, callback);
    }

    /**
     * Entry point that produces WebViewData (title, URL, query string, type) through the callback.
     * The REFX path is taken only for type "REFX" with no miles mode active and a trip type other
     * than "M"; everything else goes through buildAndSend.
     */
    public static final void openSearchResult(Context safeContext, String title, String type, AvailabilityData availabilityData, JSONObject searchJson, boolean complexFlexPricer, boolean twoLegFlexPricer, Function1<? super WebViewData, Unit> callback) {
        String cardType = availabilityData.getCardData().getCard().getType();
        boolean milesMode;
        // Miles mode counts only when the app config switch is on and either the award converter
        // or the slider mode is active.
        if (AppConfig.isEnabled()) {
            SearchModes searchModes = SearchModes.INSTANCE;
            milesMode = searchModes.isAwardConverter() || searchModes.isNgSlider();
        } else {
            milesMode = false;
        }
        if (Intrinsics.areEqual(type, "REFX") && !milesMode && !Intrinsics.areEqual(availabilityData.getTripType(), "M")) {
            String bookingUrl = AppSettings.Companion.getString("langRefxBookingUrl");
            // The booking URL's own query parameters are passed in and merged last in
            // buildLoginRefxParams, so they replace payload keys with the same name.
            buildLoginRefxParams(searchJson, RequestUtils.toParamMap(bookingUrl), availabilityData, params -> {
                // the booking URL without its query string
                WebViewData webViewData = new WebViewData(title, CollectionsKt.first(StringsKt.split(bookingUrl, new String[]{"?"}, false, 0)), JsonUtils.toQueryString(params), type);
                callback.invoke(webViewData);
                return Unit.INSTANCE;
            });
        } else {
            buildAndSend(availabilityData, safeContext, cardType, searchJson, complexFlexPricer, twoLegFlexPricer, params -> {
                // The URL comes from searchJson when it has one, otherwise it is built from the
                // availability data.
                WebViewData webViewData = new WebViewData(title, getSearchUrl(availabilityData, searchJson), JsonUtils.toQueryString(params), type);
                callback.invoke(webViewData);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Default-argument bridge: mask bit 32 forces complexFlexPricer to false and bit 64 forces
     * twoLegFlexPricer to false.
     */
    public static /* synthetic */ void openSearchResult$default(Context context, String title, String type, AvailabilityData availabilityData, JSONObject searchJson, boolean complexFlexPricer, boolean twoLegFlexPricer, Function1 callback, int mask, Object marker) {
        openSearchResult(context, title, type, availabilityData, searchJson, (mask & 32) != 0 ? false : complexFlexPricer, (mask & 64) != 0 ? false : twoLegFlexPricer, callback);
    }

    /**
     * Returns searchJson's "url" when it is present and non-empty. A missing key makes getString
     * throw JSONException, which is logged. Both that case and an empty value fall through to the
     * URL built by RemoteConfig.
     */
    public static final String getSearchUrl(AvailabilityData availabilityData, JSONObject searchJson) {
        try {
            if (!TextUtils.isEmpty(searchJson.getString("url"))) {
                String url = searchJson.getString("url");
                return url;
            }
        } catch (JSONException e) {
            Logger.exception(e);
        }
        return RemoteConfig.INSTANCE.buildUrl(availabilityData.getBaseUrl(), availabilityData.getPagePath(), availabilityData.getLanguage());
    }

    /**
     * Builds the REFX payload: a version key set to "2.0", the embedded flag, the whole searchJson
     * as a string, device info, an optional light-login value and an optional card type. The
     * callback runs synchronously before this method returns.
     */
    public static final void buildLoginRefxParams(JSONObject searchJson, HashMap<String, String> queryParamsMap, AvailabilityData availabilityData, Function1<? super HashMap<String, String>, Unit> callback) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns a null preference value into the text "null", so the value passed
        // on is never null.
        String loginData = String.valueOf(PreferencesHolder.INSTANCE.getPreferences().getString("REFX_LOGIN_DATA", ""));
        params.put(ParamKeys.getVersionKey(), "2.0");
        params.put("embedded", "true");
        String search = searchJson.toString();
        params.put("search", search);
        params.put("deviceAppInfo", RequestUtils.getDeviceAppInfo());
        // Boolean.parseBoolean is true only for "true" in any letter case; any other setting value
        // keeps lightLogin out.
        boolean loginResponseEnabled = Boolean.parseBoolean(AppSettings.Companion.getString("enableLoginRefxResponse"));
        boolean skipLogin = true;
        // lightLogin is sent only when the setting is on and some login data is stored.
        if (loginResponseEnabled && !(loginData.length() == 0)) {
            skipLogin = false;
        }
        if (!skipLogin) {
            params.put("lightLogin", loginData);
        }
        // CARD_TYPE is added only for a selected card with a non-empty type, the same rule that
        // putCardType applies.
        CardInfo cardData = availabilityData.getCardData();
        if (cardData.isCardSelected()) {
            if (cardData.getCard().getType().length() > 0) {
                params.put("CARD_TYPE", cardData.getCard().getType());
            }
        }
        params.putAll(queryParamsMap);
        callback.invoke(params);
    }

    /**
     * Adds the award-converter and slider keys for bookings, under the same conditions as
     * fillSearchParams but without its package-specific IS_MILES_MODE key.
     */
    public static final void addAwardConverterParams(HashMap<String, String> map, String tripType) {
        if (AppConfig.isEnabled() && SearchModes.INSTANCE.isAwardConverter() && !Intrinsics.areEqual(tripType, "M")) {
            map.put("SO_SITE_AWARD_CONVERTER_MODE", "MILES");
            map.put("SO_SITE_FP_CONVERT_TO_MILES", "TRUE");
        }
        if (AppConfig.isEnabled() && SearchModes.INSTANCE.isNgSlider() && !Intrinsics.areEqual(tripType, "M")) {
            map.put("SO_SITE_SLD_USE_NG_SLIDER", "TRUE");
        }
    }

    /**
     * Finishes a parameter map with user data and then calls the callback with that same map. It
     * takes one of three paths: app config off means immediate callback; unless both profileType
     * is "1ALOY" and useLightLogin is true, the stored profile response is read and merged;
     * otherwise the "LIGHT_LOGIN" value is observed.
     */
    public static final void loadUserProfile(Context safeContext, HashMap<String, String> postParamMap, boolean useLightLogin, Function1<? super HashMap<String, String>, Unit> callback) {
        if (!AppConfig.isEnabled()) {
            callback.invoke(postParamMap);
        } else if (!Intrinsics.areEqual(AppSettings.Companion.getString("profileType"), "1ALOY") || !useLightLogin) {
            Function1<String, Unit> profileCallback = response -> {
                // Nothing stored (signed out): the search goes on without profile data.
                if (response == null) {
                    callback.invoke(postParamMap);
                    return Unit.INSTANCE;
                }
                HashMap<String, String> profile;
                try {
                    // The response is parsed as a JSON object and flattened to a map. A parse
                    // failure is logged and treated the same as no profile.
                    profile = JsonUtils.toMap(new JSONObject(String.valueOf(response)));
                } catch (Exception e) {
                    Logger.error(e.toString());
                    profile = null;
                }
                // Profile data is merged only when the response parses to a non-empty map. An
                // unparsable or empty response goes on without profile data.
                if (profile != null && !profile.isEmpty()) {
                    // GENDER_1 is converted to a one-letter code. For example, "Female" becomes
                    // "F", and a value with no mapping such as "x" is removed, not sent.
                    if (profile.containsKey("GENDER_1")) {
                        String gender = profile.get("GENDER_1");
                        String genderCode = toGenderCode(gender == null ? "" : gender);
                        if (genderCode.length() == 0) {
                            profile.remove("GENDER_1");
                        } else {
                            profile.put("GENDER_1", genderCode);
                        }
                    }
                    postParamMap.putAll(profile);
                    // After the merge, PAYMENT_TYPE is replaced by the remote value only when the
                    // remote switch is on, a payment type is already present, and fare family 1
                    // equals the remote cabin code. That cabin code is the one putCabinFallback
                    // may have written.
                    if (TextConversionsKt.toBooleanOrDefault(RemoteConfig.INSTANCE.getValue(safeContext, "enableChangeCabinCodeAndPaymentType"), false)
                            && postParamMap.containsKey("PAYMENT_TYPE")
                            && Intrinsics.areEqual(postParamMap.get("COMMERCIAL_FARE_FAMILY_1"), RemoteConfig.INSTANCE.getValue(safeContext, "cabinCodeForMilesAndCardMorrocon"))) {
                        postParamMap.put("PAYMENT_TYPE", RemoteConfig.INSTANCE.getValue(safeContext, "paymentTypeForMilesAndCardMorrocon"));
                    }
                }
                callback.invoke(postParamMap);
                return Unit.INSTANCE;
            };
            DataStore.INSTANCE.read("DB_USERPROFILES_RESPONSE", profileCallback);
        } else {
            Function1<String, Unit> lightLoginCallback = lightLogin -> {
                // A null light-login value calls nothing, so the callback waits until a non-null
                // value is delivered by the observer.
                if (lightLogin != null) {
                    Map<String, String> loginParams = new HashMap<>();
                    loginParams.put("lightLogin", lightLogin);
                    postParamMap.putAll(loginParams);
                    callback.invoke(postParamMap);
                }
                return Unit.INSTANCE;
            };
            DataStore.INSTANCE.observe("LIGHT_LOGIN", lightLoginCallback);
        }
    }

    /**
     * Writes one location/date group per segment, numbered from 1 in list order. Each segment's
     * date text gets "0000" appended, and every leg is marked any-time.
     */
    public static final void putMultiCityLocations(Map<String, String> map, List<MultiCitySegment> multiCityList) {
        int index = 1;
        for (MultiCitySegment segment : multiCityList) {
            map.put("B_LOCATION_" + index, segment.getOrigin());
            map.put("E_LOCATION_" + index, segment.getDestination());
            map.put("B_DATE_" + index, segment.getDate() + "0000");
            map.put("B_ANY_TIME_" + index, "TRUE");
            index++;
        }
    }

    /**
     * Writes the origin, destination and start-date keys. "O" writes leg 1, and "R" also writes
     * leg 2 with the airports swapped and the return date. Any other trip type takes all legs from
     * multiCityList. Dates are formatted as yyyyMMdd in the given zone and followed by "0000".
     */
    public static final void putItineraryParams(Map<String, String> map, String tripType, String depCode, String arrCode, long departureDate, long returnDate, ArrayList<MultiCitySegment> multiCityList, String timeZone) {
        map.put("TRIP_TYPE", tripType);
        if (Intrinsics.areEqual(tripType, "O") || Intrinsics.areEqual(tripType, "R")) {
            map.put("B_LOCATION_1", depCode);
            map.put("E_LOCATION_1", arrCode);
            map.put("B_DATE_1", JsonUtils.formatDate(departureDate, "yyyyMMdd", timeZone) + "0000");
            if (Intrinsics.areEqual(tripType, "R")) {
                map.put("B_LOCATION_2", arrCode);
                map.put("E_LOCATION_2", depCode);
                map.put("B_DATE_2", JsonUtils.formatDate(returnDate, "yyyyMMdd", timeZone) + "0000");
            }
        } else {
            putMultiCityLocations(map, multiCityList);
        }
    }

    /**
     * Adds CARD_TYPE only when a card is selected and its type is non-empty, so an existing
     * CARD_TYPE is left untouched otherwise.
     */
    public static final void putCardType(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        if (availabilityData.getCardData().isCardSelected()) {
            if (availabilityData.getCardData().getCard().getType().length() > 0) {
                hashMap.put("CARD_TYPE", availabilityData.getCardData().getCard().getType());
            }
        }
    }

    /**
     * Sends a flag for each checked checkbox passenger option. Options with an empty type or code,
     * code "UNN", a type other than "checkbox" (any letter case), or unchecked state are skipped.
     */
    public static final void putPaxCheckboxes(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        Iterable<PaxInfoType> paxInfoList = availabilityData.getPaxData().getPaxInfoList();
        ArrayList<PaxInfoType> checkedList = new ArrayList<>();
        for (PaxInfoType paxInfoType : paxInfoList) {
            boolean checked = true;
            if (!(paxInfoType.getType().length() > 0) || !(paxInfoType.getCode().length() > 0) || Intrinsics.areEqual(paxInfoType.getCode(), "UNN") || !StringsKt.equals(paxInfoType.getType(), "checkbox", true) || !paxInfoType.isChecked()) {
                checked = false;
            }
            if (checked) {
                checkedList.add(paxInfoType);
            }
        }
        Collection<String> previousValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedList, 10));
        Iterator<PaxInfoType> it = checkedList.iterator();
        while (it.hasNext()) {
            PaxInfoType checkedPax = it.next();
            String type = checkedPax.getType().toUpperCase();
            String code = checkedPax.getCode().toUpperCase();
            // Type and code are upper-cased before normalizeAirCode runs, so type "checkbox" with
            // code "abc" becomes key PAX_CHECKBOX_ABC with value "TRUE".
            String key = "PAX_" + type + "_" + normalizeAirCode(code);
            String value = String.valueOf(checkedPax.isChecked()).toUpperCase();
            previousValues.add(hashMap.put(key, value));
        }
    }

    // companion fares pair passengers as CMA/CMP; an odd one out gets the regular type
    public static final int putTravellerTypes(boolean companionFare, int adultCount, HashMap<String, String> passengerMap, int travellerIndex, boolean concession, ConcessionPax concessionPaxObject) {
        String travellerType;
        // One adult, or no companion fare, uses the concession code or "ADT" for every slot. Zero
        // adults writes nothing and returns the index unchanged.
        if (!companionFare || adultCount <= 1) {
            for (int added = 0; added < adultCount; added++) {
                if (concession) {
                    travellerType = concessionPaxObject.getCode();
                } else {
                    travellerType = "ADT";
                }
                passengerMap.put("TRAVELLER_TYPE_" + travellerIndex, travellerType);
                travellerIndex++;
            }
        } else {
            for (int added = 0; added < adultCount; added++) {
                passengerMap.put("TRAVELLER_TYPE_" + travellerIndex, added % 2 == 0 ? "CMA" : "CMP");
                travellerIndex++;
            }
            // With an odd count, only the last slot is rewritten, so all earlier slots keep their
            // CMA/CMP pairing.
            if (adultCount % 2 != 0) {
                passengerMap.put("TRAVELLER_TYPE_" + (travellerIndex - 1), concession ? concessionPaxObject.getCode() : "ADT");
            }
        }
        return travellerIndex;
    }

    // at most three fare families are sent
    public static final void putCommercialFareFamilies(Map<String, String> map, String defaultCff) {
        // Splits the comma list and numbers entries from 1. For example, "A,B,C,D" writes
        // COMMERCIAL_FARE_FAMILY_1 to _3 as A, B and C; D is dropped. An empty string still yields
        // one empty entry in slot 1.
        int index = 0;
        for (String fareFamily : StringsKt.split(defaultCff, new String[]{","}, false, 0)) {
            int position = index + 1;
            // The index goes negative only after int overflow, which this check turns into an
            // exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (index < 3) {
                map.put("COMMERCIAL_FARE_FAMILY_" + position, fareFamily);
            }
            index = position;
        }
    }

    /**
     * Cabin search sends the default cabin. Fare-family search sends up to three default fare
     * families.
     */
    public static final void putCabin(Map<String, String> map, boolean searchByCabin, String defaultCabin, String defaultCFF) {
        if (searchByCabin) {
            map.put("CABIN", defaultCabin);
        } else {
            putCommercialFareFamilies(map, defaultCFF);
        }
    }

    /**
     * Writes a single value under CABIN for cabin search, or under COMMERCIAL_FARE_FAMILY_1
     * otherwise. The user's cabinCode is used except in one case: fare-family search with the
     * remote switch on, a "LOCAL" card and award-converter mode, where the remote-config cabin
     * code is used.
     */
    public static final void putCabinFallback(Map<String, String> map, Context safeContext, String cardType, boolean searchByCabin, String cabinCode) {
        String key;
        boolean isAwardConverter = SearchModes.INSTANCE.isAwardConverter();
        if (searchByCabin) {
            key = "CABIN";
        } else {
            key = "COMMERCIAL_FARE_FAMILY_1";
        }
        if (searchByCabin) {
            map.put(key, cabinCode);
        } else if (TextConversionsKt.toBooleanOrDefault(RemoteConfig.INSTANCE.getValue(safeContext, "enableChangeCabinCodeAndPaymentType"), false) && Intrinsics.areEqual(cardType, "LOCAL") && isAwardConverter) {
            map.put(key, RemoteConfig.INSTANCE.getValue(safeContext, "cabinCodeForMilesAndCardMorrocon"));
        } else {
            map.put(key, cabinCode);
        }
    }

    /**
     * Chooses among three writers. Multi-city without the complex flex pricer sends only CABIN
     * (the default cabin when cabin class is hidden, otherwise cabinCode). Otherwise a hidden
     * cabin class sends the defaults, and a visible one sends the user's choice through
     * putCabinFallback.
     */
    public static final void putCabinAndFare(Map<String, String> map, Context safeContext, String cardType, boolean multiCity, boolean hideCabinClass, boolean complexFlexPricer, boolean searchByCabin, String defaultCFF, String cabinCode, String defaultCabin) {
        if (multiCity && !complexFlexPricer) {
            String cabin = cabinCode;
            if (hideCabinClass) {
                cabin = defaultCabin;
            }
            map.put("CABIN", cabin);
        } else if (hideCabinClass) {
            putCabin(map, searchByCabin, defaultCabin, defaultCFF);
        } else {
            putCabinFallback(map, safeContext, cardType, searchByCabin, cabinCode);
        }
    }

    /**
     * Every branch writes one CABIN or COMMERCIAL_FARE_FAMILY_1 value and the same value under
     * CABIN_CLASS. Unlike putCommercialFareFamilies, the defaultCFF string is sent whole, without
     * splitting on commas.
     */
    public static final void putCabinClassParams(Map<String, String> map, boolean multiCity, boolean hideCabinClass, boolean searchByCabin, String defaultCFF, String cabinCode, String defaultCabin) {
        if (multiCity) {
            if (hideCabinClass) {
                map.put("CABIN", defaultCabin);
                map.put("CABIN_CLASS", defaultCabin);
                return;
            }
            map.put("CABIN", cabinCode);
            map.put("CABIN_CLASS", cabinCode);
        } else if (hideCabinClass) {
            if (searchByCabin) {
                map.put("CABIN", defaultCabin);
                map.put("CABIN_CLASS", defaultCabin);
                return;
            }
            map.put("COMMERCIAL_FARE_FAMILY_1", defaultCFF);
            map.put("CABIN_CLASS", defaultCFF);
        } else if (searchByCabin) {
            map.put("CABIN", cabinCode);
            map.put("CABIN_CLASS", cabinCode);
        } else {
            map.put("COMMERCIAL_FARE_FAMILY_1", cabinCode);
            map.put("CABIN_CLASS", cabinCode);
        }
    }

    /**
     * Maps "female"/"f" to "F" and "male"/"m" to "M" in any letter case, and anything else to "".
     * It compares hash codes first and then confirms each match with equals, so a string that only
     * shares a hash code still gets "".
     */
    public static final String toGenderCode(String genderValue) {
        String lowerCase = genderValue.toLowerCase();
        int hashCode = lowerCase.hashCode();
        if (hashCode == -1278174388) {
            if (lowerCase.equals("female")) {
                return "F";
            }
        } else if (hashCode == 102) {
            if (lowerCase.equals("f")) {
                return "F";
            }
        } else if (hashCode != 109) {
            if (hashCode == 3343885 && lowerCase.equals("male")) {
                return "M";
            }
        } else if (lowerCase.equals("m")) {
            return "M";
        }
        return "";
    }

    // rethrows checked exceptions unwrapped, since the signatures declare none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
