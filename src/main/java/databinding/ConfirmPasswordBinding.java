/*
 * Inflates the confirm-password screen and looks up its large page header, inner view, label and
 * description. It also looks up the password and confirm-password inputs and the confirm and login
 * buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

/**
 * Holds the screen's views as final public fields set once in the private constructor, so each
 * inflation needs a new binding.
 */
public final class ConfirmPasswordBinding {
    private final ConstraintLayout root;
    public final PageHeaderLarge confirmPasswordPageHeader;
    public final ConstraintLayout confirmPasswordView;
    public final TextView confirmPasswordLabel;
    public final TextView confirmPasswordDescription;
    public final TextInput passwordInput;
    public final TextInput confirmPasswordInput;
    public final ActionButton confirmPasswordButton;
    public final ActionButton loginButton;

    private ConfirmPasswordBinding(ConstraintLayout root) {
        this.root = root;
        confirmPasswordPageHeader = root.findViewById(R.id.confirmPasswordPageHeader);
        confirmPasswordView = root.findViewById(R.id.confirmPasswordView);
        confirmPasswordLabel = root.findViewById(R.id.confirmPasswordLabel);
        confirmPasswordDescription = root.findViewById(R.id.confirmPasswordDescription);
        passwordInput = root.findViewById(R.id.passwordInput);
        confirmPasswordInput = root.findViewById(R.id.confirmPasswordInput);
        confirmPasswordButton = root.findViewById(R.id.confirmPasswordButton);
        loginButton = root.findViewById(R.id.loginButton);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConfirmPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.confirm_password, parent, false);
        // parent must be non-null when attachToParent is true; the root is added only after the
        // cast has succeeded.
        if (attachToParent) parent.addView(root);
        return new ConfirmPasswordBinding(root);
    }
}
