/*
 * Builds the next app state by running each slice reducer on the incoming action and packing the
 * results into a fresh AppEvent. It acts as the root reducer: each slice reducer only sees its own
 * part of the previous state, so the slices change independently of one another.
 */
package app.trip2;

import org.rekotlin.Action;

import app.reducers.AppConfigReducer;
import app.reducers.AuthReducer;
import app.reducers.BaggageReducer;
import app.reducers.BoardingPassReducer;
import app.reducers.BookingReducer;
import app.reducers.CheckInReducer;
import app.reducers.DestinationsReducer;
import app.reducers.FlightStatusReducer;
import app.reducers.LanguageReducer;
import app.reducers.LoyaltyReducer;
import app.reducers.MessagesReducer;
import app.reducers.NavigationReducer;
import app.reducers.NotificationsReducer;
import app.reducers.OffersReducer;
import app.reducers.SearchReducer;
import app.reducers.SettingsReducer;
import app.reducers.TimetableReducer;
import app.reducers.TripsReducer;
import app.reducers.UiReducer;
import app.reducers.UserReducer;
import app.reducers.WeatherReducer;

import app.state.AppEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TripConverter {
    /**
     * A null appEvent, as on the first reduce, hands every reducer a null slice so each supplies
     * its own initial value.
     */
    public static final AppEvent reduce(Action action, AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The 22 results are passed by position, so their order must match the AppEvent
        // constructor; SettingsReducer is used twice, once for settings and once for preferences.
        return new AppEvent(TripsReducer.reduce(action, appEvent == null ? null : appEvent.getTrips()), UserReducer.reduce(action, appEvent == null ? null : appEvent.getUser()), SettingsReducer.reduceSettings(action, appEvent == null ? null : appEvent.getSettings()), BoardingPassReducer.reduce(action, appEvent == null ? null : appEvent.getBoardingPasses()), CheckInReducer.reduce(action, appEvent == null ? null : appEvent.getCheckIn()), WeatherReducer.reduce(action, appEvent == null ? null : appEvent.getWeather()), BookingReducer.reduce(action, appEvent == null ? null : appEvent.getBooking()), AuthReducer.reduce(action, appEvent == null ? null : appEvent.getAuth()), FlightStatusReducer.reduce(action, appEvent == null ? null : appEvent.getFlightStatus()), LoyaltyReducer.reduce(action, appEvent == null ? null : appEvent.getLoyalty()), NotificationsReducer.reduce(action, appEvent == null ? null : appEvent.getNotifications()), SearchReducer.reduce(action, appEvent == null ? null : appEvent.getSearch()), NavigationReducer.reduce(action, appEvent == null ? null : appEvent.getNavigation()), MessagesReducer.reduce(action, appEvent == null ? null : appEvent.getMessages()), AppConfigReducer.reduce(action, appEvent == null ? null : appEvent.getAppConfig()), TimetableReducer.reduce(action, appEvent == null ? null : appEvent.getTimetable()), SettingsReducer.reducePreferences(action, appEvent == null ? null : appEvent.getPreferences()), OffersReducer.reduce(action, appEvent == null ? null : appEvent.getOffers()), DestinationsReducer.reduce(action, appEvent == null ? null : appEvent.getDestinations()), BaggageReducer.reduce(action, appEvent == null ? null : appEvent.getBaggage()), LanguageReducer.reduce(action, appEvent == null ? null : appEvent.getLanguage()), UiReducer.reduce(action, appEvent != null ? appEvent.getUi() : null));
    }
}
