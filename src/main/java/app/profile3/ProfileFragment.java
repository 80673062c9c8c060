/*
 * Drives the profile screen as the ProfileView for a ProfileAssistant. Each onCreateView caches
 * the context and host activity, makes a new ProfileService and a new assistant that gets this
 * fragment in both of its fragment parameters, and inflates the binding. onViewCreated then copies
 * every layout view into a public field, sends the optional analytics events and calls setup() on
 * the assistant. onStart and onStop forward to resume() and pause() on whichever assistant the
 * latest onCreateView built. The ProfileView getters hand out the stored views and throw for any
 * view not yet stored.
 */
package app.profile3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.milesbox.MilesBox;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;
import com.google.android.material.appbar.AppBarLayout;
import com.joooonho.SelectableRoundedImageView;

import app.loyalty.claim.ProfileAssistant;

import tracking.AnalyticsListener;
import tracking.ScreenTracker;
import base.HostActivity;
import dialog.LoadingDialog;
import model.ProfileData;
import databinding.FragmentProfileBinding;
import state.ProfileService;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import contract.ProfileView;

/**
 * Each ProfileView getter for a view or service follows one pattern: it returns the field if set,
 * and otherwise throws UninitializedPropertyAccessException carrying the field name. The getters
 * for the presenter, the two bitmaps, the loading dialog and the two trackers skip that check and
 * may return null.
 */
public final class ProfileFragment extends Fragment implements ProfileView {
    /**
     * Shared factory instance. Its create() is the only shown code that sets the trackers, so an
     * instance made through the no-argument constructor keeps both trackers null and sends no
     * analytics events.
     */
    public static final ProfileFragmentFactory Companion = new ProfileFragmentFactory(null);
    /**
     * Optional. When null, onViewCreated skips the VIEW_PROFILE screen event.
     */
    private ScreenTracker screenTracker;
    /**
     * Optional. When null, the navigation event is skipped even when arguments are present.
     */
    private AnalyticsListener sourceTracker;
    /**
     * Public for the ProfileView contract, but both this and profileAssistant are assigned only in
     * onCreateView. Both are replaced by new instances on every onCreateView, so references taken
     * before a view recreation still point at the previous pair.
     */
    public ProfileService profileService;
    public ProfileAssistant profileAssistant;
    private FragmentProfileBinding binding;
    /**
     * Kept across view recreations. onCreateView overwrites these only with non-null values, so a
     * later call where getContext() or getActivity() returns null falls back to the last stored
     * ones.
     */
    private Context safeContext;
    private HostActivity safeActivity;
    /**
     * Nullable state for the view contract. The setters for the presenter and both bitmaps accept
     * null, and their getters return the field without a check.
     */
    private ProfileData presenter;
    private Bitmap profileImage;
    private Bitmap coverBitmap;
    private LoadingDialog loadingDialog;
    /**
     * One field per view in FragmentProfileBinding, filled in by onViewCreated. Until then, the
     * matching getter throws with the field name in the message.
     */
    public LinearLayout loyaltyCard;
    public SelectableRoundedImageView virtualCardQrCodeImageView;
    public Toolbar toolbar;
    public TextView toolbarText;
    public ImageView toolbarNavIcon;
    public AppBarLayout mainAppbar;
    public TextView profileName;
    public TextView profileEmail;
    public TextView toolbarEndAction;
    public ActionButton logoutButton;
    public ProfileTile milesActivitiesTile;
    public ProfileTile redeemMilesTile;
    public ProfileTile claimMissingMilesTile;
    public ProfileTile vouchersTile;
    public MilesBox mileBox;
    public ExpiringMilesBox expiringMileBox;
    public NestedScrollView mainScrollView;
    public LinearLayout mainCollapsibleContent;
    public TextView cardFreqFlyerNumber;
    public TextView profileCardName;
    public Space headerSpace;
    public ProfileTile travelCompanionsTile;
    public ProfileTile contactDetailsTile;
    public ProfileTile passportDetailsTile;
    public ProfileTile accountInformationTile;
    public ProfileTile personalInformationTile;
    public ProfileTile preferencesTile;

