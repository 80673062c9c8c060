/*
 * Declares get and set pairs through which a screen exposes its list view, refresh layout,
 * presenter, sort model and empty view to other code.
 */
package app.searchcontract;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.trips.TripPresenter;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import ui.trips.ScreenPresenter;

/**
 * Contract for screens that present a sortable, refreshable list.
 **/
public interface SortableListScreen {
	/**
	 * No matching getter is declared, so callers holding only this interface cannot read the sort
	 * container back.
	 */
	void setSortContainer(LinearLayout sortContainer);

	void setListView(RecyclerView recyclerView);

	SwipeRefreshLayout getRefreshLayout();

	RecyclerView getListView();

	void setSortModel(TripPresenter sortModel);

	void setRefreshLayout(SwipeRefreshLayout swipeRefreshLayout);

	void setPresenter(ScreenPresenter screenPresenter);

	ScreenPresenter getPresenter();

	TripPresenter getSortModel();

	EmptyView getEmptyView();

	void setEmptyView(EmptyView emptyView);
}
