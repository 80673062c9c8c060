/*
 * Shows four label and value rows of account data from the PROFILE_DATA argument, with texts and
 * styles from remote settings, and reports the screen to the tracker once the view exists.
 */
package app.profile3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.text.DrawableUtils
import config.RemoteConfig
import databinding.AccountInformationBinding
import model.ProfileData
import res.DrawableIds
import styling.applyBackgroundStyle
import styling.applyTextStyle
import tracking.ScreenTracker

/** Read-only view of the member's account data in the "PROFILE_DATA" argument. */
class AccountInformationFragment : Fragment() {

    private var listener: ScreenTracker? = null
    private var _binding: AccountInformationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without PROFILE_DATA every value below shows "-".
        val profileData = arguments?.getParcelable<ProfileData>("PROFILE_DATA")
        binding.mainLayout.applyBackgroundStyle("pageBg")
        binding.header.pageHeaderText.apply {
            text = RemoteConfig.getString("tx_merciapps_account_information")
            applyTextStyle("headerText", context)
        }
        binding.header.pageHeaderIcon.apply {
            setImageDrawable(DrawableUtils.getDrawable(requireContext(), DrawableIds.backIcon))
            // Clearing the tint list leaves the back icon in its own colours.
            drawable.setTintList(null)
            setOnClickListener { activity?.onBackPressed() }
        }
        row(binding.membershipNumberLabel, binding.membershipNumberValue, "tx_merciapps_ff_number", profileData?.frequentFlyerNumber)
        row(binding.loginIdLabel, binding.loginIdValue, "tx_merciapps_login_id", profileData?.loginId)
        row(binding.tierLabel, binding.tierValue, "tx_merciapps_tier", profileData?.loyaltyTier)
        row(binding.emailLabel, binding.emailValue, "tx_merci_text_booking_email", profileData?.email)
        // The tracker is a plain field set by newInstance, not kept in the arguments, so a
        // fragment recreated by the system tracks nothing.
        listener?.trackScreen("ACCOUNT_INFORMATION")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    /** A label and its value; a null or empty value shows "-". */
    private fun row(label: TextView, value: TextView, labelKey: String, data: String?) {
        label.text = RemoteConfig.getString(labelKey)
        label.applyTextStyle("inputTextTitle", requireContext())
        value.text = if (data.isNullOrEmpty()) "-" else data
        value.applyTextStyle("inputText", requireContext())
    }

    companion object {
        /**
         * The only place the tracker is set; a null tracker turns the screen report off.
         */
        fun newInstance(tracker: ScreenTracker?) = AccountInformationFragment().also { it.listener = tracker }
    }
}