    /**
     * Usable only between the inflate in onCreateView and onDestroyView(). Outside that window binding is
     * null and checkNotNull throws.
     */
    private final FragmentProfileBinding getBinding() {
        FragmentProfileBinding fragmentProfileBinding = this.binding;
        Intrinsics.checkNotNull(fragmentProfileBinding);
        return fragmentProfileBinding;
    }

    /**
     * The view setters reject null. Once a view field is bound it can only be replaced, never
     * cleared, and onDestroyView() leaves these fields alone.
     */
    public void setHeaderSpace(Space space) {
        Intrinsics.checkNotNullParameter(space, "<set-?>");
        this.headerSpace = space;
    }

    /**
     * Throws before the first onCreateView, since that is where the service is created. From then
     * on it returns the latest instance.
     */
    @Override
    public ProfileService getProfileService() {
        ProfileService profileService = this.profileService;
        if (profileService != null) {
            return profileService;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null below it is
        // never reached. The same holds in every checked getter in this class.
        Intrinsics.throwUninitializedPropertyAccessException("profileService");
        return null;
    }

    public void setLogoutButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.logoutButton = actionButton;
    }

    public void setLoyaltyCard(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.loyaltyCard = linearLayout;
    }

    public void setMainAppbar(AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(appBarLayout, "<set-?>");
        this.mainAppbar = appBarLayout;
    }

    public void setMainCollapsibleContent(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.mainCollapsibleContent = linearLayout;
    }

    @Override
    public TextView getToolbarText() {
        TextView textView = this.toolbarText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbarText");
        return null;
    }

