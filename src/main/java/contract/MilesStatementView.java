/*
 * Declares what the code that fills the miles statement screen can reach on it. That covers the
 * header and the balance card with member, award, tier-mile, sector and tier figures. It also
 * covers a tier progress bar with current and next tier, the month list with its load-more and
 * show-less buttons, and the expiring-miles card. Only getters are declared, so the implementer
 * owns every view and object handed out.
 */
package contract;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import dialog.LoadingDialog;
import model.ProfileData;
import service.MilesStatementService;

/** The miles statement screen as its presenter (MilesPresenter) sees it. */
public interface MilesStatementView {
    ConstraintLayout getMilesStatementMainLayout();
    PageHeader getMilesStatementPageHeader();
    ConstraintLayout getMilesBalanceCard();
    ConstraintLayout getBalanceLayout();
    TextView getMemberBalanceLabel();
    TextView getMemberBalanceValue();
    TextView getAwardMilesLabel();
    TextView getAwardMilesValue();
    TextView getTierMilesLabel();
    TextView getTierMilesValue();
    TextView getTierSectorLabel();
    TextView getTierSectorValue();
    TextView getTierLabel();
    TextView getTierValue();
    TextView getCurrentTier();
    TextView getNextTier();
    ProgressBar getTierProgressBar();
    RecyclerView getRecyclerViewMonthList();
    TextView getMilesActivitiesLabel();
    ExpiringMilesBox getExpiringMilesCard();
    ActionButton getLoadMoreButton();
    ActionButton getShowLessButton();
    /**
     * Besides views, the service, loading dialog and profile data also come through this
     * interface.
     */
    MilesStatementService getMilesStatementService();
    LoadingDialog getLoadingDialog();
    ProfileData getProfileData();
}
