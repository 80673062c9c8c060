/*
 * Gives other code access to the enrolment screen's primary and secondary buttons, header,
 * pagination selector, layouts, label, loading dialog, tracker and page state handler through
 * getters, so it can drive the screen without depending on the concrete fragment.
 */
package app.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.pagination.PaginationSelector;

import tracking.ScreenTracker;

import dialog.LoadingDialog;

import state.EnrollStateHandler;

/**
 * The enrolment screen as its page controller and state handler see it (EnrollFragment).
 */
public interface TripDetailsView {
    ActionButton getRegisterPrimaryButton();

    LinearLayout getRegisterViewToInject();

    LoadingDialog getLoadingDialog();

    ScreenTracker getSummaryCard();

    PageHeader getRegisterHeader();

    LinearLayout getDatePickerView();

    ActionButton getRegisterSecondaryButton();

    PaginationSelector getRegisterPagination();

    EnrollStateHandler getEnrollPageStateHandler();

    TextView getRegisterLabelView();
}
