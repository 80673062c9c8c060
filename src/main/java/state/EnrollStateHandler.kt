/*
 * Builds a multi-page enrolment form from a JSON asset and shows one page at a time in the given
 * view. The entered values are collected into an EnrollUserData keyed by each field's dataKey.
 * loadPages builds the pages, reached through onLoadPages or the config handler;
 * onEnrollConfigReceived then runs the controller's handlers, including the gender wiring and the
 * refill of saved values. Navigation saves the visible text fields into data and checks the
 * mandatory fields of the current page. On the last page it adds the country code, shows loading
 * and hands the request to onSubmit. Choice fields store codes while showing names.
 */
package state

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import app.enroll2.AutoCompleteSelector
import app.enroll2.SelectorLayout
import app.views.TripDetailsView
import com.dalrotia.mdp.reduxAppStore.models.enroll.ConfigDataObject
import com.dalrotia.mdp.reduxAppStore.models.enroll.EnrollUserData
import com.dalrotia.mdp.reduxAppStore.models.enroll.EnrollUserRequest
import com.dalrotia.mdp.reduxAppStore.models.enroll.ResidenceCity
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import config.RemoteConfig
import es.dmoral.toasty.Toasty
import org.json.JSONObject
import resources.TextIds
import theme.ColorResolver
import java.util.Calendar
import java.util.Locale

/**
 * The enrolment page's state and views: builds the form's pages from www/registerPageFields.json
 * (TEXT fields, the GENDER action sheet, the date-of-birth picker and the residence-city
 * autocomplete), pages through them, keeps what the user entered and checks the mandatory fields
 * before a page is left or the form is sent.
 */
class EnrollStateHandler(private val view: TripDetailsView, private val context: Context) {
    /**
     * Public hooks that default to this class's own methods, so the page controller can call or
     * replace them. The fields exist only after loadPages has run.
     */
    var onPopulateFields: ((EnrollUserData) -> Unit)? = { populateFields(it) }
    var onLoadPages: (() -> Unit)? = { loadPages() }
    var onSetUpGenderButtons: (() -> Unit)? = { setUpGenderSelector() }

    /** Takes the completed form; the page controller sends it. */
    var onSubmit: ((EnrollUserRequest) -> Unit)? = null

    /**
     * No-ops until setUpLoadingDialog sets them; showLoading runs on submit.
     */
    private var showLoading: () -> Unit = {}
    private var hideLoading: () -> Unit = {}
    /**
     * These four handlers stay no-ops until enrollProfileSubscribe sets them.
     */
    private var configSubscriber: (ConfigDataObject) -> Unit = {}
    private var genderSubscriber: () -> Unit = {}
    private var populateSubscriber: (EnrollUserData) -> Unit = {}
    private var dynamicUISubscriber: () -> Unit = {}
    /**
     * The config last applied, compared with equals to skip repeats.
     */
    private var config: ConfigDataObject? = null
    /**
     * The choices for the residence-city autocomplete: names are shown and codes are stored.
     */
    private var cities: List<ResidenceCity> = emptyList()
    /**
     * Survives page rebuilds, so typed or picked values are put back after loadPages; only
     * resetData replaces it.
     */
    private var data = EnrollUserData()
    /**
     * Each page is its untranslated header label key and its fields, in JSON order.
     */
    private val pages = mutableListOf<Pair<String, List<Field>>>()
    private var page = 0
    /**
     * At most one choice dialog is open at a time.
     */
    private var selector: Dialog? = null

    private class Field(val json: JSONObject, val view: View) {
        /**
         * getString throws if dataKey is absent, so every field in the JSON needs one.
         */
        val key: String = json.getString("dataKey")
        /**
         * optString gives "" when the flag is absent, and toBoolean is true only for "true" in any
         * case, so a missing flag or "yes" means optional.
         */
        val mandatory = json.optString("mandatory").toBoolean()
    }

    fun setUpLoadingDialog(show: () -> Unit, hide: () -> Unit) {
        showLoading = show
        hideLoading = hide
    }

