package u9;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A departure/arrival airport pair as the search page drives it (the presenter names it
 * AirportSelectorView): the code and city texts, the swap icon, and the listeners for a tap on
 * either side (with the multi-city segment index, -1 outside multi-city) and for a finished swap.
 */
public interface AirportSelectorContract {
    TextView getDepartureAirportCode();

    TextView getDepartureAirportCity();

    TextView getArrivalAirportCode();

    TextView getArrivalAirportCity();

    View getSwitchIcon();

    View getArrivalContainer();

    Function2<AirportSelectorContract, Integer, Unit> getOnDepartureSelected();

    void setOnDepartureSelected(Function2<? super AirportSelectorContract, ? super Integer, Unit> listener);

    Function2<AirportSelectorContract, Integer, Unit> getOnArrivalSelected();

    void setOnArrivalSelected(Function2<? super AirportSelectorContract, ? super Integer, Unit> listener);

    Function0<Unit> getOnViewsSwapped();

    void setOnViewsSwapped(Function0<Unit> listener);

    boolean isMultiCityType();

    /** A multi-city row shows the airport code inside its city text. */
    default boolean isCodeLayout() {
        return isMultiCityType();
    }
}
