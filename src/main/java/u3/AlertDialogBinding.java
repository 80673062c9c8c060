/*
 * Inflates the alert dialog layout and keeps its title, message and two action buttons. They are
 * found by id once under the layout's own FrameLayout root, which getRoot returns.
 */
package u3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

public final class AlertDialogBinding {
    private final FrameLayout root;
    public final TextView alertTitle;
    public final TextView alertMessage;
    public final ActionButton primaryButton;
    public final ActionButton secondaryButton;

    private AlertDialogBinding(FrameLayout root) {
        this.root = root;
        this.alertTitle = root.findViewById(R.id.alertTitle);
        this.alertMessage = root.findViewById(R.id.alertMessage);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root view, which is why the
        // FrameLayout cast holds. That view is added to parent only when attachToParent is true.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlertDialogBinding(root);
    }
}
