/*
 * Turns airline booking data into Trip records: one Trip per bound, each with one TripSegment per
 * flight. A raw JSON booking goes through parseTripArray or parseTrips, then parseAirItem and
 * buildTripsFromBooking, which look flights and places up in the booking JSON itself. A typed
 * Order goes through buildFromOrder, which looks them up in the order's dictionaries instead. Both
 * paths build the bare trips in buildTripObjects and then pass them to buildTrips, which adds the
 * traveler, price, e-ticket and flags and gives every trip the same JSON array of all trips. The
 * builder keeps no fields, so the two synchronized methods only serialize callers on the shared
 * instance's monitor. The JSON entry points log failures and return null, while the inner helpers
 * rethrow failures unchecked through sneakyThrow.
 */
package booking.trip;

import api.model.Air;
import api.model.AirBound;
import api.model.BoundFlight;
import api.model.CurrencyItem;
import api.model.Dictionaries;
import api.model.Endpoint;
import api.model.Flight;
import api.model.Location;
import api.model.Money;
import api.model.Order;
import api.model.OrderData;
import api.model.Prices;
import api.model.TotalPrice;
import api.model.TravelDocument;
import api.model.Traveler;
import api.model.TravelerName;
import api.model.Warning;

import app.text.TextConversionsKt;

import com.dalrotia.dxapi.helpers.common.CurrencyFormatter;
import com.dalrotia.dxapi.invoker.JsonConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import c3.JsonUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.Logger;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trips.Trip;
import trips.TripSegment;

/**
 * Stateless builder with a private constructor, so all work goes through INSTANCE or the static
 * helpers that take the builder as an argument.
 */
public final class TripBuilder {
    /**
     * Single shared instance; buildFromOrder, buildSegments and buildTripObjects call back into it
     * rather than into this.
     */
    public static final TripBuilder INSTANCE = new TripBuilder();

    private TripBuilder() {
    }

    /**
     * Fills a trip's summary from its ordered segments; the list must not be empty, because
     * Kotlin's first and last throw on an empty list.
     */
    private void fillBoundTotals(Trip t, ArrayList<TripSegment> list, AirBound b) {
        // Stops counts the connections, so three segments give "2" and a single segment gives "0".
        t.setStops(String.valueOf(list.size() - 1));
        // The bound duration is multiplied by 1000 as an int, so 5400 becomes "5400000"; inputs
        // above about 2.1 million would overflow before String.valueOf.
        t.setDuration(String.valueOf(b.getDuration().intValue() * 1000));
        // Departure comes from the first segment and arrival from the last, so the trip spans the
        // whole bound whatever lies between.
        t.setDepartureTime(String.valueOf(CollectionsKt.first(list).getDepartureTime()));
        t.setArrivalTime(String.valueOf(CollectionsKt.last(list).getArrivalTime()));
        // The card's date line: the bound's departure and arrival days in the card's format.
        t.setStartDate(formatCardDate(t.getDepartureMillis()));
        t.setEndDate(formatCardDate(t.getArrivalMillis()));
        t.setDepartureCode(String.valueOf(CollectionsKt.first(list).getDepartureCode()));
        t.setArrivalCode(String.valueOf(CollectionsKt.last(list).getArrivalCode()));
    }

    /**
     * Formats an epoch-millisecond value as day, short month and year in the device locale.
     */
    private String formatCardDate(long millis) {
        // Read in GMT, as the trip's own dates (Trip.depDate) are.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        // Without the GMT zone the formatter would use the device zone, and a departure near
        // midnight could move to the neighbouring day.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(new Date(millis));
    }

    /**
     * Builds one label per segment, in segment order, from the airline code followed directly by
     * the flight number: "XY" and "123" give "XY123".
     */
    private void setSegmentLabels(Trip t, ArrayList<TripSegment> list) {
        ArrayList fList = new ArrayList();
        for (TripSegment segment : list) {
            fList.add(segment.getAirlineCode() + "" + segment.getFlightNumber());
        }
        t.setFlightLabels(fList);
    }

