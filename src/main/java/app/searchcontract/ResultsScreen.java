package app.searchcontract;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.trips.PastTripPresenter;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import ui.trips.ScreenPresenter;

/**
 * Contract for screens that display a results list along with a
 * presenter and an empty view.
 */
public interface ResultsScreen {
    /**
     * The empty view, list, adapter and presenter each have a getter and setter. The container has
     * only a setter.
     */
    void setEmptyView(EmptyView emptyView);

    RecyclerView getResultsList();

    void setResultsAdapter(PastTripPresenter pastTripAdapter);

    EmptyView getEmptyView();

    void setResultsList(RecyclerView recyclerView);

    void setPresenter(ScreenPresenter screenPresenter);

    ScreenPresenter getPresenter();

    void setContainer(FrameLayout frameLayout);

    PastTripPresenter getResultsAdapter();
}