    /** The page controller's handlers, in the order config, gender buttons, field data, dynamic UI. */
    fun enrollProfileSubscribe(
        onConfig: (ConfigDataObject) -> Unit, onGender: () -> Unit, onPopulate: (EnrollUserData) -> Unit, onDynamicUI: () -> Unit
    ) {
        configSubscriber = onConfig
        genderSubscriber = onGender
        populateSubscriber = onPopulate
        dynamicUISubscriber = onDynamicUI
    }

    fun showLoadingDialog() = view.loadingDialog.show(RemoteConfig.translate("tx_merciapps_loading"))

    fun hideLoadingDialog() = view.loadingDialog.dismiss()

    /** A new config rebuilds the pages, then the gender choices, then puts back what was entered. */
    fun onEnrollConfigReceived(configData: ConfigDataObject) {
        // The same config arriving again does nothing, so the form is not rebuilt and the entries
        // stay.
        if (config == configData) return
        config = configData
        // The handlers run in this order: config, dynamic UI, gender wiring, then the refill from
        // data. setUpGenderSelector and populateFields act on fields already in pages, so they
        // come after the steps that build them.
        configSubscriber(configData)
        dynamicUISubscriber()
        genderSubscriber()
        populateSubscriber(data)
    }

    fun onResidenceCitiesFetched(list: ArrayList<ResidenceCity>) {
        // Only stored here: the residence-city field is dimmed or restored at the next loadPages,
        // which reads cities.isEmpty().
        cities = list
    }

    /** Greys a field out and makes it ignore taps ([hide]), or gives it back. */
    fun dimFieldById(fieldId: String, hide: Boolean) {
        // Searches every page, not just the visible one, and an unknown id changes nothing.
        // Dimming sets alpha 0.5 and disables the view; restoring sets 1 and enables it.
        fields().find { it.key == fieldId }?.view?.apply {
            alpha = if (hide) 0.5f else 1f
            isEnabled = !hide
        }
    }

    /** The header's title and back icon, and the buttons: next page or send, and previous page or close. */
    fun setUpControls(displayBack: Boolean, onBack: () -> Unit) {
        view.registerHeader.pageHeaderText.text = RemoteConfig.translate("tx_merciapps_loyalty_enroll_title")
        view.registerHeader.pageHeaderIcon.visibility = if (displayBack) View.VISIBLE else View.GONE
        view.registerHeader.pageHeaderIcon.setOnClickListener { onBack() }
        // The current page must pass checkPage first. The button then moves forward or, on the
        // last page, submits: with three pages, a press on index 2 submits.
        view.registerPrimaryButton.setOnClickListener { if (checkPage()) if (page < pages.size - 1) showPage(page + 1) else submit() }
        // On the first page this button leaves the form through onBack.
        view.registerSecondaryButton.setOnClickListener { if (page > 0) showPage(page - 1) else onBack() }
    }

    /** Forgets what was entered and goes back to the first page. */
    fun resetData() {
        data = EnrollUserData()
        // The new page index takes effect at the next loadPages; the views are not touched here.
        page = 0
    }

    fun dismissSelector() {
        selector?.dismiss()
        // Cleared, so the next dismiss does nothing.
        selector = null
    }

    /** Keeps what is typed in the text fields. */
    fun saveFieldValues() = fields().forEach { field ->
        (field.view as? TextInput)?.let { data.values[field.key] = it.textInputEditText.text.toString().trim() }
    }

    /**
     * All pages' fields in page order, used wherever a field is looked up by key.
     */
    private fun fields() = pages.flatMap { it.second }

    /**
     * Mandatory labels get the localized marker string appended.
     */
    private fun label(json: JSONObject) = RemoteConfig.translate(json.getString("labelText")) +
        if (json.optString("mandatory").toBoolean()) context.getString(TextIds.mandatoryMarker) else ""