    public void setMainScrollView(NestedScrollView nestedScrollView) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<set-?>");
        this.mainScrollView = nestedScrollView;
    }

    public void setMileBox(MilesBox milesBox) {
        Intrinsics.checkNotNullParameter(milesBox, "<set-?>");
        this.mileBox = milesBox;
    }

    /**
     * Unlike the view setters, this accepts null, which clears the stored bitmap.
     */
    @Override
    public void setProfileImage(Bitmap bitmap) {
        this.profileImage = bitmap;
    }

    public void setMilesActivitiesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.milesActivitiesTile = profileTile;
    }

    @Override
    public ProfileTile getContactDetailsTile() {
        ProfileTile profileTile = this.contactDetailsTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactDetailsTile");
        return null;
    }

    public void setPassportDetailsTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.passportDetailsTile = profileTile;
    }

    public void setPersonalInformationTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.personalInformationTile = profileTile;
    }

    public void setPreferencesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.preferencesTile = profileTile;
    }

    @Override
    public TextView getCardFreqFlyerNumber() {
        TextView textView = this.cardFreqFlyerNumber;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardFreqFlyerNumber");
        return null;
    }

    @Override
    public TextView getProfileName() {
        TextView textView = this.profileName;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileName");
        return null;
    }

    public void setProfileAssistant(ProfileAssistant profileAssistant) {
        Intrinsics.checkNotNullParameter(profileAssistant, "<set-?>");
        this.profileAssistant = profileAssistant;
    }

    public void setProfileCardName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.profileCardName = textView;
    }

    public void setProfileEmail(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.profileEmail = textView;
    }

    @Override
    public Bitmap getProfileImage() {
        return this.profileImage;
    }

    public void setProfileName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.profileName = textView;
    }

    public void setProfileService(ProfileService profileService) {
        Intrinsics.checkNotNullParameter(profileService, "<set-?>");
        this.profileService = profileService;
    }

    @Override
    public NestedScrollView getMainScrollView() {
        NestedScrollView nestedScrollView = this.mainScrollView;
        if (nestedScrollView != null) {
            return nestedScrollView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainScrollView");
        return null;
    }

    public void setRedeemMilesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.redeemMilesTile = profileTile;
    }

    @Override
    public Space getHeaderSpace() {
        Space space = this.headerSpace;
        if (space != null) {
            return space;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerSpace");
        return null;
    }

    /**
     * Runs before onViewCreated and builds the service and the assistant ahead of inflation. The
     * assistant therefore exists by the time onViewCreated calls setup() and onStart() calls
     * resume().
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails here, before any cached state is touched.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // When getContext() returns null, the field keeps the value from an earlier call. On a first call
        // it stays null and the check below throws.
        Context safeContext = getContext();
        if (safeContext != null) {
            this.safeContext = safeContext;
        }
        // Requires the host activity to be a HostActivity; any other FragmentActivity makes the
        // cast below throw ClassCastException. A null activity keeps the earlier cached one, as
        // with the context.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.safeActivity = (HostActivity) activity;
        }
        // Makes a fresh service on every call, replacing the one from any earlier view.
        setProfileService(new ProfileService());
        Context safeContext2 = this.safeContext;
        // Null only as a placeholder for the checks below. When no activity has ever been cached,
        // the throw in the else branch ends the method, so the assistant is never built with a
        // null activity.
        HostActivity hostActivity = null;
        if (safeContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            safeContext2 = null;
        }
        HostActivity hostActivity2 = this.safeActivity;
        if (hostActivity2 != null) {
            hostActivity = hostActivity2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        }
        // The assistant receives this fragment twice, once for each of its fragment parameters,
        // plus the cached context and activity. Each call replaces the previous assistant, and
        // onStart and onStop act on the newest one.
        setProfileAssistant(new ProfileAssistant(safeContext2, this, hostActivity, this));
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = FragmentProfileBinding.inflate(layoutInflater, viewGroup, false);
        // getBinding() cannot throw here, because binding was assigned on the line above.
        CoordinatorLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    /**
     * Accepts null, like setProfileImage, which clears the stored cover bitmap.
     */
    @Override
    public void setCoverBitmap(Bitmap bitmap) {
        this.coverBitmap = bitmap;
    }

    public void setToolbarEndAction(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.toolbarEndAction = textView;
    }

    public void setToolbarNavIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.toolbarNavIcon = imageView;
    }

    @Override
    public TextView getToolbarEndAction() {
        TextView textView = this.toolbarEndAction;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbarEndAction");
        return null;
    }

    /**
     * Only the binding is cleared. The public view fields keep pointing at the destroyed views, so
     * their getters return those views instead of throwing until onViewCreated stores the new
     * ones.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public void setToolbarText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.toolbarText = textView;
    }

    public void setTravelCompanionsTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.travelCompanionsTile = profileTile;
    }

    @Override
    public ProfileTile getPassportDetailsTile() {
        ProfileTile profileTile = this.passportDetailsTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passportDetailsTile");
        return null;
    }

    public void setVirtualCardQrCodeImageView(SelectableRoundedImageView selectableRoundedImageView) {
        Intrinsics.checkNotNullParameter(selectableRoundedImageView, "<set-?>");
        this.virtualCardQrCodeImageView = selectableRoundedImageView;
    }

    public void setVouchersTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.vouchersTile = profileTile;
    }

    @Override
    public Bitmap getCoverBitmap() {
        return this.coverBitmap;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    @Override
    public AppBarLayout getMainAppbar() {
        AppBarLayout appBarLayout = this.mainAppbar;
        if (appBarLayout != null) {
            return appBarLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainAppbar");
        return null;
    }

    @Override
    public ProfileTile getPreferencesTile() {
        ProfileTile profileTile = this.preferencesTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesTile");
        return null;
    }

    public ScreenTracker getScreenTracker() {
        return this.screenTracker;
    }

    @Override
    public TextView getProfileEmail() {
        TextView textView = this.profileEmail;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileEmail");
        return null;
    }

    @Override
    public ProfileData getPresenter() {
        return this.presenter;
    }

    @Override
    public ProfileTile getMilesActivitiesTile() {
        ProfileTile profileTile = this.milesActivitiesTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("milesActivitiesTile");
        return null;
    }

    @Override
    public MilesBox getMileBox() {
        MilesBox milesBox = this.mileBox;
        if (milesBox != null) {
            return milesBox;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mileBox");
        return null;
    }

    @Override
    public ProfileTile getPersonalInformationTile() {
        ProfileTile profileTile = this.personalInformationTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("personalInformationTile");
        return null;
    }

    @Override
    public ActionButton getLogoutButton() {
        ActionButton actionButton = this.logoutButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logoutButton");
        return null;
    }

    @Override
    public SelectableRoundedImageView getVirtualCardQrCodeImageView() {
        SelectableRoundedImageView selectableRoundedImageView = this.virtualCardQrCodeImageView;
        if (selectableRoundedImageView != null) {
            return selectableRoundedImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("virtualCardQrCodeImageView");
        return null;
    }

    /**
     * Forwards the start to the assistant built by the most recent onCreateView.
     * getProfileAssistant() throws if onCreateView never ran.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        getProfileAssistant().resume();
    }

    @Override
    public TextView getProfileCardName() {
        TextView textView = this.profileCardName;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileCardName");
        return null;
    }

    /**
     * Calls super first, then pause(), mirroring onStart so the same assistant that was resumed is
     * paused.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        getProfileAssistant().pause();
    }

    /**
     * Accepts null; the presenter is stored and later returned without any check.
     */
    @Override
    public void setPresenter(ProfileData profileData) {
        this.presenter = profileData;
    }

    /**
     * Relies on onCreateView having set binding, since every getBinding() call below reads it.
     * Each view is checked non-null before it reaches its setter, so a missing view fails here
     * with the binding property name.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All views are stored before setup() runs at the end of this method, so any ProfileView
        // getter called during setup finds its view instead of throwing.
        LinearLayout linearLayout = getBinding().profileLoyaltyCard;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.profileLoyaltyCard");
        setLoyaltyCard(linearLayout);
        SelectableRoundedImageView selectableRoundedImageView = getBinding().qrCodeThumbnail;
        Intrinsics.checkNotNullExpressionValue(selectableRoundedImageView, "binding.qrCodeThumbnail");
        setVirtualCardQrCodeImageView(selectableRoundedImageView);
        Toolbar toolbar = getBinding().mainToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.mainToolbar");
        setToolbar(toolbar);
        ActionButton actionButton = getBinding().logoutButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.logoutButton");
        setLogoutButton(actionButton);
        ImageView imageView = getBinding().toolbarNavIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.toolbarNavIcon");
        setToolbarNavIcon(imageView);
        TextView textView = getBinding().toolbarText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.toolbarText");
        setToolbarText(textView);
        AppBarLayout appBarLayout = getBinding().mainAppbar;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.mainAppbar");
        setMainAppbar(appBarLayout);
        TextView textView2 = getBinding().name;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.name");
        setProfileName(textView2);
        TextView textView3 = getBinding().email;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.email");
        setProfileEmail(textView3);
        TextView textView4 = getBinding().toolbarEndAction;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.toolbarEndAction");
        setToolbarEndAction(textView4);
        TextView textView5 = getBinding().cardName;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.cardName");
        setProfileCardName(textView5);
        TextView textView6 = getBinding().cardFreqFlyerNumber;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.cardFreqFlyerNumber");
        setCardFreqFlyerNumber(textView6);
        Space space = getBinding().headerSpace;
        Intrinsics.checkNotNullExpressionValue(space, "binding.headerSpace");
        setHeaderSpace(space);
        ProfileTile profileTile = getBinding().travelCompanionsTile;
        Intrinsics.checkNotNullExpressionValue(profileTile, "binding.travelCompanionsTile");
        setTravelCompanionsTile(profileTile);
        ProfileTile profileTile2 = getBinding().passportDetailsTile;
        Intrinsics.checkNotNullExpressionValue(profileTile2, "binding.passportDetailsTile");
        setPassportDetailsTile(profileTile2);
        ProfileTile profileTile3 = getBinding().contactDetailsTile;
        Intrinsics.checkNotNullExpressionValue(profileTile3, "binding.contactDetailsTile");
        setContactDetailsTile(profileTile3);
        ProfileTile profileTile4 = getBinding().personalInformationTile;
        Intrinsics.checkNotNullExpressionValue(profileTile4, "binding.personalInformationTile");
        setPersonalInformationTile(profileTile4);
        ProfileTile profileTile5 = getBinding().preferencesTile;
        Intrinsics.checkNotNullExpressionValue(profileTile5, "binding.preferencesTile");
        setPreferencesTile(profileTile5);
        ProfileTile profileTile6 = getBinding().accountInformationTile;
        Intrinsics.checkNotNullExpressionValue(profileTile6, "binding.accountInformationTile");
        setAccountInformationTile(profileTile6);
        ProfileTile profileTile7 = getBinding().milesActivitiesTile;
        Intrinsics.checkNotNullExpressionValue(profileTile7, "binding.milesActivitiesTile");
        setMilesActivitiesTile(profileTile7);
        ProfileTile profileTile8 = getBinding().redeemMilesTile;
        Intrinsics.checkNotNullExpressionValue(profileTile8, "binding.redeemMilesTile");
        setRedeemMilesTile(profileTile8);
        ProfileTile profileTile9 = getBinding().claimmissingMilesTile;
        Intrinsics.checkNotNullExpressionValue(profileTile9, "binding.claimmissingMilesTile");
        setClaimMissingMilesTile(profileTile9);
        ProfileTile profileTile10 = getBinding().vouchersTile;
        Intrinsics.checkNotNullExpressionValue(profileTile10, "binding.vouchersTile");
        setVouchersTile(profileTile10);
        MilesBox milesBox = getBinding().milesBox;
        Intrinsics.checkNotNullExpressionValue(milesBox, "binding.milesBox");
        setMileBox(milesBox);
        ExpiringMilesBox expiringMilesBox = getBinding().expiringMilesBox;
        Intrinsics.checkNotNullExpressionValue(expiringMilesBox, "binding.expiringMilesBox");
        setExpiringMileBox(expiringMilesBox);
        NestedScrollView nestedScrollView = getBinding().mainScroll;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.mainScroll");
        setMainScrollView(nestedScrollView);
        LinearLayout linearLayout2 = getBinding().collapsibleContent;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.collapsibleContent");
        setMainCollapsibleContent(linearLayout2);
        // Report the screen that opened the profile, when launched with arguments
        String str = "";
        // With no bundle from getArguments(), no navigation event is sent at all. With a bundle, one is
        // always sent if a source tracker is present.
        Bundle extras = getArguments();
        // Example: if arguments hold SOURCE as an Integer, or have no SOURCE key at all, the
        // String test fails and obj becomes null. str then keeps its initial value, yet
        // trackNavigation still runs with that value and VIEW_PROFILE.
        if (extras != null) {
            Object obj = extras.get("SOURCE");
            if (!(obj instanceof String)) {
                obj = null;
            }
            String it = (String) obj;
            if (it != null) {
                str = it;
            }
            AnalyticsListener sourceTracker = getSourceTracker();
            if (sourceTracker != null) {
                sourceTracker.trackNavigation(str, "VIEW_PROFILE");
            }
        }
        // Runs after the navigation check and before trackScreen. So the navigation event comes
        // before setup, and the screen event follows it.
        getProfileAssistant().setup();
        ScreenTracker screenTracker = getScreenTracker();
        if (screenTracker != null) {
            // Sent on every onViewCreated, so the screen is reported again each time the view is
            // recreated.
            screenTracker.trackScreen("VIEW_PROFILE");
        }
    }

    public void setAccountInformationTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.accountInformationTile = profileTile;
    }

    @Override
    public ExpiringMilesBox getExpiringMileBox() {
        ExpiringMilesBox expiringMilesBox = this.expiringMileBox;
        if (expiringMilesBox != null) {
            return expiringMilesBox;
        }
        Intrinsics.throwUninitializedPropertyAccessException("expiringMileBox");
        return null;
    }

    @Override
    public LinearLayout getLoyaltyCard() {
        LinearLayout linearLayout = this.loyaltyCard;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loyaltyCard");
        return null;
    }

    @Override
    public ProfileTile getClaimMissingMilesTile() {
        ProfileTile profileTile = this.claimMissingMilesTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("claimMissingMilesTile");
        return null;
    }

    /**
     * Nullable: null when the fragment was not made through create() or was given a null listener.
     * onViewCreated checks it before use.
     */
    public AnalyticsListener getSourceTracker() {
        return this.sourceTracker;
    }

    /**
     * Needed by onStart, onStop and onViewCreated. It throws with the field name if called before
     * onCreateView has built the assistant.
     */
    public ProfileAssistant getProfileAssistant() {
        ProfileAssistant profileAssistant = this.profileAssistant;
        if (profileAssistant != null) {
            return profileAssistant;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileAssistant");
        return null;
    }

    @Override
    public LinearLayout getMainCollapsibleContent() {
        LinearLayout linearLayout = this.mainCollapsibleContent;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainCollapsibleContent");
        return null;
    }

    @Override
    public ProfileTile getRedeemMilesTile() {
        ProfileTile profileTile = this.redeemMilesTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("redeemMilesTile");
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        return null;
    }

    @Override
    public ProfileTile getVouchersTile() {
        ProfileTile profileTile = this.vouchersTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vouchersTile");
        return null;
    }

    public void setCardFreqFlyerNumber(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.cardFreqFlyerNumber = textView;
    }

    @Override
    public ImageView getToolbarNavIcon() {
        ImageView imageView = this.toolbarNavIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbarNavIcon");
        return null;
    }

    @Override
    public ProfileTile getTravelCompanionsTile() {
        ProfileTile profileTile = this.travelCompanionsTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("travelCompanionsTile");
        return null;
    }

    public void setClaimMissingMilesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.claimMissingMilesTile = profileTile;
    }

    @Override
    public ProfileTile getAccountInformationTile() {
        ProfileTile profileTile = this.accountInformationTile;
        if (profileTile != null) {
            return profileTile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountInformationTile");
        return null;
    }

    public void setContactDetailsTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.contactDetailsTile = profileTile;
    }

    public void setExpiringMileBox(ExpiringMilesBox expiringMilesBox) {
        Intrinsics.checkNotNullParameter(expiringMilesBox, "<set-?>");
        this.expiringMileBox = expiringMilesBox;
    }

    /**
     * Holds no state. The marker constructor only delegates to the private one and ignores its
     * argument, which Companion passes as null.
     */
    public static final class ProfileFragmentFactory {
        private ProfileFragmentFactory() {
        }

        public ProfileFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a bare fragment and stores both trackers as given, null included. Nothing is put
         * in the arguments bundle, so the SOURCE lookup in onViewCreated sees only arguments the
         * caller sets afterwards.
         */
        public final ProfileFragment create(ScreenTracker screenTracker, AnalyticsListener sourceTracker) {
            ProfileFragment fragment = new ProfileFragment();
            fragment.setScreenTracker(screenTracker);
            fragment.setSourceTracker(sourceTracker);
            return fragment;
        }
    }

    /**
     * Accepts null, which turns off the screen event in onViewCreated.
     */
    public void setScreenTracker(ScreenTracker screenTracker) {
        this.screenTracker = screenTracker;
    }

    /**
     * Accepts null, which turns off the navigation event in onViewCreated.
     */
    public void setSourceTracker(AnalyticsListener listener) {
        this.sourceTracker = listener;
    }
}
