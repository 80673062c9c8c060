/*
 * Holds the eleven views of the airport selector layout, looked up by id once when inflate runs. A
 * merge layout has no root view of its own, so its views become children of the parent and are
 * found there.
 */
package u3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

/** View binding of layout/airport_selector.xml (a merge layout inflated into AirportSelector). */
public final class AirportSelectorBinding {
    public final ConstraintLayout departureContainer;
    public final TextView depAirportCode;
    public final TextView depAirportCity;
    public final ImageView depAirportIcon;
    public final View depAirportDivider;
    public final ImageView airportSwitch;
    public final ConstraintLayout arrivalContainer;
    public final TextView arrAirportCode;
    public final TextView arrAirportCity;
    public final ImageView arrAirportIcon;
    public final View arrAirportDivider;

    /**
     * root is the parent the layout was merged into. findViewById returns null for an id it cannot
     * find, which would leave that field null.
     */
    private AirportSelectorBinding(View root) {
        departureContainer = root.findViewById(R.id.departureContainer);
        depAirportCode = root.findViewById(R.id.depAirportCode);
        depAirportCity = root.findViewById(R.id.depAirportCity);
        depAirportIcon = root.findViewById(R.id.depAirportIcon);
        depAirportDivider = root.findViewById(R.id.depAirportDivider);
        airportSwitch = root.findViewById(R.id.airportSwitch);
        arrivalContainer = root.findViewById(R.id.arrivalContainer);
        arrAirportCode = root.findViewById(R.id.arrAirportCode);
        arrAirportCity = root.findViewById(R.id.arrAirportCity);
        arrAirportIcon = root.findViewById(R.id.arrAirportIcon);
        arrAirportDivider = root.findViewById(R.id.arrAirportDivider);
    }

    public static AirportSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A merge layout can only be inflated into an existing parent with attachToRoot true. This
        // call therefore always attaches, whatever attachToParent says, and parent must not be
        // null.
        inflater.inflate(R.layout.airport_selector, parent, true);
        return new AirportSelectorBinding(parent);
    }
}
