/*
 * Inflates the profile hub layout and looks up its collapsing toolbar parts and the scroll content
 * with name, email and loyalty card. It also finds the QR thumbnail, the two miles boxes, ten
 * profile tiles and the logout button. The view types match those the ProfileView getters return,
 * including the SelectableRoundedImageView and every ProfileTile. A one-argument inflate delegates
 * to the three-argument one with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.milesbox.MilesBox;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;
import com.google.android.material.appbar.AppBarLayout;
import com.joooonho.SelectableRoundedImageView;

/** Binding of layout/fragment_profile.xml. */
public final class FragmentProfileBinding {
    /**
     * The root is a CoordinatorLayout, held privately and exposed only through getRoot.
     */
    private final CoordinatorLayout root;
    public final AppBarLayout mainAppbar;
    public final Toolbar mainToolbar;
    /**
     * toolbarNavIcon, toolbarText and toolbarEndAction are looked up from root like the rest, not
     * from mainToolbar.
     */
    public final ImageView toolbarNavIcon;
    public final TextView toolbarText;
    public final TextView toolbarEndAction;
    public final NestedScrollView mainScroll;
    public final LinearLayout collapsibleContent;
    public final Space headerSpace;
    public final TextView name;
    public final TextView email;
    public final LinearLayout profileLoyaltyCard;
    public final TextView cardName;
    public final TextView cardFreqFlyerNumber;
    public final SelectableRoundedImageView qrCodeThumbnail;
    public final MilesBox milesBox;
    public final ExpiringMilesBox expiringMilesBox;
    public final ProfileTile travelCompanionsTile;
    public final ProfileTile passportDetailsTile;
    public final ProfileTile contactDetailsTile;
    public final ProfileTile personalInformationTile;
    public final ProfileTile preferencesTile;
    public final ProfileTile accountInformationTile;
    public final ProfileTile milesActivitiesTile;
    public final ProfileTile redeemMilesTile;
    /**
     * Spelled claimmissingMilesTile, matching the id used in its lookup.
     */
    public final ProfileTile claimmissingMilesTile;
    public final ProfileTile vouchersTile;
    public final ActionButton logoutButton;

    /**
     * Twenty-seven lookups, all under root; an id missing from the layout leaves its field null
     * rather than failing.
     */
    private FragmentProfileBinding(CoordinatorLayout root) {
        this.root = root;
        this.mainAppbar = root.findViewById(R.id.mainAppbar);
        this.mainToolbar = root.findViewById(R.id.mainToolbar);
        this.toolbarNavIcon = root.findViewById(R.id.toolbarNavIcon);
        this.toolbarText = root.findViewById(R.id.toolbarText);
        this.toolbarEndAction = root.findViewById(R.id.toolbarEndAction);
        this.mainScroll = root.findViewById(R.id.mainScroll);
        this.collapsibleContent = root.findViewById(R.id.collapsibleContent);
        this.headerSpace = root.findViewById(R.id.headerSpace);
        this.name = root.findViewById(R.id.name);
        this.email = root.findViewById(R.id.email);
        this.profileLoyaltyCard = root.findViewById(R.id.profileLoyaltyCard);
        this.cardName = root.findViewById(R.id.cardName);
        this.cardFreqFlyerNumber = root.findViewById(R.id.cardFreqFlyerNumber);
        this.qrCodeThumbnail = root.findViewById(R.id.qrCodeThumbnail);
        this.milesBox = root.findViewById(R.id.milesBox);
        this.expiringMilesBox = root.findViewById(R.id.expiringMilesBox);
        this.travelCompanionsTile = root.findViewById(R.id.travelCompanionsTile);
        this.passportDetailsTile = root.findViewById(R.id.passportDetailsTile);
        this.contactDetailsTile = root.findViewById(R.id.contactDetailsTile);
        this.personalInformationTile = root.findViewById(R.id.personalInformationTile);
        this.preferencesTile = root.findViewById(R.id.preferencesTile);
        this.accountInformationTile = root.findViewById(R.id.accountInformationTile);
        this.milesActivitiesTile = root.findViewById(R.id.milesActivitiesTile);
        this.redeemMilesTile = root.findViewById(R.id.redeemMilesTile);
        this.claimmissingMilesTile = root.findViewById(R.id.claimmissingMilesTile);
        this.vouchersTile = root.findViewById(R.id.vouchersTile);
        this.logoutButton = root.findViewById(R.id.logoutButton);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the CoordinatorLayout root comes back for the cast. When parent
        // is null, the layout_ attributes on the layout root have no parent to build params from
        // and are ignored.
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.fragment_profile, parent, false);
        // parent must be non-null when attachToParent is true. The one-argument overload never
        // attaches, so its null parent never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfileBinding(root);
    }

    /**
     * For callers with no container, the view comes back detached, and whoever adds it later
     * supplies its layout params. For example, inflate(inflater) runs inflate(inflater, null,
     * false), skips addView and returns a binding whose getRoot has no parent.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
