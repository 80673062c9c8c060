package app.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.pagination.PaginationSelector;

import app.tracking.ScreenTracker;

import app.dialog.LoadingDialog;

import app.enroll.EnrollStateHandler;

/**
 * Go by the return types, not the names: getNavigationState returns a LoadingDialog,
 * getSummaryCard a ScreenTracker and getStatusBanner an EnrollStateHandler.
 */
public interface TripDetailsView {
    ActionButton getPrimaryActionButton();

    LinearLayout getCnntContentContainer();

    LoadingDialog getNavigationState();

    ScreenTracker getSummaryCard();

    PageHeader getPageHeader();

    LinearLayout getFooterContainer();

    ActionButton getSecondaryActionButton();

    PaginationSelector getPaginationSelector();

    EnrollStateHandler getStatusBanner();

    TextView getTitleView();
}
