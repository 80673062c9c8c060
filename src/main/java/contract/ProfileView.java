/*
 * Lets the profile hub's logic read the screen's views: toolbar parts, the scroll and app-bar
 * containers, the loyalty card and QR thumbnail, the miles boxes, the ten profile tiles and the
 * logout button. Three values are also stored on the screen through setter and getter pairs: the
 * profile image, the cover bitmap and the ProfileData object. The implementer therefore has to
 * keep them between calls.
 */
package contract;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.milesbox.MilesBox;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;
import com.google.android.material.appbar.AppBarLayout;
import com.joooonho.SelectableRoundedImageView;
import dialog.LoadingDialog;
import model.ProfileData;
import state.ProfileService;

/** The profile hub as its ProfileAssistant sees it. */
public interface ProfileView {
    ProfileService getProfileService();
    TextView getToolbarText();
    /**
     * Paired with getProfileImage, so a bitmap stored here is what a later read of the profile
     * image works with.
     */
    void setProfileImage(Bitmap bitmap);
    ProfileTile getContactDetailsTile();
    TextView getCardFreqFlyerNumber();
    TextView getProfileName();
    Bitmap getProfileImage();
    NestedScrollView getMainScrollView();
    Space getHeaderSpace();
    void setCoverBitmap(Bitmap bitmap);
    TextView getToolbarEndAction();
    ProfileTile getPassportDetailsTile();
    Bitmap getCoverBitmap();
    LoadingDialog getLoadingDialog();
    AppBarLayout getMainAppbar();
    ProfileTile getPreferencesTile();
    TextView getProfileEmail();
    ProfileData getPresenter();
    ProfileTile getMilesActivitiesTile();
    MilesBox getMileBox();
    ProfileTile getPersonalInformationTile();
    ActionButton getLogoutButton();
    SelectableRoundedImageView getVirtualCardQrCodeImageView();
    TextView getProfileCardName();
    /**
     * Counterpart of getPresenter, which is typed ProfileData as well.
     */
    void setPresenter(ProfileData profileData);
    ExpiringMilesBox getExpiringMileBox();
    LinearLayout getLoyaltyCard();
    ProfileTile getClaimMissingMilesTile();
    LinearLayout getMainCollapsibleContent();
    ProfileTile getRedeemMilesTile();
    Toolbar getToolbar();
    ProfileTile getVouchersTile();
    ImageView getToolbarNavIcon();
    ProfileTile getTravelCompanionsTile();
    ProfileTile getAccountInformationTile();
}
