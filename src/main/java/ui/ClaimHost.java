/*
 * Exposes what the claim page works with: a loading dialog it can read and replace, a screen
 * tracker, the claim state, a layout to fill, a page header and the claim button.
 */
package ui;

import android.widget.LinearLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import dialog.LoadingDialog;
import state.ClaimViewModel;
import tracking.ScreenTracker;

/** The claim-missing-miles page as its RetroClaimMilesPage sees it. */
public interface ClaimHost {
    LoadingDialog getLoadingDialog();
    void setLoadingDialog(LoadingDialog loadingDialog);
    ScreenTracker getListener();
    ClaimViewModel getStateHandler();
    LinearLayout getRetroClaimMilesViewToInject();
    PageHeader getRetroClaimMilesHeader();
    ActionButton getClaimMiles();
}
