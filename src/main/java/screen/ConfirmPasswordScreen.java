/*
 * Declares the views a confirm-password screen must expose, so that ConfirmPasswordStateHandler
 * can set their texts, styles, errors and loading dialog. Kotlin reads these getters as
 * properties.
 */
package screen;

import android.widget.TextView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

import dialog.LoadingDialog;
import state.ConfirmPasswordStateHandler;

/** The confirm-password screen as its assistant and state handler see it (ConfirmPasswordFragment). */
public interface ConfirmPasswordScreen {
    ActionButton getConfirmPasswordButton();

    ActionButton getGoToLoginButton();

    /**
     * The screen also hands out its handler, which in turn holds the screen.
     */
    ConfirmPasswordStateHandler getConfirmPasswordStateHandler();

    TextInput getPasswordInput();

    TextInput getRepeatPasswordInput();

    LoadingDialog getLoadingDialog();

    PageHeaderLarge getPageHeader();

    TextView getConfirmPageLabel();

    TextView getConfirmPageDescription();
}
