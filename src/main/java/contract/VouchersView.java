/*
 * Hands the vouchers page's list, empty view, header and loading dialog, along with its state
 * handler, to the code that fills the page.
 */
package contract;

import androidx.recyclerview.widget.RecyclerView;
import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import dialog.LoadingDialog;
import state.VouchersStateHandler;

/** The vouchers page as its VouchersAssistant sees it. */
public interface VouchersView {
    RecyclerView getVoucherRecyclerView();
    LoadingDialog getLoadingDialog();
    EmptyView getEmptyView();
    VouchersStateHandler getStateHandler();
    PageHeader getVouchersHeader();
}
