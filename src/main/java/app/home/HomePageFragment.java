/*
 * Runs the home screen by building a presenter in onCreateView and binding the layout's header,
 * scroll container, injection layout, welcome texts and logo in onViewCreated. The presenter is a
 * DynamicHomePagePresenter when the remote "dynamicHomeCard" value is non-empty, otherwise a
 * HomePagePresenter. A granted location permission starts location updates. Each fix goes to
 * GeoCoderIntentService, and that service's observable results come back through this fragment's
 * Observer methods on the main thread. A ScreenTracker, normally supplied through
 * Companion.newInstance, starts and tracks the "home_page_fragment" screen.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import base.HostActivity;

import cards.Card;

import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.GeoCoderIntentService;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import config.AppConfig;

import databinding.FragmentHomeBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import location.LocationUpdater;

import logging.Logger;

import page.PageCallbacks;

import prefs.PreferencesHolder;

import presenter.DynamicHomePagePresenter;
import presenter.HomePagePresenter;

import config.RemoteConfig;

import settings.AppSettings;

import state.HomePageStateHandler;

import app.text.TextConversionsKt;

import tracking.ScreenTracker;


/**
 * Home screen fragment that hands almost every event to the presenter; onNext, onError and onSubscribe are dropped
 * while presenter is still null.
 */
public final class HomePageFragment extends Fragment implements Observer<String>, PageCallbacks {
    public static final Companion Companion = new Companion();
    private FragmentHomeBinding binding;
    public HomePageStateHandler homePageStateHandler;
    /**
     * Written by every location update callback just before the fix is passed to handleLocation.
     */
    private Location lastLocation;
    public ImageView airlineImage;
    /**
     * Replaced each time onCreateView runs and not cleared in onDestroyView, so it outlives the
     * view binding.
     */
    private HomePagePresenter presenter;
    /**
     * Set in onCreateView only when getContext() returns non-null, so it can still be null when
     * handed to the presenter.
     */
    public Context safeContext;
    public HostActivity safeActivity;
    private ScreenTracker fragmentCallbacks;
    public PageHeader pageHeader;
    public ScrollView pageContainer;
    public LinearLayout layoutForInjection;
    public TextView welcomeText1;
    public TextView welcomeText2;
    public Function1<? super Card, Unit> cardActionButtonListener;

    public static final class Companion {
        private Companion() {
        }

        /**
         * A fragment re-created by the framework through the no-argument constructor gets neither
         * value, and the null checks on getFragmentCallbacks() cover that case.
         */
        public final HomePageFragment newInstance(ScreenTracker fragmentCallbacks, Function1<? super Card, Unit> cardActionButtonListener) {
            HomePageFragment fragment = new HomePageFragment();
            fragment.setFragmentCallbacks(fragmentCallbacks);
            fragment.setCardActionButtonListener(cardActionButtonListener);
            return fragment;
        }
    }

    /**
     * Matched against the lowercased remote background image URL in handleLocation.
     */
    private final String nearbyKeyword = "nearbypartner";

    /**
     * binding is set in onCreateView and cleared in onDestroyView, so this getter is meant only for use
     * between those two points.
     */
    private final FragmentHomeBinding getBinding() {
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        // Throws NullPointerException when binding is null, that is, when called before
        // onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(fragmentHomeBinding);
        return fragmentHomeBinding;
    }

    @Override
    public void onNext(String t) {
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter == null) {
            return;
        }
        homePagePresenter.onKeywordSelected(t);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null when the fragment was not built through Companion.newInstance or given a tracker
        // with setFragmentCallbacks.
        ScreenTracker fragmentCallbacks = getFragmentCallbacks();
        if (fragmentCallbacks != null) {
            fragmentCallbacks.startScreen("home_page_fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context it = getContext();
        if (it != null) {
            setSafeContext(it);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Throws ClassCastException if the hosting activity is not a HostActivity.
            setSafeActivity((HostActivity) activity);
        }
        // The flag is on for any non-empty remote value; the value's content is never read.
        boolean isDynamicCardsFeatureFlagActive = RemoteConfig.translator.getValue("dynamicHomeCard").length() > 0;
        if (isDynamicCardsFeatureFlagActive) {
            this.presenter = new DynamicHomePagePresenter(getSafeContext(), this, getSafeActivity(), this);
        } else {
            this.presenter = new HomePagePresenter(getSafeContext(), this, getSafeActivity(), this);
        }
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter != null) {
            // presenter.onCreate runs before inflation, so the view fields it could read through
            // the PageCallbacks getters are still unset; they are assigned only in onViewCreated.
            homePagePresenter.onCreate();
        }
        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        this.binding = FragmentHomeBinding.inflate(inflater, container, false);
        ScrollView scrollView = getBinding().getRoot();
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only binding is released here; pageHeader, the welcome texts and the other view fields
        // still reference the old views until the next onViewCreated overwrites them.
        this.binding = null;
    }

