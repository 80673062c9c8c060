/*
 * Finds the back and close buttons inside a toolbar view the caller has already inflated. There is
 * no inflate method here, so the root must come from elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import app.R;

/** The bag-tag screens' toolbar (layout toolbar_ebt): back and close. */
public final class ToolbarEbtBinding {
    public final View root;
    public final ImageButton btnBack;
    public final ImageButton btnClose;

    public ToolbarEbtBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnClose = root.findViewById(R.id.btnClose);
    }

    public View getRoot() {
        return root;
    }
}