    private fun loadPages() {
        // The asset is read again on every call, and a missing asset throws.
        val asset = context.assets.open("www/registerPageFields.json").bufferedReader().use { it.readText() }
        val jsonPages = JSONObject(asset).getJSONArray("pages")
        // Values are taken from the old views before those views are dropped, so typed text
        // survives the rebuild.
        saveFieldValues()
        pages.clear()
        for (i in 0 until jsonPages.length()) {
            val jsonPage = jsonPages.getJSONObject(i)
            val jsonFields = jsonPage.getJSONArray("fields")
            pages += jsonPage.getString("headerLabel") to (0 until jsonFields.length()).map { createField(jsonFields.getJSONObject(it)) }
        }
        // The residence-city field is greyed and disabled while no cities are known.
        dimFieldById("RESIDENCE_CITY", cities.isEmpty())
        view.registerPagination.removeAllViews()
        // One numbered label per page, counting from 1; showPage colours the current one.
        pages.indices.forEach { view.registerPagination.addView(TextView(context).apply { text = "${it + 1}"; setPadding(24, 0, 24, 0) }) }
        populateFields(data)
        // Keeps a saved page index within the rebuilt list. The JSON needs at least one page,
        // since index -1 cannot be shown.
        showPage(page.coerceAtMost(pages.size - 1))
    }

    private fun createField(json: JSONObject): Field {
        val key = json.getString("dataKey")
        val placeHolder = RemoteConfig.translate(json.optString("placeHolderLabel"))
        // Types are compared in upper case, so "datePicker" also works; any type not listed
        // becomes a text input.
        val type = json.getString("type").uppercase(Locale.ROOT)
        val fieldView: View = when (type) {
            "AUTOCOMPLETE" -> AutoCompleteSelector(context).apply {
                autoCompleteLabel.text = label(json)
                autoCompleteValue.text = placeHolder
                // The enabled state is checked here as well. Names and codes come from the same
                // cities list, so the picked index matches in both.
                setOnClickListener { if (isEnabled) pick(key, cities.map { it.name }, autoCompleteValue, cities.map { it.code }) }
            }
            "ACTIONSHEET", "DATEPICKER" -> SelectorLayout(context).apply {
                selectorTitle.text = label(json)
                selectorView.fieldSelectorText.text = placeHolder
                if (type == "DATEPICKER") selectorView.setOnClickListener { pickDate(key, selectorView.fieldSelectorText) }
            }
            else -> TextInput(context).apply {
                textInputLabel.text = label(json)
                textInputEditText.hint = placeHolder
                // PASSWORD masks its text and EMAIL gets the email-address variation; other keys
                // stay plain text.
                if (key == "PASSWORD") textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                if (key == "EMAIL") textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
        return Field(json, fieldView)
    }

    private fun setUpGenderSelector() {
        // Without a config nothing is wired, which is why onEnrollConfigReceived sets config
        // before calling the gender handler.
        val genders = config?.genders ?: return
        fields().filter { it.key == "GENDER" }.forEach { field ->
            val selectorLayout = field.view as SelectorLayout
            selectorLayout.selectorView.setOnClickListener {
                // Each code is shown through its translation key: code "F" shows the translated
                // tx_merciapps_gender_F and stores "F".
                pick(field.key, genders.map { RemoteConfig.translate("tx_merciapps_gender_$it") }, selectorLayout.selectorView.fieldSelectorText, genders)
            }
        }
    }

    /** A list of choices; the chosen one's text is shown and its code kept. */
    private fun pick(key: String, choices: List<String>, target: TextView, codes: List<String>) {
        // Closes any earlier selector, so only the new one stays referenced.
        dismissSelector()
        // The tapped index picks both the shown text and the stored code, so choices and codes
        // must have the same length and order.
        selector = AlertDialog.Builder(context).setItems(choices.toTypedArray()) { _, which ->
            target.text = choices[which]
            data.values[key] = codes[which]
        }.show()
    }

    /** Shows the date picker under the form; the date is taken as it changes (no later than today). */
    private fun pickDate(key: String, target: TextView) {
        val pickerView = view.datePickerView
        pickerView.removeAllViews()
        // A fresh picker replaces the old one each time and starts at today rather than at a
        // stored date.
        val picker = DatePicker(context)
        picker.maxDate = System.currentTimeMillis()
        val today = Calendar.getInstance()
        // The listener gets a zero-based month, hence month + 1: month index 2 and day 7 give
        // "-03-07" after the four-digit year.
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
            val date = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)
            target.text = date
            data.values[key] = date
        }
        pickerView.addView(picker)
        // showPage hides the picker again at the next page change.
        pickerView.visibility = View.VISIBLE
    }

