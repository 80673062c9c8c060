/*
 * Drives the profile hub screen for a fragment. setup labels and styles the toolbar and tiles,
 * wires each click to a navigation event dispatched to the app store, and then loads the profile;
 * resume loads it again. Loading hands the profile to the view as its presenter and binds name,
 * e-mail, card, miles and expiring miles. It also keeps the QR bitmap of the frequent flyer number
 * so the thumbnail can open it enlarged.
 */
package app.loyalty.claim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import actions.NavigationEvent
import app.model.SearchData
import app.profile3.QrCodeDialogFragment
import app.store.AppStoreHolder
import app.text.fillPlaceholders
import app.text.toBooleanFlag
import base.HostActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import config.RemoteConfig
import contract.ProfileView
import model.ProfileData
import session.SearchModes
import styling.ViewStyler
import java.lang.ref.WeakReference
import androidx.core.os.bundleOf

/**
 * The profile hub's logic: shows the stored profile (name, e-mail, loyalty card with its QR code,
 * miles, expiring miles), opens each tile's page with the profile, and signs out.
 */
class ProfileAssistant(
    private val context: Context,
    private val fragment: Fragment,
    private val activity: HostActivity,
    private val view: ProfileView,
) {
    /**
     * Kept so the enlarged dialog reuses the same bitmap. It is null while no card number is
     * known, and then taps on the thumbnail do nothing.
     */
    private var qrCode: Bitmap? = null

    fun setup() {
        view.toolbarText.text = RemoteConfig.translate("tx_merci_dl_myProfile")
        ViewStyler.applyTextStyle(view.toolbarText, "headerText", context)
        view.toolbarNavIcon.setOnClickListener { activity.onBackPressed() }
        tile(view.milesActivitiesTile, "tx_merciapps_loyalty_miles_activities", "MILES_ACTIVITIES")
        tile(view.claimMissingMilesTile, "tx_merciapps_loyalty_retro_claim_miles", "CLAIM_MISSING_MILES")
        tile(view.vouchersTile, "tx_merciapps_vouchers", "VOUCHERS")
        tile(view.contactDetailsTile, "tx_merciapps_contact_details", "CONTACT_DETAILS")
        tile(view.personalInformationTile, "tx_merciapps_personal_information", "PERSONAL_INFORMATION")
        tile(view.passportDetailsTile, "tx_merciapps_passport_details", "PASSPORT_DETAILS")
        tile(view.preferencesTile, "tx_merciapps_preferences", "PREFERENCES")
        tile(view.travelCompanionsTile, "tx_merciapps_travel_companions", "TRAVEL_COMPANIONS")
        tile(view.accountInformationTile, "tx_merciapps_account_information", "ACCOUNT_INFORMATION")
        view.redeemMilesTile.tileTitle.text = RemoteConfig.translate("tx_merci_loyalty_sidebar_redeem")
        view.redeemMilesTile.setOnClickListener {
            // As the statement's Redeem: the search page opens in miles.
            if (RemoteConfig.getFlag("enablePayWithMiles").toBooleanFlag()) SearchModes.setPayWithMiles(true)
            dispatch("SEARCH_PAGE", bundleOf("milesSearchData" to SearchData(isForRedeem = true)))
        }
        view.logoutButton.text = RemoteConfig.translate("tx_merciapps_logout")
        view.logoutButton.setOnClickListener { dispatch("LOGOUT", null) }
        view.virtualCardQrCodeImageView.setOnClickListener { showQrCode(it) }
        load()
    }

    /** Back on screen: the profile may have been refreshed meanwhile. */
    fun resume() = load()

    fun pause() {
        view.loadingDialog?.dismiss()
    }

    /**
     * The callback may give null: the view's presenter then becomes null, but the fields keep
     * their previous text.
     */
    private fun load() = view.profileService.load { profile ->
        view.setPresenter(profile)
        profile?.let { bind(it) }
    }

    private fun bind(profile: ProfileData) {
        // Blank or missing parts are dropped before joining. For example, title null, first "A"
        // and last "B" give "A B" with no leading space.
        val name = listOfNotNull(profile.title, profile.firstName, profile.lastName).filter { it.isNotBlank() }.joinToString(" ")
        view.profileName.text = name
        view.profileEmail.text = profile.email.orEmpty()
        // The level name is preferred. Without it the programme name shows, and an empty string
        // shows when both are missing.
        view.profileCardName.text = profile.frequentFlyerLevelName ?: profile.frequentFlyerProgramme.orEmpty()
        view.cardFreqFlyerNumber.text = profile.frequentFlyerNumber.orEmpty()
        view.mileBox.milesLabel.text = RemoteConfig.translate("tx_merciapps_loyalty_miles_balance")
        view.mileBox.milesValue.text = profile.miles ?: "-"
        val expiring = expiringMilesText(profile)
        if (expiring.isEmpty()) {
            view.expiringMileBox.visibility = View.GONE
        } else {
            view.expiringMileBox.visibility = View.VISIBLE
            view.expiringMileBox.expiringMilesMessage.text = expiring
        }
        // An empty or missing number yields a null bitmap, which clears the thumbnail and turns
        // the enlarged view off.
        qrCode = profile.frequentFlyerNumber?.takeIf { it.isNotEmpty() }?.let { qrBitmap(it) }
        view.virtualCardQrCodeImageView.setImageBitmap(qrCode)
    }

    private fun tile(tile: com.dalrotia.mdp.uikit.profiletile.ProfileTile, title: String, destination: String) {
        tile.tileTitle.text = RemoteConfig.translate(title)
        ViewStyler.applyTextStyle(tile.tileTitle, "list3ItemText", context)
        // view.presenter is read at click time, so the tile passes whatever profile the view holds
        // when tapped.
        tile.setOnClickListener { dispatch(destination, bundleOf("PROFILE_DATA" to view.presenter)) }
    }

    private fun dispatch(destination: String, extras: android.os.Bundle?) =
        AppStoreHolder.getAppStore().dispatch(NavigationEvent("VIEW_PROFILE", destination, WeakReference(activity), extras))

    private fun showQrCode(thumbnail: View) {
        val bitmap = qrCode ?: return
        // The thumbnail's on-screen bounds let the dialog start its zoom from where the thumbnail
        // sits.
        val bounds = Rect().also { thumbnail.getGlobalVisibleRect(it) }
        QrCodeDialogFragment.factory.newInstance(bitmap, bounds).show(fragment.requireFragmentManager(), "qr_code_dialog")
    }

    companion object {
        /** The member's balance expiring on the card's end date, "" without that date. */
        @JvmStatic
        fun expiringMilesText(profile: ProfileData): String {
            val until = profile.validUntil
            // With balance null and an end date present, the placeholders get "0" and that date,
            // in that order.
            return if (until.isNullOrEmpty()) ""
                else RemoteConfig.translate("tx_merciapps_loyalty_expiring_miles").fillPlaceholders(listOf(profile.balance ?: "0", until))
        }

        /** The QR code of [text], black on white, [size] pixels square. */
        @JvmStatic
        fun qrBitmap(text: String, size: Int = 256): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            // Index it maps to column it % size and row it / size, so pixels fill row by row as
            // createBitmap expects. With size 256, index 300 is column 44, row 1.
            val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
