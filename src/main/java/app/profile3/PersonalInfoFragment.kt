/*
 * Shows a read-only personal profile screen: labels come from RemoteConfig keys and values from
 * the ProfileData passed in the arguments, with "-" for missing values. onCreateView must run
 * first. It captures the context, loads the field keys from a bundled asset and inflates the
 * binding. onViewCreated then fills the views, showing the middle name and suffix rows only when
 * the asset lists their keys, and reports the screen to the tracker given to create. onDestroyView
 * drops the binding.
 */
package app.profile3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.text.DrawableUtils
import config.RemoteConfig
import databinding.PersonalInfoBinding
import app.util.DateFormatter
import model.ProfileData
import org.json.JSONObject
import res.DrawableIds
import styling.applyBackgroundStyle
import styling.applyTextStyle
import tracking.ScreenTracker
import c3.readAsset
import c3.toJSON

class PersonalInfoFragment : Fragment() {

    /**
     * This is set only by create. A fragment the system rebuilds through the no-argument
     * constructor keeps it null and reports no screen event.
     */
    private var listener: ScreenTracker? = null
    /**
     * This stays null when the arguments are missing or lack "PROFILE_DATA". Every value then
     * shows "-".
     */
    private var profileData: ProfileData? = null
    /**
     * This is assigned in onCreateView only when a context exists. loadDataKeys reads it, so
     * reaching it unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var localContext: Context
    private var _binding: PersonalInfoBinding? = null
    /**
     * Throws until onCreateView assigns _binding, and again after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Only "MIDDLE_NAME" and "SUFFIX" are checked here. Each onCreateView appends the keys again,
     * and the duplicates do not affect contains.
     */
    private val dataKeys = ArrayList<String>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        // This must come before loadDataKeys, which reads localContext.
        context?.let {
            localContext = it
        }

        loadDataKeys()

        arguments?.let {
            profileData = it.getParcelable("PROFILE_DATA")
        }

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = PersonalInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Background
        binding.mainLayout.applyBackgroundStyle("pageBg")

        // Header text
        binding.header.pageHeaderText.apply {
            text = RemoteConfig.getString("tx_merciapps_personal_information")
            applyTextStyle("headerText", context)
        }

        // Header Icon
        binding.header.pageHeaderIcon.apply {
            setImageDrawable(DrawableUtils.getDrawable(localContext, DrawableIds.backIcon))
            // Clearing the tint list makes the back icon draw in its own colours.
            drawable.setTintList(null)
            setOnClickListener { onBackClicked(it) }
        }

        // Title
        binding.titleLabel.apply {
            text = RemoteConfig.getString("tx_merciapps_txt_title")
            applyTextStyle("inputTextTitle", localContext)
        }

        // Title text
        binding.titleValue.apply {
            // isNullOrEmpty is true when profileData is null or the field is null or empty.
            // Whitespace-only text is shown as is.
            text = if (profileData?.title.isNullOrEmpty()) "-" else profileData?.title
            applyTextStyle("inputText", localContext)
        }