    public void setPageHeader(PageHeader value) {
        this.pageHeader = value;
    }

    @Override
    public PageHeader getPageHeader() {
        return this.pageHeader;
    }

    public void setPageContainer(ScrollView value) {
        this.pageContainer = value;
    }

    @Override
    public ScrollView getPageContainer() {
        return this.pageContainer;
    }

    public void setLayoutForInjection(LinearLayout linearLayout) {
        this.layoutForInjection = linearLayout;
    }

    @Override
    public LinearLayout getLayoutForInjection() {
        return this.layoutForInjection;
    }

    public void setWelcomeText1(TextView textView) {
        this.welcomeText1 = textView;
    }

    @Override
    public TextView getWelcomeText1() {
        return this.welcomeText1;
    }

    public void setWelcomeText2(TextView textView) {
        this.welcomeText2 = textView;
    }

    @Override
    public TextView getWelcomeText2() {
        return this.welcomeText2;
    }

    public final void setAirlineImage(ImageView imageView) {
        this.airlineImage = imageView;
    }

    public final ImageView getAirlineImage() {
        return this.airlineImage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies the bound views into the fields that the overridden PageCallbacks getters return.
        PageHeader pageHeader = getBinding().homeHeader;
        setPageHeader(pageHeader);
        ScrollView scrollView = getBinding().parentView;
        setPageContainer(scrollView);
        LinearLayout linearLayout = getBinding().layoutForInjection;
        setLayoutForInjection(linearLayout);
        TextView textView = getBinding().welcomeText1;
        setWelcomeText1(textView);
        TextView textView2 = getBinding().welcomeText2;
        setWelcomeText2(textView2);
        ImageView imageView = getBinding().airlineLogo;
        setAirlineImage(imageView);
        // When the setting converts to true, the logo is shown and both welcome texts are hidden;
        // otherwise visibilities stay as the layout defines them.
        if (TextConversionsKt.toBooleanFlag(AppSettings.INSTANCE.getValue(getSafeContext(), "MC_DESIGNER_BORDER"))) {
            getAirlineImage().setVisibility(View.VISIBLE);
            getWelcomeText1().setVisibility(View.GONE);
            getWelcomeText2().setVisibility(View.GONE);
        }
        // Created before presenter.onViewCreated so that getHomePageStateHandler already returns
        // it while that call runs.
        setHomePageStateHandler(new HomePageStateHandler(this));
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter != null) {
            homePagePresenter.onViewCreated();
        }
        ScreenTracker fragmentCallbacks = getFragmentCallbacks();
        if (fragmentCallbacks != null) {
            fragmentCallbacks.trackScreen("home_page_fragment");
        }
    }

    @Override
    public void onError(Throwable e) {
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter == null) {
            return;
        }
        homePagePresenter.onError(e);
    }

    public final void setCardActionButtonListener(Function1<? super Card, Unit> function1) {
        this.cardActionButtonListener = function1;
    }

    public final Function1<Card, Unit> getCardActionButtonListener() {
        // Unchecked cast from the wildcard type; a listener declared for any supertype of Card
        // still accepts a Card argument.
        return (Function1<Card, Unit>) this.cardActionButtonListener;
    }

    public ScreenTracker getFragmentCallbacks() {
        return this.fragmentCallbacks;
    }

    public void setFragmentCallbacks(ScreenTracker value) {
        this.fragmentCallbacks = value;
    }

    @Override
    public void onPause() {
        super.onPause();
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter == null) {
            return;
        }
        homePagePresenter.onPause();
    }

    @Override
    public void onComplete() {
        // The presenter's onStop is called only from here, when the observed stream completes; the
        // fragment itself does not override onStop.
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter == null) {
            return;
        }
        homePagePresenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter == null) {
            return;
        }
        homePagePresenter.onResume();
    }

    @Override
    public void onSubscribe(Disposable d) {
        HomePagePresenter homePagePresenter = this.presenter;
        if (homePagePresenter == null) {
            return;
        }
        // Each subscription made in handleLocation passes its Disposable here; without a presenter
        // it is simply dropped.
        homePagePresenter.addDisposable(d);
    }

    public final void setSafeContext(Context context) {
        this.safeContext = context;
    }

    public final Context getSafeContext() {
        return this.safeContext;
    }

    public final void setSafeActivity(HostActivity hostActivity) {
        this.safeActivity = hostActivity;
    }

    public final HostActivity getSafeActivity() {
        return this.safeActivity;
    }

    public void setHomePageStateHandler(HomePageStateHandler homePageStateHandler) {
        this.homePageStateHandler = homePageStateHandler;
    }

    @Override
    public HomePageStateHandler getHomePageStateHandler() {
        return this.homePageStateHandler;
    }

    public final void saveSelectedCard() {
        String storedValue;
        HomePagePresenter homePagePresenter = this.presenter;
        String str = "";
        // The stored value under AppConfig's store key is what gets saved as the card. It falls
        // back to an empty string when that value is null, and nothing is saved when there is no
        // presenter.
        if (!(homePagePresenter == null || (storedValue = homePagePresenter.getStoredValue(AppConfig.getStoreKey())) == null)) {
            str = storedValue;
        }
        HomePagePresenter homePagePresenter2 = this.presenter;
        if (homePagePresenter2 == null) {
            return;
        }
        homePagePresenter2.saveCard(str);
    }

    public final void requestLocationUpdates() {
        // Each update replaces lastLocation and calls handleLocation, which subscribes this
        // fragment to the geocoder observable again every time.
        LocationUpdater.requestUpdates(result -> {
            this.lastLocation = result.getLastLocation();
            handleLocation(this.lastLocation);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 5 is handled; results for any other code are ignored.
        if (requestCode == 5) {
            if (!(grantResults.length == 0)) {
                // 0 is PackageManager.PERMISSION_GRANTED. An empty array, which Android delivers
                // when the request is cancelled, falls through to the denied branch.
                if (grantResults[0] == 0) {
                    // The grant stores ALLOW_ACCESS_LOCATION true but leaves any earlier
                    // LOCATION_PERMISSION_DENIED value in place.
                    SharedPreferences.Editor editor = PreferencesHolder.INSTANCE.getPreferences().edit();
                    editor.putBoolean("ALLOW_ACCESS_LOCATION", true);
                    editor.apply();
                    requestLocationUpdates();
                    Logger.debug("Permission Granted");
                    return;
                }
            }
            // On denial or cancellation, the selected card is saved before the two preference
            // flags are written in separate apply() calls.
            saveSelectedCard();
            SharedPreferences.Editor editor2 = PreferencesHolder.INSTANCE.getPreferences().edit();
            editor2.putBoolean("ALLOW_ACCESS_LOCATION", false);
            editor2.apply();
            SharedPreferences.Editor editor3 = PreferencesHolder.INSTANCE.getPreferences().edit();
            editor3.putBoolean("LOCATION_PERMISSION_DENIED", true);
            editor3.apply();
            Logger.error("Permission Not Granted");
        }
    }

    public final void handleLocation(Location location) {
        // Lowercasing makes the keyword check case-insensitive: a URL containing "NearbyPartner"
        // also skips updateLocation.
        String lowerCase = RemoteConfig.translator.getValue("dhpBackgroundImageUrl").toLowerCase();
        String str = this.nearbyKeyword;
        if (!StringsKt.contains(lowerCase, str, false)) {
            GeoCoderIntentService.Companion.updateLocation(getSafeContext(), location);
        }
        // When the URL lacks the keyword and this flag is on, both updateLocation and
        // updateDynamicLocation run for the same fix.
        boolean isDynamicCardsFeatureFlagActive = RemoteConfig.translator.getValue("dynamicHomeCard").length() > 0;
        if (isDynamicCardsFeatureFlagActive) {
            GeoCoderIntentService.Companion.updateDynamicLocation(getSafeContext(), location);
        }
        // This fragment is passed as the observer, so its Observer callbacks receive the geocoder
        // results.
        GeoCoderIntentService.Companion.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
}
