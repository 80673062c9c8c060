/*
 * Shows the cookie preference screen as a Fragment and acts as the CookieView for a
 * CookiePreferenceController. onCreateView creates the controller with the context and this
 * fragment, then inflates the binding. onViewCreated then copies the bound views into fields that
 * the controller reads through the CookieView getters. After that it starts the controller and
 * reports the screen to the ScreenTracker. onDestroyView drops the binding and the view fields.
 * The Factory companion builds instances with a tracker and a dismiss callback, which live only in
 * fields and are not put into the fragment's arguments.
 */
package app.cookies;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import torrovo.CookiePreferenceController;

import cookieview.CookieView;

import databinding.CookieBinding;

import kotlin.Unit;

import tracking.ScreenTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The getters reach these views only between onViewCreated and onDestroyView; outside that window
 * they throw.
 */
public final class CookieFragment extends Fragment implements CookieView {

    /**
     * Companion-style factory; newInstance is the way this file attaches a navigator and a dismiss
     * callback.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * The public view fields are set from the binding in onViewCreated and nulled in
     * onDestroyView; reading them directly skips the getters' uninitialized-access check.
     */
    public PageHeader cookieHeader;

    public ToggleInfoView cookieOne;

    public ToggleInfoView cookieTwo;

    public ToggleInfoView cookieThree;

    public ToggleInfoView cookieFour;

    public ToggleInfoView cookieFive;

    public TextView cookieTitle;

    public TextView cookieContent;

    public ActionButton acceptCookies;

    public TextView pageFooter;

    public View dividerFive;

    public View dividerFour;

    public View dividerThree;

    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws outside that
     * span.
     */
    private CookieBinding binding;

    /**
     * Created again on each onCreateView, so every view tree gets its own controller bound to this
     * fragment.
     */
    private CookiePreferenceController presenter;

    /**
     * Null unless set through the factory or setNavigator; onViewCreated then skips screen
     * tracking.
     */
    private ScreenTracker navigator;

    private Function0<Unit> dismissCallback;

    /**
     * Keeps the last non-null context, so a later onCreateView with no attached context reuses it.
     */
    private Context safeContext;

