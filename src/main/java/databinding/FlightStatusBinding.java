/*
 * Inflates the flight status form and looks up its page header, flight number input, departure
 * label, date tab selector, date selector and search button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import dates.DateTabSelector;

/**
 * Fields are set once in the private constructor, so instances are built through inflate.
 */
public final class FlightStatusBinding {
    private final LinearLayout root;
    public final LinearLayout flightStatusLayout;
    public final PageHeader customPageHeader;
    public final TextInput flightNumberInput;
    public final TextView departureLabel;
    public final DateTabSelector flightStatusTabSelector;
    public final DateSelector dateSelector;
    public final Button searchButton;

    private FlightStatusBinding(LinearLayout root) {
        this.root = root;
        // flightStatusLayout is the same object as root, so both names reach the layout's
        // LinearLayout.
        this.flightStatusLayout = root;
        this.customPageHeader = root.findViewById(R.id.customPageHeader);
        this.flightNumberInput = root.findViewById(R.id.flightNumberInput);
        this.departureLabel = root.findViewById(R.id.departureLabel);
        this.flightStatusTabSelector = root.findViewById(R.id.flightStatusTabSelector);
        this.dateSelector = root.findViewById(R.id.dateSelector);
        this.searchButton = root.findViewById(R.id.searchButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FlightStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout root must be a LinearLayout for this cast. With attachToParent true, parent
        // must be non-null, since addView is called on it.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.flight_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FlightStatusBinding(root);
    }
}
