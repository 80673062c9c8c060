/*
 * Declares get and set pairs through which a screen exposes its page header, tab pager and filter
 * model, while the loading dialog passed as toolbar config and the filter container can only be
 * set.
 */
package app.searchcontract;

import android.widget.LinearLayout;

import dialog.LoadingDialog;
import app.trips.TripPresenter;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;

public interface HeaderScreen {
    TabViewPager getTabPager();

    PageHeader getHeader();

    void setHeader(PageHeader pageHeader);

    void setTabPager(TabViewPager tabViewPager);

    void setToolbarConfig(LoadingDialog toolbarConfig);

    void setFilterModel(TripPresenter filterModel);

    TripPresenter getFilterModel();

    void setFilterContainer(LinearLayout filterContainer);
}