    /**
     * Throws a NullPointerException through Intrinsics.checkNotNull when called before
     * onCreateView or after onDestroyView.
     */
    private final CookieBinding requireBinding() {
        CookieBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = this.getContext();
        if (context != null) {
            this.safeContext = context;
        }

        // If no context has ever been available, this throws with the name safeContext before any
        // controller or view is created.
        Context safeContext = this.safeContext;
        if (safeContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
        }

        this.presenter = new CookiePreferenceController(safeContext, this);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = CookieBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.requireBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view field must be set before presenter.initialize(). Each getter routes an unset
        // field to Intrinsics.throwUninitializedPropertyAccessException with that field's name.
        ToggleInfoView toggleInfoView = this.requireBinding().cookieOne;
        this.setCookieOne(toggleInfoView);
        toggleInfoView = this.requireBinding().cookieTwo;
        this.setCookieTwo(toggleInfoView);
        toggleInfoView = this.requireBinding().cookieThree;
        this.setCookieThree(toggleInfoView);
        toggleInfoView = this.requireBinding().cookieFour;
        this.setCookieFour(toggleInfoView);
        toggleInfoView = this.requireBinding().cookieFive;
        this.setCookieFive(toggleInfoView);
        TextView textView = this.requireBinding().cookieTitle;
        this.setCookieTitle(textView);
        textView = this.requireBinding().cookieContent;
        this.setCookieContent(textView);
        ActionButton actionButton = this.requireBinding().acceptCookies;
        this.setAcceptCookies(actionButton);
        PageHeader pageHeader = this.requireBinding().cookieHeader;
        this.setCookieHeader(pageHeader);
        textView = this.requireBinding().pageFooter;
        this.setPageFooter(textView);
        View divider = this.requireBinding().dividerThree;
        this.setDividerThree(divider);
        divider = this.requireBinding().dividerFour;
        this.setDividerFour(divider);
        divider = this.requireBinding().dividerFive;
        this.setDividerFive(divider);
        // The controller is built in onCreateView, which runs first, so it is normally set here;
        // the null check only guards against a missing controller.
        CookiePreferenceController presenter = this.presenter;
        if (presenter != null) {
            presenter.initialize();
        }

        ScreenTracker navigator = this.getNavigator();
        if (navigator != null) {
            // The screen is tracked under COOKIE_PREFERENCE once per view creation, so it is
            // tracked again when the view is rebuilt.
            navigator.trackScreen("COOKIE_PREFERENCE");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding and the view fields keeps the fragment from holding the view tree
        // after it is destroyed. The next onCreateView and onViewCreated rebuild it and reassign the fields.
        this.binding = null;
        this.cookieHeader = null;
        // The controller and the safeContext field are kept; the next onCreateView replaces the
        // controller.
        this.cookieOne = this.cookieTwo = this.cookieThree = this.cookieFour = this.cookieFive = null;
        this.cookieTitle = this.cookieContent = this.pageFooter = null;
        this.acceptCookies = null;
        this.dividerThree = this.dividerFour = this.dividerFive = null;
    }

    public ScreenTracker getNavigator() {
        return this.navigator;
    }

    public void setNavigator(ScreenTracker navigator) {
        this.navigator = navigator;
    }

    @Override
    public Function0<Unit> getDismissCallback() {
        return this.dismissCallback;
    }

    public void setDismissCallback(Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * All getters below follow one rule: an unassigned field is passed to
     * Intrinsics.throwUninitializedPropertyAccessException with its own name before it is returned.
     */
    @Override
    public PageHeader getCookieHeader() {
        PageHeader cookieHeader = this.cookieHeader;
        if (cookieHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieHeader");
        }

        return cookieHeader;
    }

    public void setCookieHeader(PageHeader cookieHeader) {
        this.cookieHeader = cookieHeader;
    }

    @Override
    public ToggleInfoView getCookieOne() {
        ToggleInfoView cookieOne = this.cookieOne;
        if (cookieOne == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieOne");
        }

        return cookieOne;
    }

    public void setCookieOne(ToggleInfoView cookieOne) {
        this.cookieOne = cookieOne;
    }

    @Override
    public ToggleInfoView getCookieTwo() {
        ToggleInfoView cookieTwo = this.cookieTwo;
        if (cookieTwo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieTwo");
        }

        return cookieTwo;
    }

    public void setCookieTwo(ToggleInfoView cookieTwo) {
        this.cookieTwo = cookieTwo;
    }

    @Override
    public ToggleInfoView getCookieThree() {
        ToggleInfoView cookieThree = this.cookieThree;
        if (cookieThree == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieThree");
        }

        return cookieThree;
    }

    public void setCookieThree(ToggleInfoView cookieThree) {
        this.cookieThree = cookieThree;
    }

    @Override
    public ToggleInfoView getCookieFour() {
        ToggleInfoView cookieFour = this.cookieFour;
        if (cookieFour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieFour");
        }

        return cookieFour;
    }

    public void setCookieFour(ToggleInfoView cookieFour) {
        this.cookieFour = cookieFour;
    }

    @Override
    public ToggleInfoView getCookieFive() {
        ToggleInfoView cookieFive = this.cookieFive;
        if (cookieFive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieFive");
        }

        return cookieFive;
    }

    public void setCookieFive(ToggleInfoView cookieFive) {
        this.cookieFive = cookieFive;
    }

    @Override
    public TextView getCookieTitle() {
        TextView cookieTitle = this.cookieTitle;
        if (cookieTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieTitle");
        }

        return cookieTitle;
    }

    public void setCookieTitle(TextView cookieTitle) {
        this.cookieTitle = cookieTitle;
    }

    @Override
    public TextView getCookieContent() {
        TextView cookieContent = this.cookieContent;
        if (cookieContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cookieContent");
        }

        return cookieContent;
    }

    public void setCookieContent(TextView cookieContent) {
        this.cookieContent = cookieContent;
    }

    @Override
    public ActionButton getAcceptCookies() {
        ActionButton acceptCookies = this.acceptCookies;
        if (acceptCookies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("acceptCookies");
        }

        return acceptCookies;
    }

    public void setAcceptCookies(ActionButton acceptCookies) {
        this.acceptCookies = acceptCookies;
    }

    @Override
    public TextView getPageFooter() {
        TextView pageFooter = this.pageFooter;
        if (pageFooter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageFooter");
        }

        return pageFooter;
    }

    public void setPageFooter(TextView pageFooter) {
        this.pageFooter = pageFooter;
    }

    /**
     * Only dividers three to five are bound in onViewCreated, so only those three have fields and
     * getters here.
     */
    @Override
    public View getDividerThree() {
        View dividerThree = this.dividerThree;
        if (dividerThree == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dividerThree");
        }

        return dividerThree;
    }

    public void setDividerThree(View dividerThree) {
        this.dividerThree = dividerThree;
    }

    @Override
    public View getDividerFour() {
        View dividerFour = this.dividerFour;
        if (dividerFour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dividerFour");
        }

        return dividerFour;
    }

    public void setDividerFour(View dividerFour) {
        this.dividerFour = dividerFour;
    }

    @Override
    public View getDividerFive() {
        View dividerFive = this.dividerFive;
        if (dividerFive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dividerFive");
        }

        return dividerFive;
    }

    public void setDividerFive(View dividerFive) {
        this.dividerFive = dividerFive;
    }

    /**
     * Holds no state; each newInstance call returns a new fragment.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Navigator and callback are set on the instance only; neither is stored in the arguments
         * Bundle.
         */
        public final CookieFragment newInstance(ScreenTracker navigator, Function0<Unit> dismissCallback) {
            CookieFragment fragment = new CookieFragment();
            fragment.setNavigator(navigator);
            fragment.setDismissCallback(dismissCallback);
            return fragment;
        }

        // Constructor taking the Kotlin default-constructor marker
        public Factory(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this just delegates to the private constructor so
            // the Companion field can be initialised.
            this();
        }
    }
}
