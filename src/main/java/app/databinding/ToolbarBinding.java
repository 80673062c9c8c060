/*
 * Looks up the main toolbar's back, close and profile buttons and its title label inside a given
 * root. The public constructor wraps a toolbar view that already exists, while inflate creates a
 * fresh toolbar and attaches it to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.R;

/** The framework's main toolbar (layout toolbar): back, title, profile and close. */
public final class ToolbarBinding {
    public final View root;
    public final ImageButton btnBack;
    public final ImageButton btnClose;
    public final ImageButton btnProfile;
    public final TextView labelTitle;

    public ToolbarBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.btnProfile = root.findViewById(R.id.btnProfile);
        this.labelTitle = root.findViewById(R.id.labelTitle);
    }

    public View getRoot() {
        return root;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the toolbar root itself is returned. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolbarBinding(root);
    }
}