        // Given name
        binding.firstNameLabel.apply {
            text = RemoteConfig.getString("tx_ssci_first_name")
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.firstNameValue.apply {
            text = if (profileData?.firstName.isNullOrEmpty()) "-" else profileData?.firstName
            applyTextStyle("inputText", localContext)
        }

        // Middle Name
        if (dataKeys.contains("MIDDLE_NAME")) {
            binding.middleNameValue.visibility = View.VISIBLE
            binding.middleNameLabel.visibility = View.VISIBLE
            binding.middleNameLabel.apply {
                text = RemoteConfig.getString("tx_merciapps_middle_name")
                applyTextStyle("inputTextTitle", localContext)
            }
            binding.middleNameValue.apply {
                text = if (profileData?.middleName.isNullOrEmpty()) "-" else profileData?.middleName
                applyTextStyle("inputText", localContext)
            }
        } else {
            binding.middleNameValue.visibility = View.GONE
            binding.middleNameLabel.visibility = View.GONE
        }

        // Family Name
        binding.lastNameLabel.apply {
            // The remote label is trimmed here and for the suffix, but not for the other labels.
            text = RemoteConfig.getString("tx_merci_text_home_lastname").trim()
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.lastNameValue.apply {
            text = if (profileData?.lastName.isNullOrEmpty()) "-" else profileData?.lastName
            applyTextStyle("inputText", localContext)

        }

        // Suffix
        if (dataKeys.contains("SUFFIX")) {
            binding.suffixValue.visibility = View.VISIBLE
            binding.suffixLabel.visibility = View.VISIBLE
            binding.suffixLabel.apply {
                text = RemoteConfig.getString("tx_merciapps_lbl_suffix").trim()
                applyTextStyle("inputTextTitle", localContext)
            }
            binding.suffixValue.apply {
                text = if (profileData?.suffix.isNullOrEmpty()) "-" else profileData?.suffix
                applyTextStyle("inputText", localContext)

            }
        } else {
            binding.suffixValue.visibility = View.GONE
            binding.suffixLabel.visibility = View.GONE
        }

        // DOB
        binding.dobLabel.apply {
            text = RemoteConfig.getString("tx_merciapps_lbl_dob")
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.dobValue.apply {
            // A null date reaches formatDate as "-". An empty string is passed through unchanged,
            // unlike the other fields, so what appears then depends on DateFormatter.
            text = DateFormatter.formatDate(profileData?.dateOfBirth ?: "-")
            applyTextStyle("inputText", localContext)
        }

        // Gender
        binding.genderLabel.apply {
            text = RemoteConfig.getString("tx_merciapps_gender")
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.genderValue.apply {
            text = if (profileData?.gender.isNullOrEmpty()) "-" else profileData?.gender
            applyTextStyle("inputText", localContext)
        }

        // Nationality
        binding.nationalityLabel.apply {
            text = RemoteConfig.getString("tx_merci_text_Nationality")
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.nationalityValue.apply {
            text = if (profileData?.nationality.isNullOrEmpty()) "-" else profileData?.nationality
            applyTextStyle("inputText", localContext)
        }

        // Email
        binding.emailLabel.apply {
            text = RemoteConfig.getString("tx_merci_text_booking_email")
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.emailValue.apply {
            text = if (profileData?.email.isNullOrEmpty()) "-" else profileData?.email
            applyTextStyle("inputText", localContext)
        }

        // FF
        binding.ffProgrammeLabel.apply {
            text = RemoteConfig.getString("tx_merciapps_txt_ff_programme")
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.ffProgrammeValue.apply {
            text = if (profileData?.frequentFlyerProgramme.isNullOrEmpty()) "-" else profileData?.frequentFlyerProgramme
            applyTextStyle("inputText", localContext)
        }

        // FF Number
        binding.ffNumberLabel.apply {
            text = RemoteConfig.getString("tx_merciapps_ff_number")
            applyTextStyle("inputTextTitle", localContext)
        }

        binding.ffNumberValue.apply {
            text = if (profileData?.frequentFlyerNumber.isNullOrEmpty()) "-" else profileData?.frequentFlyerNumber
            applyTextStyle("inputText", localContext)
        }

        // This runs after every view is filled. A null listener skips the event.
        listener?.onScreenDisplayed("PERSONAL_INFORMATION")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView inflates a new view, so no callback may
        // touch views once the view is destroyed.
        _binding = null
    }

    private fun onBackClicked(view: View) {
        // Back navigation is left to the host activity. With no activity attached, the click does
        // nothing.
        activity?.onBackPressed()
    }

    private fun loadDataKeys() {
        // The expected shape is {"pages":[{"fields":[{"dataKey":…}]}]}. A null asset or one
        // without "pages" leaves dataKeys empty, which hides both optional rows.
        val rawData = localContext.readAsset("www/registerPageFields.json")
        if (rawData != null) {
            if (rawData.toJSON().has("pages")) {
                val pages = rawData.toJSON().getJSONArray("pages")
                for (i in 0 until pages.length()) {
                    // getJSONArray throws JSONException when a page lacks "fields", and nothing
                    // here catches it.
                    val fields = pages.getJSONObject(i).getJSONArray("fields")
                    for (j in 0 until fields.length()) {
                        // A field entry that is not an object fails the cast with
                        // ClassCastException.
                        val fieldItem = fields.get(j) as JSONObject
                        dataKeys.add(fieldItem.get("dataKey").toString())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is the only place listener is set, so the tracker is kept in memory rather than in
         * the arguments.
         */
        fun create(listener: ScreenTracker): PersonalInfoFragment {
            val fragment = PersonalInfoFragment()
            fragment.listener = listener

            return fragment
        }
    }
}
