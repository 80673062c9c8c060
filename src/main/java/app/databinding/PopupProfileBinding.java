/*
 * Inflates the profile popup with no parent and copies the view model's entry text into its single
 * label. setViewModel reads the text once, so the label shows a later change only when
 * setViewModel is called again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.ui.ProfileViewModel;

/** The toolbar's profile popup (layout popup_profile), bound to its view model. */
public final class PopupProfileBinding {
    private final View root;
    public final TextView popupProfileEntry;

    private PopupProfileBinding(View root) {
        this.root = root;
        this.popupProfileEntry = root.findViewById(R.id.popupProfileEntry);
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(ProfileViewModel viewModel) {
        popupProfileEntry.setText(viewModel.getEntryText());
    }

    public static PopupProfileBinding inflate(LayoutInflater inflater) {
        return new PopupProfileBinding(inflater.inflate(R.layout.popup_profile, null, false));
    }
}
