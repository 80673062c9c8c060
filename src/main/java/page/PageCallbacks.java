package page;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import state.HomePageStateHandler;

/** The views of the home page that its presenter and state handler fill. */
public interface PageCallbacks {
    PageHeader getPageHeader();

    ScrollView getPageContainer();

    LinearLayout getLayoutForInjection();

    TextView getWelcomeText1();

    TextView getWelcomeText2();

    HomePageStateHandler getHomePageStateHandler();
}