    /**
     * Keys without a stored value are skipped, so those fields keep what they showed at creation.
     */
    private fun populateFields(values: EnrollUserData) = fields().forEach { field ->
        val value = values.values[field.key] ?: return@forEach
        // A text input shows the value and GENDER shows its translation. The autocomplete shows
        // the city name for the stored code, or the code itself when that city is not in cities.
        when (val fieldView = field.view) {
            is TextInput -> fieldView.textInputEditText.setText(value)
            is SelectorLayout -> fieldView.selectorView.fieldSelectorText.text =
                if (field.key == "GENDER") RemoteConfig.translate("tx_merciapps_gender_$value") else value
            is AutoCompleteSelector -> fieldView.autoCompleteValue.text = cities.find { it.code == value }?.name ?: value
        }
    }

    private fun showPage(index: Int) {
        // Saves the page being left before switching, so nothing typed is lost.
        saveFieldValues()
        page = index
        val (header, pageFields) = pages[index]
        view.registerLabelView.text = RemoteConfig.translate(header)
        view.registerViewToInject.removeAllViews()
        // The same view objects are reused, so they keep their state between visits.
        pageFields.forEach { view.registerViewToInject.addView(it.view) }
        view.datePickerView.visibility = View.GONE
        // Colours the current page number primaryColor and the others inputTextLine.
        for (i in 0 until view.registerPagination.childCount) {
            (view.registerPagination.getChildAt(i) as TextView).setTextColor(
                ColorResolver.resolve(if (i == index) "primaryColor" else "inputTextLine"))
        }
        // The last page's primary button reads submit and the first page's secondary reads cancel,
        // matching what setUpControls does with them.
        view.registerPrimaryButton.text = RemoteConfig.translate(
            if (index == pages.size - 1) "tx_merciapps_loyalty_enroll_submit" else "tx_merciapps_next")
        view.registerSecondaryButton.text = RemoteConfig.translate(if (index == 0) "tx_merciapps_cancel" else "tx_merciapps_back")
    }

    /** Refuses the page while a mandatory field is empty: the field shows the message, and so does a toast. */
    private fun checkPage(): Boolean {
        saveFieldValues()
        // Text fields are read through saveFieldValues just above. A choice field counts as filled
        // only once pick or pickDate has stored a value.
        val missing = pages[page].second.filter { it.mandatory && data.values[it.key].isNullOrBlank() }
        // Clears earlier errors, so fields that are now filled lose their message.
        pages[page].second.forEach { (it.view as? TextInput)?.clearError() }
        if (missing.isEmpty()) return true
        // The field's translated label replaces "{0}": the template "{0} is required" with the
        // label "Email" gives "Email is required".
        val messages = missing.map { RemoteConfig.translate("tx_merciapps_enroll_mandatory_error")
            .replace("{0}", RemoteConfig.translate(it.json.getString("labelText"))) }
        // Only text inputs show the message inline; choice fields rely on the toast.
        missing.forEachIndexed { i, field -> (field.view as? TextInput)?.setError(messages[i]) }
        // The toast names only the first missing field.
        Toasty.normal(context, messages[0]).show()
        return false
    }

    private fun submit() {
        // The COUNTRY entry from the config replaces any COUNTRY value in data, and it is empty
        // when no config has arrived.
        val request = EnrollUserRequest(data.values + ("COUNTRY" to (config?.countryCode ?: "")))
        // Loading is shown before the request is handed over. If onSubmit is null, nothing is
        // sent.
        showLoading()
        onSubmit?.invoke(request)
    }
}