    /**
     * Copies origin and destination naming onto the trip from the location pair, plus the bound's
     * airport codes; each null becomes "" and every code is upper-cased.
     */
    private void fillRouteInfo(Trip t, Pair<? extends Location, ? extends Location> locations, AirBound b) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String cityName = locations.getFirst().getCityName();
        if (cityName == null) {
            str = "";
        } else {
            str = cityName;
        }
        t.setOriginCityName(str);
        String cityName2 = locations.getSecond().getCityName();
        if (cityName2 == null) {
            str2 = "";
        } else {
            str2 = cityName2;
        }
        t.setDestinationCityName(str2);
        String cityCode = locations.getFirst().getCityCode();
        if (cityCode == null) {
            str3 = "";
        } else {
            // City codes are upper-cased here, so the labels built below always show "(PAR)" even
            // when the source held "par".
            str3 = cityCode.toUpperCase();
        }
        t.setOriginCityCode(str3);
        String cityCode2 = locations.getSecond().getCityCode();
        if (cityCode2 == null) {
            str4 = "";
        } else {
            str4 = cityCode2.toUpperCase();
        }
        t.setDestinationCityCode(str4);
        // Location codes come from the bound itself, not from the location pair, so they stay
        // filled even when the pair holds empty Location objects.
        String originLocationCode = b.getOriginLocationCode();
        if (originLocationCode == null) {
            str5 = "";
        } else {
            str5 = originLocationCode.toUpperCase();
        }
        t.setOriginLocationCode(str5);
        String destinationLocationCode = b.getDestinationLocationCode();
        if (destinationLocationCode == null) {
            str6 = "";
        } else {
            str6 = destinationLocationCode.toUpperCase();
        }
        t.setDestinationLocationCode(str6);
        String countryCode = locations.getFirst().getCountryCode();
        if (countryCode == null) {
            str7 = "";
        } else {
            str7 = countryCode.toUpperCase();
        }
        t.setOriginCountryCode(str7);
        String countryCode2 = locations.getSecond().getCountryCode();
        if (countryCode2 == null) {
            str8 = "";
        } else {
            str8 = countryCode2.toUpperCase();
        }
        t.setDestinationCountryCode(str8);
        // The label becomes "City (CODE)" when a city name is present, for example "Paris (PAR)";
        // with an empty name it falls back to the bare code, which may itself be "".
        CharSequence originCityName = t.getOriginCityName();
        boolean z = true;
        if (!(originCityName == null || originCityName.length() == 0)) {
            z = false;
        }
        t.setOriginLabel(!z ? t.getOriginCityName() + " (" + t.getOriginCityCode() + ")" : t.getOriginCityCode());
        CharSequence destinationCityName = t.getDestinationCityName();
        boolean z2 = true;
        if (!(destinationCityName == null || destinationCityName.length() == 0)) {
            z2 = false;
        }
        t.setDestinationLabel(!z2 ? t.getDestinationCityName() + " (" + t.getDestinationCityCode() + ")" : t.getDestinationCityCode());
    }

    private void attachSegments(Trip t, ArrayList<TripSegment> list, String segJson) {
        t.setSegmentsJson(segJson);
        t.setSegments(list);
    }

    /**
     * Finishes the bare trips that buildTripObjects returned and returns the same list object, now
     * filled in.
     */
    private List<Trip> buildTrips(Air airItem, ArrayList<Trip> tripObjects, TravelerName traveler, String eticket, String totalPrice, String travelerCount, String bookingRef, boolean hasWarnings, boolean hasTxt, long creation) {
        String str;
        // The trip type follows the bound count: one bound gives "O", two give "R", and zero or
        // three or more give "".
        if (airItem.getBounds().size() == 1) {
            str = "O";
        } else if (airItem.getBounds().size() == 2) {
            str = "R";
        } else {
            str = "";
        }
        // Traveler data has to be applied before serialization, otherwise the shared JSON below
        // would lack the names, price and flags.
        applyTravelerInfo(tripObjects, traveler, eticket, bookingRef, totalPrice, str, travelerCount, hasWarnings, hasTxt, creation);
        // The whole list is serialized once and the same string is stored on each trip, so any
        // single trip carries its sibling bounds; the tripsJson field is set only after
        // serializing, so the array never contains it.
        String json = JsonUtils.toJsonArray(tripObjects, Trip.class).toString();
        for (Trip trip : tripObjects) {
            trip.setTripsJson(json);
        }
        return tripObjects;
    }

    /**
     * Applies the same booking-level values to every trip; a null traveler or a null name part
     * becomes "", and notes are always reset to "".
     */
    private void applyTravelerInfo(List<Trip> list, TravelerName traveler, String eticket, String bookingRef, String totalPrice, String type, String travelerCount, boolean hasWarnings, boolean hasTxt, long creation) {
        for (Trip trip : list) {
            trip.setPrice(totalPrice);
            String lastName;
            if (traveler == null || (lastName = traveler.getLastName()) == null) {
                lastName = "";
            }
            trip.setLastName(lastName);
            String firstName;
            if (traveler == null || (firstName = traveler.getFirstName()) == null) {
                firstName = "";
            }
            trip.setFirstName(firstName);
            trip.setEticket(eticket);
            trip.setBookingRef(bookingRef);
            trip.setTripType(type);
            trip.setTravelersCount(travelerCount);
            trip.setNotes("");
            trip.setHasWarning(hasWarnings);
            trip.setFlagged(hasTxt);
            trip.setCreationMillis(creation);
        }
    }

    /**
     * Lets callers leave arguments out: bit 1 of mask drops the JSON source and bit 2 drops the
     * typed order data, and the marker is never read.
     */
    public static String findEticketIdDefaults(TripBuilder tripBuilder, JSONObject airItemData, OrderData orderData, int mask, Object marker) {
        if ((mask & 1) != 0) {
            airItemData = null;
        }
        if ((mask & 2) != 0) {
            orderData = null;
        }
        return tripBuilder.findEticketId(airItemData, orderData);
    }

    /**
     * Reads the "location" object under the flight's "departure" and "arrival"; a missing key
     * throws JSONException.
     */
    private final synchronized Pair<Location, Location> parseEndpoints(JSONObject flightData, JsonConverter jsonConverter) throws JSONException {
        JSONObject departureObj = flightData.getJSONObject("departure");
        Location fromLocation = parseLocation(departureObj, jsonConverter, "location");
        JSONObject arrivalObj = flightData.getJSONObject("arrival");
        Location toLocation = parseLocation(arrivalObj, jsonConverter, "location");
        return new Pair<>(fromLocation, toLocation);
    }

    /**
     * Parses an ISO timestamp with milliseconds and a literal Z as GMT; any failure, including ""
     * or a value without milliseconds, gives null so callers can fall back.
     */
    private Long parseDateMillis(String dateStr) {
        Long l = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date parsed2 = sdf.parse(dateStr);
            if (parsed2 != null) {
                l = Long.valueOf(parsed2.getTime());
            }
        } catch (Exception unused) {
        }
        return l;
    }

    /**
     * Bit 16 of mask drops the flight JSON and bit 32 drops the order dictionaries, which picks
     * one of buildSegment's two lookup sources; the marker is unused.
     */
    public static TripSegment buildSegmentDefaults(TripBuilder tripBuilder, int airBoundID, Flight flight, BoundFlight boundFlight, Pair locations, JSONObject dictionaryJson, Dictionaries dictionaries, int mask, Object marker) {
        if ((mask & 16) != 0) {
            dictionaryJson = null;
        }
        if ((mask & 32) != 0) {
            dictionaries = null;
        }
        return tripBuilder.buildSegment(airBoundID, flight, boundFlight, locations, dictionaryJson, dictionaries);
    }

    /**
     * Bit 8 of mask drops the order, which selects the JSON path in buildTripObjects, and bit 16
     * sets creation to 0; the marker is unused.
     */
    public static ArrayList buildTripObjectsDefaults(TripBuilder tripBuilder, Air air, JsonConverter jsonConverter, JSONObject data, Order order, long creation, int mask, Object marker) {
        if ((mask & 8) != 0) {
            order = null;
        }
        if ((mask & 16) != 0) {
            creation = 0L;
        }
        return tripBuilder.buildTripObjects(air, jsonConverter, data, order, creation);
    }

    /**
     * JSON entry path: currency, traveler count, preferred name, e-ticket, price and creation time
     * all come from the booking object, and the flights come from the air item data.
     */
    public final List<Trip> buildTripsFromBooking(Air airItem, JSONObject data, JSONObject airItemData, JsonConverter jsonConverter, String bookingRef) throws JSONException {
        CurrencyItem currencyDictionaryItem = parseCurrency(data, jsonConverter);
        Traveler traveler = parseTraveler(data, jsonConverter);
        // The traveler count covers every entry in "travelers", although only the first traveler's
        // names are used.
        String travelerCount = String.valueOf(data.getJSONArray("travelers").length());
        List<TravelerName> names = traveler.getNames();
        TravelerName travelerName = pickPreferredName(names);
        // Mask 2 keeps the JSON source, so the e-ticket is searched in the booking object's own
        // "travelDocuments".
        String findEticketIdDefaults = findEticketIdDefaults(this, data, null, 2, null);
        String totalPrice = formatTotalPrice(airItem, currencyDictionaryItem);
        long creation = parseCreationMillis(data);
        // Mask 24 passes no order and a creation of 0; the real creation time is set afterwards by
        // buildTrips through applyTravelerInfo.
        return buildTrips(airItem, buildTripObjectsDefaults(this, airItem, jsonConverter, airItemData, null, 0L, 24, null), travelerName, findEticketIdDefaults, totalPrice, travelerCount, bookingRef, false, true, creation);
    }

    /**
     * Typed entry path; returns null when the order lacks data, dictionaries or an air item,
     * before any other field is read.
     */
    public final List<Trip> buildFromOrder(Order orderAirReply) {
        boolean hasWarnings;
        if (orderAirReply.getData() == null || orderAirReply.getDictionaries() == null || orderAirReply.getData().getAir() == null) {
            return null;
        }
        OrderData data = orderAirReply.getData();
        // The order id becomes the booking reference and must be non-null, because toString is
        // called on it.
        String bookingRef = data.getId().toString();
        Iterable<Warning> warnings = orderAirReply.getWarnings();
        if (warnings == null) {
            hasWarnings = false;
        } else {
            Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(warnings, 10));
            hasWarnings = false;
            // hasWarnings turns true when any warning has the code "65227"; other warnings leave
            // it false.
            for (Warning warning : warnings) {
                if (Intrinsics.areEqual(warning.getCode(), "65227")) {
                    hasWarnings = true;
                }
                list.add(Unit.INSTANCE);
            }
        }
        Air air = data.getAir();
        // The string "null" stands for "no currency": String.valueOf(null) yields it when any link
        // of the price chain is missing, and it is kept when the chain throws, for example on an
        // empty totalPrices list.
        String currencyCode = "null";
        try {
            Prices prices = air.getPrices();
            String code;
            List<TotalPrice> totalPrices;
            TotalPrice firstPrice;
            Money total;
            if (prices != null && (totalPrices = prices.getTotalPrices()) != null
                    && (firstPrice = totalPrices.get(0)) != null && (total = firstPrice.getTotal()) != null) {
                code = total.getCurrencyCode();
            } else {
                code = null;
            }
            currencyCode = String.valueOf(code);
        } catch (Exception unused) {
        }
        CurrencyItem currencyDictionaryItem = new CurrencyItem();
        // Without a currency dictionary or a code, or when the code is not in the dictionary, an
        // empty CurrencyItem goes to the formatter instead.
        if (orderAirReply.getDictionaries().getCurrency() != null && !Intrinsics.areEqual(currencyCode, "null")) {
            CurrencyItem dictionaryItem = orderAirReply.getDictionaries().getCurrency().get(currencyCode);
            currencyDictionaryItem = dictionaryItem == null ? new CurrencyItem() : dictionaryItem;
        }
        String travelerCount = String.valueOf(data.getTravelers().size());
        TripBuilder tripBuilder = INSTANCE;
        // Uses only the first traveler's names, so the traveler list must be non-empty or get(0)
        // throws.
        List<TravelerName> names = ((Traveler) data.getTravelers().get(0)).getNames();
        TravelerName traveler = tripBuilder.pickPreferredName(names);
        // Mask 1 drops the JSON source, so the e-ticket comes from the typed travel documents.
        String findEticketIdDefaults = findEticketIdDefaults(tripBuilder, null, data, 1, null);
        String totalPrice = tripBuilder.formatTotalPrice(air, currencyDictionaryItem);
        String string = orderAirReply.getData().getCreationDateTime().toString();
        Locale ENGLISH = Locale.ENGLISH;
        Date parseDateDefault = TextConversionsKt.parseDateDefault(string, "yyyy-MM-dd'T'HH:mm:ss", ENGLISH, false, 4, null);
        // A creation time that fails to parse gives 0 instead of an error.
        long timeInMillis = parseDateDefault == null ? 0L : parseDateDefault.getTime();
        Air air2 = orderAirReply.getData().getAir();
        // applyTravelerInfo runs inside buildTrips after buildTripObjects, so every field it sets,
        // creationMillis included, takes the value passed here.
        return tripBuilder.buildTrips(air, tripBuilder.buildTripObjects(air2, new JsonConverter(), new JSONObject(), orderAirReply, timeInMillis), traveler, findEticketIdDefaults, totalPrice, travelerCount, bookingRef, hasWarnings, true, timeInMillis);
    }

    /**
     * JSON path for one bound: it reads the bound's endpoint locations and its flights from the
     * bound JSON, builds the segments, and then fills totals and labels from them.
     */
    public final void fillTrip(Trip tripObject, JSONObject boundDataObject, AirBound bound, JsonConverter jsonConverter) {
        try {
            Pair<Location, Location> locations = parseBoundLocations(boundDataObject, jsonConverter);
            fillRouteInfo(tripObject, locations, bound);
            String airBoundId = bound.getAirBoundId();
            // A bound id that is not an integer gives a segment bound id of 0.
            int airBoundID = TextConversionsKt.toIntOrZero(airBoundId);
            List<BoundFlight> fullListFlight = bound.getFlights();
            JSONArray fullFlightsJSON = boundDataObject.getJSONArray("flights");
            ArrayList<TripSegment> segList = buildSegments(airBoundID, fullListFlight, jsonConverter, fullFlightsJSON);
            String segJSON = JsonUtils.toJsonArray(segList, TripSegment.class).toString();
            attachSegments(tripObject, segList, segJSON);
            // Totals run after the segments are built because they read the first and last
            // segment; a bound whose flights all fail to match would reach them with an empty
            // list.
            fillBoundTotals(tripObject, segList, bound);
            setSegmentLabels(tripObject, segList);
        } catch (Throwable e) {
            // Checked JSON failures leave this method unchecked and unwrapped, so callers see the
            // original exception.
            throw sneakyThrow(e);
        }
    }

    // Flattens {"date": "..."} wrappers into plain date strings
    public final String unwrapDate(String json) {
        // Removes the opening `{"date":` everywhere, but strips the closing brace only where the
        // value ends in `000Z"`; so {"date":"...000Z"} becomes "...000Z".
        return StringsKt.replace(StringsKt.replace(json, "{\"date\":", "", false), "000Z\"}", "000Z\"", false);
    }

    /**
     * Expects a nested array and parses only the first object of the first inner array; an empty
     * outer or inner array gives null, and so does any failure, which is logged.
     */
    public final List<Trip> parseTripArray(JSONArray json) {
        List<Trip> trips = null;
        if (json.length() > 0) {
            try {
                if (json.getJSONArray(0).length() > 0) {
                    String tripsString = json.getJSONArray(0).getJSONObject(0).toString();
                    trips = parseTrips(tripsString);
                }
            } catch (Exception e) {
                Logger.error(e);
                return null;
            }
        }
        return trips;
    }

    /**
     * Formats the first total price only; it returns "" when there are no prices, when the value
     * is missing or not positive, when the currency code is missing or empty, or when anything in
     * the chain throws.
     */
    public final String formatTotalPrice(Air order, CurrencyItem currencyDictionaryItem) {
        String str;
        try {
            if (order.getPrices() != null && order.getPrices().getTotalPrices().size() > 0) {
                List<TotalPrice> totalPrices = order.getPrices().getTotalPrices();
                Long totalValue = totalPrices.get(0).getTotal().getValue();
                long value = totalValue == null ? 0L : totalValue.longValue();
                String currencyCode = ((TotalPrice) order.getPrices().getTotalPrices().get(0)).getTotal().getCurrencyCode();
                if (currencyCode == null) {
                    currencyCode = "";
                }
                if (value > 0 && currencyCode.length() > 0) {
                    // The currency code only acts as a guard here; the formatting itself comes
                    // from the value and the currency dictionary item.
                    str = String.valueOf(CurrencyFormatter.getInstance().formatCurrencyValue(value, currencyDictionaryItem));
                    return str;
                }
            }
        } catch (Exception unused) {
        }
        str = "";
        return str;
    }

    /**
     * The "creationDateTime" key must exist, because getString throws when it is missing; an empty
     * or unparseable value gives 0.
     */
    public final long parseCreationMillis(JSONObject data) throws JSONException {
        CharSequence creationDateTime = data.getString("creationDateTime");
        boolean z = true;
        if (creationDateTime == null || creationDateTime.length() == 0) {
            z = false;
        }
        if (!z) {
            return 0;
        }
        String string = data.getString("creationDateTime");
        Locale ENGLISH = Locale.ENGLISH;
        Date parseDateDefault = TextConversionsKt.parseDateDefault(string, "yyyy-MM-dd'T'HH:mm:ss", ENGLISH, false, 4, null);
        if (parseDateDefault == null) {
            return 0;
        }
        return parseDateDefault.getTime();
    }

    /**
     * Finds the bound JSON with the given id: the expected position is checked first, then a full
     * scan runs in order, and if nothing matches the first bound is returned.
     */
    public final JSONObject findBoundJson(JSONObject segmentData, String boundId, int preferredIndex) {
        try {
            // A preferredIndex outside the array throws here and is rethrown unchecked; it does
            // not fall through to the scan.
            if (Intrinsics.areEqual(segmentData.getJSONArray("bounds").getJSONObject(preferredIndex).getString("airBoundId"), boundId)) {
                JSONObject jSONObject = segmentData.getJSONArray("bounds").getJSONObject(preferredIndex);
                return jSONObject;
            }
            int size = segmentData.getJSONArray("bounds").length() - 1;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    JSONObject bound = segmentData.getJSONArray("bounds").getJSONObject(i);
                    if (Intrinsics.areEqual(bound.getString("airBoundId"), boundId)) {
                        return bound;
                    }
                    if (i == size) {
                        break;
                    } else {
                        i = i2;
                    }
                }
            }
            // The fallback to index 0 throws when "bounds" is empty.
            JSONObject jSONObject2 = segmentData.getJSONArray("bounds").getJSONObject(0);
            return jSONObject2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same search as findBoundJson over the typed bounds; an out-of-range preferredIndex or an
     * empty bound list throws IndexOutOfBoundsException.
     */
    public final AirBound findBound(Air orderAirItem, String boundId, int preferredIndex) {
        if (Intrinsics.areEqual(orderAirItem.getBounds().get(preferredIndex).getAirBoundId(), boundId)) {
            AirBound airBound = orderAirItem.getBounds().get(preferredIndex);
            return airBound;
        }
        int size = orderAirItem.getBounds().size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                AirBound bound = orderAirItem.getBounds().get(i);
                if (Intrinsics.areEqual(bound.getAirBoundId(), boundId)) {
                    return bound;
                }
                if (i == size) {
                    break;
                } else {
                    i = i2;
                }
            }
        }
        AirBound airBound2 = orderAirItem.getBounds().get(0);
        return airBound2;
    }

    /**
     * Reads the currency of the first total price from the raw booking JSON; any missing step
     * throws JSONException.
     */
    public final CurrencyItem parseCurrency(JSONObject data, JsonConverter jsonConverter) throws JSONException {
        String currencyJSON = data.getJSONObject("air").getJSONObject("prices").getJSONArray("totalPrices").getJSONObject(0).getJSONObject("total").getJSONObject("currency").toString();
        CurrencyItem currencyDictionaryItem = jsonConverter.deserialize(currencyJSON, CurrencyItem.class);
        return currencyDictionaryItem;
    }

    /**
     * Returns the id of the first travel document whose type is "eticket", ignoring case, or ""
     * when there is none; the JSON source wins whenever it has "travelDocuments", and typed data
     * is searched only otherwise.
     */
    public final String findEticketId(JSONObject airItemData, OrderData orderAirItemData) {
        try {
            if (airItemData != null && airItemData.has("travelDocuments")) {
                JSONArray docs = airItemData.getJSONArray("travelDocuments");
                int size = docs.length() - 1;
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        JSONObject doc = docs.getJSONObject(i);
                        // getString throws when a document has no "documentType", which aborts the
                        // search instead of skipping that document.
                        String string = doc.getString("documentType");
                        String lowerCase = string.toLowerCase();
                        if (Intrinsics.areEqual(lowerCase, "eticket")) {
                            String id = doc.getString("id");
                            return id != null ? id : "";
                        }
                        if (i == size) {
                            break;
                        } else {
                            i = i2;
                        }
                    }
                }
                // A JSON source with documents but no e-ticket returns "" here, so the typed data
                // is not searched as a second choice.
                return "";
            } else if (orderAirItemData == null || orderAirItemData.getTravelDocuments() == null) {
                return "";
            } else {
                List<TravelDocument> docs2 = orderAirItemData.getTravelDocuments();
                int size2 = docs2.size() - 1;
                if (size2 >= 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3 + 1;
                        TravelDocument doc2 = docs2.get(i3);
                        // The typed document type must be non-null because of toString; the
                        // lower-cased text is compared to "eticket".
                        String documentType = doc2.getDocumentType().toString();
                        String lowerCase2 = documentType.toLowerCase();
                        if (Intrinsics.areEqual(lowerCase2, "eticket")) {
                            String id = doc2.getId();
                            return id != null ? id : "";
                        }
                        if (i3 == size2) {
                            break;
                        } else {
                            i3 = i4;
                        }
                    }
                }
                return "";
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the typed Flight and the raw "flight" object of the first entry whose non-empty "id"
     * equals flightId; with no match it returns a null Flight and an empty JSONObject.
     */
    public final synchronized Pair<Flight, JSONObject> findFlightJson(JSONArray flightData, String flightId, JsonConverter jsonConverter) throws JSONException {
        Flight flightItem = null;
        JSONObject flightJson = new JSONObject();
        int size = flightData.length() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                JSONObject flight = flightData.getJSONObject(i);
                CharSequence charSequence = flight.getString("id");
                boolean isEmpty = true;
                if (charSequence != null && charSequence.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty && Intrinsics.areEqual(charSequence, flightId)) {
                    // The same "flight" object feeds both the typed model and the raw JSON, so
                    // buildSegment can read dictionary-like fields that the model may not hold.
                    flightItem = (Flight) jsonConverter.deserialize(flight.getJSONObject("flight").toString(), Flight.class);
                    flightJson = flight.getJSONObject("flight");
                    break;
                } else if (i == size) {
                    break;
                } else {
                    i = i2;
                }
            }
        }
        return new Pair<>(flightItem, flightJson);
    }

    /**
     * Deserializes the object under key; a missing key throws, while a null result becomes an
     * empty Location so callers can read its fields without a null check.
     */
    public final Location parseLocation(JSONObject jsonObj, JsonConverter jsonConverter, String key) throws JSONException {
        Location it = (Location) jsonConverter.deserialize(jsonObj.getJSONObject(key).toString(), Location.class);
        return it != null ? it : new Location();
    }

    /**
     * Bound endpoints live under "originLocation" and "destinationLocation", unlike flight
     * endpoints, which parseEndpoints reads.
     */
    public final Pair<Location, Location> parseBoundLocations(JSONObject boundObject, JsonConverter jsonConverter) throws JSONException {
        Location originLocation = parseLocation(boundObject, jsonConverter, "originLocation");
        Location destinationLocation = parseLocation(boundObject, jsonConverter, "destinationLocation");
        return new Pair<>(originLocation, destinationLocation);
    }

    /**
     * The date wrappers are removed once, and the same cleaned text feeds both the typed Air and
     * the raw JSONObject, so both views hold the same values.
     */
    public final Pair<Air, JSONObject> parseAirItem(JSONObject data, JsonConverter jsonConverter) throws JSONException {
        String airObjectData = data.getJSONObject("air").toString();
        String cleanedData = unwrapDate(airObjectData);
        Air airItem = (Air) jsonConverter.deserialize(cleanedData, Air.class);
        JSONObject airItemDimensions = new JSONObject(cleanedData);
        return new Pair<>(airItem, airItemDimensions);
    }

    /**
     * Returns the first name flagged preferred, or else the first name; the list must be non-empty
     * and each flag non-null, since the Boolean is unboxed.
     */
    public final TravelerName pickPreferredName(List<? extends TravelerName> names) {
        for (TravelerName name : names) {
            Boolean isIsPreferred = name.isIsPreferred();
            if (isIsPreferred.booleanValue()) {
                return name;
            }
        }
        return names.get(0);
    }

    /**
     * Builds one segment from a flight and its bound entry. With dictionaryJson it takes the
     * airline, aircraft and zoned times from the flight JSON; with orderDictionary it maps codes
     * through the order dictionaries, which override the airline and aircraft when both are given.
     */
    public final TripSegment buildSegment(int airBoundID, Flight flight, BoundFlight f, Pair<? extends Location, ? extends Location> locations, JSONObject dictionaryJson, Dictionaries orderDictionary) {
        try {
            String equipmentName = flight.getAircraftCode();
            String departureTime;
            String arrivalTime;
            String airlineName;
            if (dictionaryJson != null) {
                airlineName = dictionaryJson.getString("marketingAirline");
                // getString throws when "aircraft" is missing, so the null fallback to the
                // aircraft code below is reached only through a null return.
                equipmentName = dictionaryJson.getString("aircraft");
                if (equipmentName == null) {
                    equipmentName = flight.getAircraftCode();
                    if (equipmentName == null) {
                        equipmentName = "";
                    }
                }
                departureTime = dictionaryJson.getJSONObject("departure").getString("dateTimeConsideringTimezone");
                arrivalTime = dictionaryJson.getJSONObject("arrival").getString("dateTimeConsideringTimezone");
            } else {
                // Without the flight JSON the times are "", which parseDateMillis turns into null,
                // so the typed endpoint times are used below.
                arrivalTime = "";
                airlineName = "";
                departureTime = "";
            }
            if (orderDictionary != null) {
                // An airline code missing from the dictionary gives "", while a missing aircraft
                // falls back to the raw aircraft code and then to "".
                airlineName = orderDictionary.getAirline().get(flight.getMarketingAirlineCode());
                if (airlineName == null) {
                    airlineName = "";
                }
                equipmentName = orderDictionary.getAircraft().get(flight.getAircraftCode());
                if (equipmentName == null) {
                    equipmentName = flight.getAircraftCode();
                    if (equipmentName == null) {
                        equipmentName = "";
                    }
                }
            }
            String flightNum = flight.getMarketingFlightNumber();
            String flightNumber = flightNum == null ? "" : flightNum;
            String mCode = flight.getMarketingAirlineCode();
            String airlineCode = mCode == null ? "" : mCode;
            String fareFamilyCode = f.getFareFamilyCode();
            String fareFamily = fareFamilyCode == null ? "" : fareFamilyCode;
            BoundFlight.Cabin cabin = f.getCabin();
            String cabinValue;
            if (cabin == null || (cabinValue = cabin.getValue()) == null) {
                cabinValue = "";
            }
            // Durations and connection times are multiplied by 1000 as ints; a missing connection
            // time counts as 0, so 3600 becomes 3600000 and null becomes 0.
            int duration = flight.getDuration().intValue() * 1000;
            Integer connectionTime = f.getConnectionTime();
            int connection = (connectionTime == null ? 0 : connectionTime.intValue()) * 1000;
            String cityCode = locations.getFirst().getCityCode();
            String fromCityCode = cityCode == null ? "" : cityCode;
            String cityName = locations.getFirst().getCityName();
            String fromCityName = cityName == null ? "" : cityName;
            String locFrom = flight.getDeparture().getLocationCode();
            String fromLocationCode = locFrom == null ? "" : locFrom;
            String airportName = locations.getFirst().getAirportName();
            String fromAirportName = airportName == null ? "" : airportName;
            Long parseDateMillis = parseDateMillis(departureTime);
            // The local departure value prefers the parsed "dateTimeConsideringTimezone" and falls
            // back to the typed endpoint's millis, which must then be non-null.
            long time = parseDateMillis == null ? flight.getDeparture().getDateTime().getMillis() : parseDateMillis.longValue();
            DateTime departureDateTime = flight.getDeparture().getDateTime();
            DateTimeZone utc = DateTimeZone.UTC;
            // withZone keeps the instant, so these UTC millis equal the DateTime's own millis and
            // differ from time only when the JSON time was parsed.
            long departureUtc = departureDateTime.withZone(utc).getMillis();
            String cityCode2 = locations.getSecond().getCityCode();
            String toCityCode = cityCode2 == null ? "" : cityCode2;
            String cityName2 = locations.getSecond().getCityName();
            String toCityName = cityName2 == null ? "" : cityName2;
            String locationCode = flight.getArrival().getLocationCode();
            String toLocationCode = locationCode == null ? "" : locationCode;
            String airportName2 = locations.getSecond().getAirportName();
            String toAirportName = airportName2 == null ? "" : airportName2;
            Long parseDateMillis2 = parseDateMillis(arrivalTime);
            long time2 = parseDateMillis2 == null ? flight.getArrival().getDateTime().getMillis() : parseDateMillis2.longValue();
            long arrivalUtc = flight.getArrival().getDateTime().withZone(utc).getMillis();
            String terminal = flight.getArrival().getTerminal();
            String arrivalTerminal = terminal == null ? "" : terminal;
            String terminal2 = flight.getDeparture().getTerminal();
            String departureTerminal = terminal2 == null ? "" : terminal2;
            ArrayList list = new ArrayList();
            // Arrival terminal comes before departure terminal in this constructor call, the
            // reverse of the order in which they were read.
            return new TripSegment(airBoundID, flightNumber, airlineName, airlineCode, equipmentName, fareFamily, cabinValue, duration, connection, fromCityCode, fromCityName, fromLocationCode, fromAirportName, time, departureUtc, toCityCode, toCityName, toLocationCode, toAirportName, time2, arrivalUtc, arrivalTerminal, departureTerminal, "AIR", false, false, false, false, list);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * JSON path: each bound flight is matched by id against the bound's flight JSON, and flights
     * with no match are left out, so the list can be shorter than flightsList.
     */
    public final ArrayList<TripSegment> buildSegments(int airBoundID, List<? extends BoundFlight> flightsList, JsonConverter jsonConverter, JSONArray flightData) throws JSONException {
        ArrayList<TripSegment> segList = new ArrayList<>();
        for (BoundFlight flight : flightsList) {
            TripBuilder tripBuilder = INSTANCE;
            String id = flight.getId();
            Pair<Flight, JSONObject> flightPair = tripBuilder.findFlightJson(flightData, id, jsonConverter);
            Flight flightItem = flightPair.getFirst();
            // The endpoints are parsed before the null check, from whatever object findFlightJson
            // returned.
            Pair<Location, Location> locations = tripBuilder.parseEndpoints(flightPair.getSecond(), jsonConverter);
            if (flightItem != null) {
                segList.add(buildSegmentDefaults(tripBuilder, airBoundID, flightItem, flight, locations, flightPair.getSecond(), null, 32, null));
            }
        }
        return segList;
    }

    /**
     * Order path: flights and locations are looked up in the order's dictionaries by id and
     * location code; a missing location becomes an empty Location, and a missing flight is
     * skipped.
     */
    public final ArrayList<TripSegment> buildSegmentsFromOrder(int airBoundID, List<? extends BoundFlight> flightsList, Dictionaries orderDictionary) {
        ArrayList<TripSegment> segList = new ArrayList<>();
        for (BoundFlight flight : flightsList) {
            Flight flightItem = (Flight) orderDictionary.getFlight().get(flight.getId());
            Map<String, Location> fromLocations = orderDictionary.getLocation();
            String arrivalCode = null;
            String departureCode;
            Endpoint departure;
            if (flightItem != null && (departure = flightItem.getDeparture()) != null) {
                departureCode = departure.getLocationCode();
            } else {
                departureCode = null;
            }
            Location location = fromLocations.get(departureCode);
            if (location == null) {
                location = new Location();
            }
            Map<String, Location> toLocations = orderDictionary.getLocation();
            if (flightItem != null) {
                Endpoint arrival = flightItem.getArrival();
                if (arrival != null) {
                    arrivalCode = arrival.getLocationCode();
                }
            }
            Location location2 = toLocations.get(arrivalCode);
            if (location2 == null) {
                location2 = new Location();
            }
            Pair<Location, Location> locations = new Pair<>(location, location2);
            if (flightItem != null) {
                segList.add(buildSegmentDefaults(INSTANCE, airBoundID, flightItem, flight, locations, null, orderDictionary, 16, null));
            }
        }
        return segList;
    }

    /**
     * Parses only the first traveler; with an empty array it returns an empty Traveler.
     */
    public final Traveler parseTraveler(JSONObject jsonObj, JsonConverter jsonConverter) throws JSONException {
        JSONArray travelers = jsonObj.getJSONArray("travelers");
        if (travelers.length() > 0) {
            if (travelers.getJSONObject(0).has("regulatoryDetails")) {
                // This removal changes the caller's JSON object in place, so "regulatoryDetails"
                // is gone from the booking data afterwards.
                travelers.getJSONObject(0).remove("regulatoryDetails");
            }
            String dataString = travelers.getJSONObject(0).toString();
            String str = unwrapDate(dataString);
            JSONObject travelerJSON = new JSONObject(str);
            if (travelerJSON.has("dateOfBirth")) {
                // dateOfBirth is dropped only from the cleaned copy, after the date wrappers have
                // been unwrapped.
                travelerJSON.remove("dateOfBirth");
            }
            Traveler traveler = (Traveler) jsonConverter.deserialize(travelerJSON.toString(), Traveler.class);
            return traveler == null ? new Traveler() : traveler;
        }
        return new Traveler();
    }

    /**
     * Creates one Trip per bound in bound order; a bound with no flights still yields a Trip that
     * carries only creationMillis. A null order selects the JSON lookups and a non-null order
     * selects the dictionary lookups.
     */
    public final ArrayList<Trip> buildTripObjects(Air airItem, JsonConverter jsonConverter, JSONObject data, Order order, long creation) {
        ArrayList<Trip> tripObjects = new ArrayList<>();
        int boundIndex = 0;
        Iterable<AirBound> bounds = airItem.getBounds();
        for (Object item : bounds) {
            int nextIndex = boundIndex + 1;
            // Guards the running index against int overflow, since it feeds the preferred-position
            // lookups.
            if (boundIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AirBound bound = (AirBound) item;
            Trip trip = new Trip();
            trip.setCreationMillis(creation);
            if (bound.getFlights().size() > 0) {
                if (order == null) {
                    TripBuilder tripBuilder = INSTANCE;
                    String airBoundId = bound.getAirBoundId();
                    // The loop index is only a hint: findBoundJson checks that position first and
                    // then searches by id.
                    JSONObject boundJson = tripBuilder.findBoundJson(data, airBoundId, boundIndex);
                    tripBuilder.fillTrip(trip, boundJson, bound, jsonConverter);
                } else {
                    TripBuilder tripBuilder2 = INSTANCE;
                    String airBoundId2 = bound.getAirBoundId();
                    AirBound boundObj = tripBuilder2.findBound(airItem, airBoundId2, boundIndex);
                    // The order path looks up the endpoints by the matched bound's location codes,
                    // but fillRouteInfo and the segments still use the loop's own bound.
                    Location fromLocation = (Location) order.getDictionaries().getLocation().get(boundObj.getOriginLocationCode());
                    if (fromLocation == null) {
                        fromLocation = new Location();
                    }
                    Location toLocation = (Location) order.getDictionaries().getLocation().get(boundObj.getDestinationLocationCode());
                    if (toLocation == null) {
                        toLocation = new Location();
                    }
                    Pair<Location, Location> locations = new Pair<>(fromLocation, toLocation);
                    tripBuilder2.fillRouteInfo(trip, locations, bound);
                    String airBoundId3 = bound.getAirBoundId();
                    int airBoundID = TextConversionsKt.toIntOrZero(airBoundId3);
                    List<BoundFlight> fullListFlight = bound.getFlights();
                    Dictionaries dictionaries = order.getDictionaries();
                    ArrayList<TripSegment> segList = tripBuilder2.buildSegmentsFromOrder(airBoundID, fullListFlight, dictionaries);
                    String segJSON = JsonUtils.toJsonArray(segList, TripSegment.class).toString();
                    tripBuilder2.attachSegments(trip, segList, segJSON);
                    tripBuilder2.fillBoundTotals(trip, segList, bound);
                    tripBuilder2.setSegmentLabels(trip, segList);
                }
            }
            tripObjects.add(trip);
            boundIndex = nextIndex;
        }
        return tripObjects;
    }

    /**
     * Parses one booking object; its "id" becomes the booking reference. An empty string gives
     * null, and any failure is logged and also gives null.
     */
    public final List<Trip> parseTrips(String json) {
        List<Trip> trips = null;
        if (json.length() > 0) {
            try {
                JsonConverter jsonConverter = new JsonConverter();
                JSONObject data = new JSONObject(json);
                String bookingRef = data.getString("id");
                Pair<Air, JSONObject> airPair = parseAirItem(data, jsonConverter);
                Air airItem = airPair.getFirst();
                JSONObject airItemData = airPair.getSecond();
                trips = buildTripsFromBooking(airItem, data, airItemData, jsonConverter, bookingRef);
            } catch (Exception e) {
                Logger.error(e);
                return null;
            }
        }
        return trips;
    }

    // Rethrows checked JSON exceptions from methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping; the RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // that the compiler sees the method end there.
        throw (T) thrown;
    }
}
