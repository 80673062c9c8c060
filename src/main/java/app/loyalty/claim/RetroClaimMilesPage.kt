/*
 * Builds a retro miles-claim form from a JSON field definition, checks its input and submits the
 * claim after the member logs in again. When the view model reports a member id, setUpDynamicUI
 * reads the definition, creates text, airport, date and company fields and records each one in the
 * view model's field list under the keys VIEW, type, placeHolderText, id and mandatory. Every
 * listener, validator and result handler finds its view by scanning that shared list by id or
 * type. On a claim click the values are validated and copied into a SearchQuery, which is then
 * completed with the date, airports and company code. The completed query is passed with the
 * credentials to AuthManager.login. Airport and company choices come back from dialogs through
 * onActivityResult, keyed by the request codes 3455, 3456 and 3457.
 */
package app.loyalty.claim

import tracking.ScreenTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.enroll2.AutoCompleteSelector as AutoCompleteLayout
import app.profile3.CompanyDialogFragment
import app.profile3.FieldSelectorLayout
import auth.AuthManager
import base.HostActivity
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import config.RemoteConfig
import es.dmoral.toasty.Toasty
import app.session.EventHub
import c3.readAsset
import c3.toJSON
import forms.DateFormatter
import ui.ClaimHost
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import dialog.LoadingDialog
import logging.Logger
import app.model.CompanyItem
import model.SearchQuery
import org.json.JSONArray
import org.json.JSONObject
import res.DrawableIds
import resources.TextIds
import search.SearchDialogFragment
import styling.ViewStyler
import theme.ColorResolver
import app.text.DimensionUtils
import app.text.DrawableUtils
import app.text.toBooleanFlag
import app.text.toIntOrZero

/**
 * Retro-claim miles page: builds the claim form from a JSON field
 * definition, validates it and submits the claim.
 */
class RetroClaimMilesPage(
    private val context: Context,
    private val fragment: Fragment,
    private val activity: HostActivity,
    retroClaimMilesInterface: ClaimHost
) : DatePickerDialog.OnDateSetListener {

    /**
     * Host that supplies the view model, the field container, the page header, the claim button
     * and the loading dialog; every method here reads and writes state through it.
     */
    private val claimInterface = retroClaimMilesInterface
    /**
     * Performs the login that carries the claim query in performRetroLogin.
     */
    private val authManager = AuthManager(context)
    /**
     * Maximum number of characters in the flight number field, returned by getFieldMaxLength.
     */
    private val flightNumberLength = 4
    /**
     * Read through get() in setupHeader to style the header text.
     */
    private val contextRef = WeakReference(context)
    /**
     * The ticket number length: it caps typing in the ticket field and is also the exact length
     * that validateTicketNumber requires. It stays 0 until initialize runs, so initialize must
     * come before any field is built.
     */
    private var ticketLength = 0

    /**
     * Runs the setup in order: ticket length first, then the loading dialog, then the subscription
     * that later builds the form, then the default airports, the header and the claim button.
     */
    fun initialize(savedInstanceState: Boolean) {
        // Enforces a floor of 13 on the configured value. A value that parses to 10 gives 13, and
        // one that parses to 15 stays 15.
        ticketLength = RemoteConfig.getValue("eTicketLength").toIntOrZero().coerceAtLeast(13)

        claimInterface.setLoadingDialog(LoadingDialog(context))
        // The form is built only when this listener fires, not here.
        subscribeToFieldUpdates()
        loadAirports()
        setupHeader(savedInstanceState)
        setupClaimButton()
    }

    /**
     * Needs the dialog that initialize stores on the host; before that, getLoadingDialog has
     * nothing set by this class.
     */
    fun showLoading() {
        claimInterface.getLoadingDialog().show(
            RemoteConfig.translate("tx_merci_loading")
        )
    }

    fun dismissLoading() {
        claimInterface.getLoadingDialog().dismiss()
    }

    /**
     * setUpDynamicUI runs on every member id update and rebuilds the container each time.
     */
    fun subscribeToFieldUpdates() {
        claimInterface.getViewModel().setMemberIdListener(this::setUpDynamicUI)
    }

    private fun loadAirports() {
        // Reads the cached airport list; its first entry becomes the
        // default origin and destination.
        claimInterface.getViewModel().getRepository().getCache()
            .getList(
                "airportList",
                this::setDepartureList,
                ArrayList<Any?>()
            )
    }

    /**
     * Gives origin and destination the same default, the first cached airport. An empty list or a
     * null first entry leaves both defaults unchanged.
     */
    private fun setDepartureList(airport: ArrayList<Any?>) {
        if (airport.isNotEmpty() && airport[0] != null) {
            val viewModel = claimInterface.getViewModel()
            viewModel.setDefaultOrigin(airport[0].toString())
            viewModel.setDefaultDestination(airport[0].toString())
        }
    }

    /**
     * Sets the button's translated label and routes clicks to the validate-then-login flow.
     */
    fun setupClaimButton() {
        val host = claimInterface
        host.getClaimButton().setText(
            RemoteConfig.translate("tx_merciapps_loyalty_claim_miles")
        )
        host.getClaimButton().setOnClickListener { v -> onClaimClicked(v) }
    }

    /**
     * Validates the mandatory fields, then asks for the member's
     * credentials and submits the claim.
     */
    private fun onClaimClicked(view: View) {
        // The check runs synchronously and calls back once with the overall result.
        validateMandatoryFields { value -> handleValidationResult(value) }
    }

    private fun handleValidationResult(value: Boolean) {
        if (value) {
            finalizeValidationFlow()
        } else {
            showValidationError()
        }
    }

    /**
     * saveFieldValues must run first. It replaces the view model's search query with the current
     * field values, which applyProfileFields then copies and completes.
     */
    private fun finalizeValidationFlow() {
        saveFieldValues()

        showLoading()
        val m = applyProfileFields(
            claimInterface.getViewModel().getSearchQuery()
        )

        // The login dialog's third callback value is not used; the completed query travels with
        // the credentials.
        DateFormatter.showLoginDialog(context) { userName, password, _ ->
            performRetroLogin(userName, password, m)
        }
    }

    private fun showValidationError() {
        Toasty.normal(
            context,
            RemoteConfig.translate("tx_merciapps_loyalty_fill_mandatory_fields")
        ).show()
    }

    /**
     * Hands the credentials and the completed claim query to the auth manager; the result arrives
     * in handleLoginResult.
     */
    private fun performRetroLogin(u: String, p: String, m: SearchQuery) {
        authManager.login(u, p, m) { success -> handleLoginResult(success) }
    }

    /**
     * The loading dialog closes whether or not the login worked. Only a successful login leaves
     * the page through the activity's back handling.
     */
    private fun handleLoginResult(done: Boolean) {
        dismissLoading()
        if (done) {
            EventHub.instance.eventBus.subscribe { _, _ -> }
            activity.onBackPressed()
        }
    }

    /**
     * Fills in the member id and locks it: hides the clear icon and disables editing. The matching
     * field's view must be a TextInput, because it is cast without a check.
     */
    private fun fillMemberId(id: String) {
        for (field in claimInterface.getViewModel().getFields()) {
            val str = field.getString("id").uppercase(Locale.getDefault())
            if (str == "MEMBER_ID") {
                val v = field["VIEW"] as TextInput
                v.textInputEditText.setText(id)
                val v1 = field["VIEW"] as TextInput
                v1.clearIcon.setVisibility(View.GONE)
                val v2 = field["VIEW"] as TextInput
                v2.textInputEditText.setEnabled(false)
            }
        }
    }

    /**
     * Opens the airport search dialog targeted at the host fragment. requestCode is the value
     * onActivityResult switches on, and source doubles as the fragment tag.
     */
    private fun showAirportSearch(
        airport: String,
        source: String,
        title: String,
        hint: String,
        emptyTitle: String,
        emptyMessage: String,
        requestCode: Int
    ) {
        val dialog = SearchDialogFragment.newInstance(
            airport,
            null,
            source,
            title,
            hint,
            emptyTitle,
            emptyMessage,
            false,
            false,
            false,
            false
        )
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.requireFragmentManager(), source)
    }

    /**
     * Shows the company picker targeted at the given fragment so its choice comes back under
     * requestCode, which is 3457 as matched in onActivityResult.
     */
    private fun showCompanyDialog(
        fragment: Fragment,
        companies: ArrayList<CompanyItem>,
        tag: String,
        requestCode: Int,
        screenTracker: ScreenTracker
    ) {
        val companyDialog = CompanyDialogFragment.newInstance(companies, screenTracker)
        companyDialog.setTargetFragment(fragment, requestCode)
        companyDialog.show(fragment.requireFragmentManager(), tag)
    }

    /**
     * The picker opens on today's date but cannot go past maxDate. The dialog is kept in the view
     * model, and this class is its listener, so onDateSet receives the choice.
     */
    private fun onDatePickerClicked(context: Context, view: View) {
        val c = Calendar.getInstance()
        val day = c[Calendar.DAY_OF_MONTH]
        val month = c[Calendar.MONTH]
        val year = c[Calendar.YEAR]
        // Latest selectable flight date: six days ago.
        val maxDate = System.currentTimeMillis() - 518400000L
        val viewModel = claimInterface.getViewModel()
        viewModel.setDatePickerDialog(
            DatePickerDialog(
                context,
                this,
                year,
                month,
                day
            )
        )
        viewModel.getDatePickerDialog().getDatePicker().setMaxDate(maxDate)
        viewModel.getDatePickerDialog().show()
    }

    /**
     * The key is compared in upper case, so "origin" and "Origin" both match. Keys other than
     * ORIGIN and DESTINATION do nothing. The currently selected code seeds the search.
     */
    private fun onAirportFieldClicked(dataKey: String, placeHolder: String, view: View) {
        val key = dataKey.uppercase(Locale.getDefault())
        if (key == "ORIGIN") {
            val origin = claimInterface.getViewModel().getOriginCode().toString()
            val translator = RemoteConfig
            showAirportSearch(
                origin,
                "ORIGIN_SELECTION",
                translator.translate(placeHolder),
                translator.translate("tx_merciapps_autocomplete_airport_hint"),
                translator.translate("tx_merciapps_autocomplete_empty_title"),
                translator.translate("tx_merciapps_autocomplete_empty_desc"),
                3455
            )
        } else if (key == "DESTINATION") {
            val destination = claimInterface.getViewModel().getDestinationCode().toString()
            val translator = RemoteConfig
            showAirportSearch(
                destination,
                "DESTINATION_SELECTION",
                translator.translate(placeHolder),
                translator.translate("tx_merciapps_autocomplete_airport_hint"),
                translator.translate("tx_merciapps_autocomplete_empty_title"),
                translator.translate("tx_merciapps_autocomplete_empty_desc"),
                3456
            )
        }
    }

    /**
     * One instance per text field. It finds the field that owns the focused EditText by scanning
     * all TEXT entries, and skips other types before the TextInput cast.
     */
    inner class FieldFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (v != null) {
                for (field in claimInterface.getViewModel().getFields()) {
                    val type = field.getString("type").uppercase(Locale.getDefault())
                    if (type == "TEXT") {
                        val textInput = field["VIEW"] as TextInput
                        if (v == textInput.textInputEditText) {
                            updateFieldStyle(hasFocus, field)
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-validates a mandatory text field on every non-blank edit, so an error clears as soon as
     * the value becomes valid. Blank edits are not checked here; losing focus checks them in
     * updateFieldStyle.
     */
    inner class MandatoryTextWatcher(private val view: View) : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (!editable.isBlank()) {
                val fieldList = claimInterface.getViewModel().getFields()
                for (field in fieldList) {
                    val type = field.getString("type").uppercase(Locale.getDefault())
                    if (type == "TEXT") {
                        if (view == (field["VIEW"] as TextInput).textInputEditText) {
                            val required = field.getString("mandatory")
                            if (required.toBooleanFlag()) {
                                // The field id is passed as the field type, so a TICKET_NUMBER
                                // field gets the length check. With a length of 13, typing the
                                // fifth digit still shows the error, and it clears at the
                                // thirteenth.
                                validateField(
                                    field["VIEW"] as TextInput,
                                    field["id"].toString()
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    /**
     * Sets the translated title and a back arrow that triggers the activity's back handling.
     * Nothing happens when the flag is false.
     */
    fun setupHeader(savedInstanceState: Boolean) {
        if (savedInstanceState) {
            val ctx = this.context
            val header = claimInterface.getPageHeader()
            header.pageHeaderText.setText(
                RemoteConfig.translate("tx_merciapps_loyalty_retro_claim_miles")
            )
            ViewStyler.applyStyle(
                header.pageHeaderText,
                "headerText",
                contextRef.get()
            )
            val icon = header.pageHeaderIcon
            icon.setVisibility(View.VISIBLE)
            icon.setImageDrawable(DrawableUtils.getDrawable(ctx, DrawableIds.backArrow))
            // Removing the tint lets the arrow keep its own drawable colours.
            icon.getDrawable().setTintList(null)
            icon.setOnClickListener { activity.onBackPressed() }
        }
    }

    /**
     * Reads the bundled field definition and, for each page, sets the header label and builds its
     * fields. addPageFields clears the container on each pass, so with several pages only the last
     * page's fields and header remain. Any exception, such as a missing key, bad JSON or a failed
     * cast, is logged and leaves the form as far as it got.
     */
    fun setUpDynamicUI(memberId: String?) {
        try {
            val json = readAsset(context, "www/retroClaimMilesField.json")
            if (json != null) {
                val pages = json.toJSON().getJSONArray("pages")
                // Runs i from 1 to length and reads index i-1, so it covers every page; an empty
                // array makes the range empty.
                for (i in 1..pages.length()) {
                    val pagesObject = pages.getJSONObject(i - 1)
                    val pageHeaderText = pagesObject.getString("headerLabel")
                    claimInterface
                        .getPageHeader()
                        .pageHeaderText
                        .setText(RemoteConfig.translate(pageHeaderText.toString()))
                    val fieldArray = pagesObject.getJSONArray("fields")
                    addPageFields(fieldArray)
                    // Filled after addPageFields so that the MEMBER_ID entry already exists in the
                    // field list.
                    if (memberId != null) {
                        fillMemberId(memberId)
                    }
                }
            }
        } catch (ex: Exception) {
            Logger.log("unable to load the json")
        }
    }

    /**
     * Empties the container, then builds, registers and wires each field in definition order. The
     * type is matched in upper case, and entries of any other type are skipped.
     */
    fun addPageFields(pageFields: JSONArray) {
        val container: LinearLayout = claimInterface.getFieldContainer()
        if (container.getChildCount() > 0) {
            container.removeAllViews()
        }

        claimInterface.getFieldContainer().getId()
        val length = pageFields.length()
        for (i in 0 until length) {
            val jsonObject = pageFields.getJSONObject(i)
            // A type of "datePicker" becomes "DATEPICKER" and takes the date branch.
            val type = jsonObject["type"].toString().uppercase(Locale.getDefault())

            when (type) {
                "TEXT" -> {
                    val textField = createTextField(jsonObject)
                    addFieldToLayout(jsonObject, textField)
                }
                "AUTOCOMPLETE" -> {
                    val autocompleteLayout = createAutoCompleteLayout(jsonObject)
                    addFieldToLayout(jsonObject, autocompleteLayout)
                    // The type is passed in its original case; setUpClickListeners upper-cases it
                    // again.
                    val autoCompleteType = jsonObject["type"].toString()
                    val dataKey = jsonObject.getString("dataKey")
                    val placeHolder = jsonObject.getString("placeHolderLabel")
                    setUpClickListeners(
                        autocompleteLayout,
                        autoCompleteType,
                        dataKey,
                        placeHolder
                    )
                }
                "DATEPICKER" -> {
                    val datePickerLayout = createDatePickerField(jsonObject)
                    addFieldToLayout(jsonObject, datePickerLayout)
                    val datePickerType = jsonObject["type"].toString()
                    val dataKey = jsonObject.getString("dataKey")
                    setUpClickListeners(
                        datePickerLayout,
                        datePickerType,
                        dataKey
                    )
                }
                "ACTIONSHEET" -> {
                    val selectorLayout = createSelectorLayout(jsonObject)
                    addFieldToLayout(jsonObject, selectorLayout)
                    val selectorType = jsonObject["type"].toString()
                    val dataKey = jsonObject.getString("dataKey")
                    setUpClickListeners(
                        selectorLayout,
                        selectorType,
                        dataKey
                    )
                }
            }
        }
    }

    /**
     * The placeholder is written as the field's value, not as a hint. validateMandatoryFields
     * treats a value equal to the translated placeholder as empty.
     */
    fun createAutoCompleteLayout(fieldObject: JSONObject): ConstraintLayout {
        val autocompleteLayout = AutoCompleteLayout(context)
        autocompleteLayout.setId(View.generateViewId())
        autocompleteLayout.getId()

        val translator = RemoteConfig
        val labelTxt = translator.translate(fieldObject.getString("labelText"))
        // Mandatory fields get the marker string appended to their label.
        val labelStr: String =
            if (fieldObject.getString("mandatory").toBooleanFlag()) {
                labelTxt + autocompleteLayout.getContext().getString(TextIds.mandatoryMarker)
            } else {
                labelTxt
            }
        autocompleteLayout.autoCompleteLabel.setText(labelStr)
        ViewStyler.applyStyle(
            autocompleteLayout.autoCompleteLabel,
            "searchHeading2",
            context
        )
        ViewStyler.applyStyle(
            autocompleteLayout.autoCompleteValue,
            "searchContent2",
            context
        )
        val fieldEditText = autocompleteLayout.autoCompleteValue
        val placeHolderLabel = fieldObject.getString("placeHolderLabel")

        fieldEditText.setText(translator.translate(placeHolderLabel))
        return autocompleteLayout
    }

    /**
     * Builds a single-line, upper-case text input with focus styling and live mandatory checks.
     * Ticket and flight number fields get stricter filters.
     */
    fun createTextField(fieldObject: JSONObject): ViewGroup {
        val textField = TextInput(context)
        textField.setId(View.generateViewId())

        val translator = RemoteConfig
        val labelTxt = translator.translate(fieldObject.getString("labelText"))

        val labelStr = if (fieldObject.getString("mandatory").toBooleanFlag()) {
            labelTxt + context.getString(TextIds.mandatoryMarker)
        } else {
            labelTxt
        }
        textField.textInputLabel.setText(labelStr)
        ViewStyler.applyStyle(
            textField.textInputLabel,
            "searchHeading2",
            context
        )
        val edittText = textField.textInputEditText
        ViewStyler.applyStyle(
            textField.textInputEditText,
            "searchContent2",
            context
        )
        // AllCaps upper-cases text as it is entered; the input type also asks the keyboard for
        // capitals.
        edittText.setFilters(
            arrayOf<InputFilter>(InputFilter.AllCaps())
        )
        edittText.setMaxLines(1)
        edittText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        val placeHolderText = fieldObject.getString("placeHolderLabel")
        edittText.setHint(translator.translate(placeHolderText))
        // Each field gets its own listener and watcher; both look the field up again in the shared
        // list.
        edittText.setOnFocusChangeListener(FieldFocusListener())
        edittText.addTextChangedListener(
            MandatoryTextWatcher(textField.textInputEditText)
        )
        val dataKey = fieldObject.getString("dataKey")
        val key = dataKey.uppercase(Locale.getDefault())
        // setFilters replaces the whole filter array, so AllCaps is added again next to the
        // character filter and the length cap. The cap is 13 or more for tickets and 4 for flight
        // numbers.
        when (key) {
            "TICKET_NUMBER", "FLIGHT_NUMBER" -> {
                val fieldEditText1: EditText = textField.textInputEditText
                ViewStyler.applyStyle(
                    textField.textInputEditText,
                    "searchContent2",
                    context
                )
                fieldEditText1.setFilters(
                    arrayOf<InputFilter>(
                        createCharFilter(),
                        InputFilter.AllCaps(),
                        InputFilter.LengthFilter(
                            getFieldMaxLength(key)
                        )
                    )
                )
                fieldEditText1.setMaxLines(1)
                // Asks for a numeric keyboard, while the filters still allow letters and
                // whitespace.
                fieldEditText1.setInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                )
            }
        }
        textField.getId()
        return textField
    }

    /**
     * Builds the company selector; like the autocomplete field, its placeholder sits in the value
     * text that validation compares against.
     */
    fun createSelectorLayout(fieldObject: JSONObject): ConstraintLayout {
        val selectorLayout = FieldSelectorLayout(context)
        selectorLayout.setId(View.generateViewId())

        val translator = RemoteConfig
        val labelTxt = translator.translate(fieldObject.getString("labelText"))

        val labelStr = if (fieldObject.getString("mandatory").toBooleanFlag()) {
            labelTxt + context.getString(TextIds.mandatoryMarker)
        } else {
            labelTxt
        }
        selectorLayout.selectorTitle.setText(labelStr)
        ViewStyler.applyStyle(
            selectorLayout.selectorTitle,
            "searchHeading2",
            context
        )
        selectorLayout.getId()

        val dd = selectorLayout.selectorView.fieldSelectorText
        val fileDescription = fieldObject.getString("placeHolderLabel")
        dd.setText(translator.translate(fileDescription))
        ViewStyler.applyStyle(
            selectorLayout.selectorView.fieldSelectorText,
            "searchContent2",
            context
        )
        return selectorLayout
    }

    /**
     * Builds the date selector without its icon frame. The placeholder text stays until onDateSet
     * writes the chosen date.
     */
    fun createDatePickerField(fieldObject: JSONObject): ConstraintLayout {
        val selectorLayout = FieldSelectorLayout(context)
        selectorLayout.setId(View.generateViewId())
        selectorLayout.getId()
        selectorLayout.selectorView.fieldSelectorIconFrame.setVisibility(View.GONE)
        val translator = RemoteConfig
        val labelTxt = translator.translate(
            fieldObject.getString("labelText")
        )

        val labelStr = if (fieldObject.getString("mandatory").toBooleanFlag()) {
            labelTxt + context.getString(TextIds.mandatoryMarker)
        } else {
            labelTxt
        }
        selectorLayout.selectorTitle.setText(labelStr)
        ViewStyler.applyStyle(
            selectorLayout.selectorTitle,
            "searchHeading2",
            context
        )
        ViewStyler.applyStyle(
            selectorLayout.selectorView.fieldSelectorText,
            "searchContent2",
            context
        )
        val dd =
            selectorLayout.selectorView.fieldSelectorText
        val fileDescription = fieldObject.getString("placeHolderLabel")
        dd.setText(translator.translate(fileDescription))
        return selectorLayout
    }

    /**
     * Registers the field in the view model's list and adds a view to the container. If a field
     * with the same id is already registered, its existing view is added instead of the new
     * layout, and the new record is not stored. This lets a rebuild show the views created
     * earlier. Such a view can only be added again because addPageFields removed all children
     * first.
     */
    private fun addFieldToLayout(jsonObject: JSONObject, layout: ViewGroup) {
        val newField = JSONObject()
        newField.put("VIEW", layout)
        newField.put("type", jsonObject.getString("type").toString())
        newField.put("placeHolderText", jsonObject["placeHolderLabel"].toString())
        newField.put("id", jsonObject["dataKey"].toString())
        // Stored as the raw JSON value. validateMandatoryFields casts it to Boolean, so the
        // definition must hold a JSON boolean here, not a string.
        newField.put("mandatory", jsonObject["mandatory"])
        var fieldToAdd: ViewGroup = layout
        val layoutParams = createLayoutParams()
        val viewModel = claimInterface.getViewModel()
        var isExist = false
        val iterator = viewModel.getFields().iterator()
        while (iterator.hasNext()) {
            val jsonObject1 = iterator.next()
            // Ids are compared exactly here, with case kept, unlike the upper-cased lookups
            // elsewhere.
            if (jsonObject1.getString("id") == newField.getString("id")) {
                fieldToAdd = jsonObject1["VIEW"] as ViewGroup
                isExist = true
            }
        }
        if (!isExist) {
            viewModel.getFields().add(newField)
        }

        claimInterface.getFieldContainer().addView(
            fieldToAdd,
            layoutParams
        )
    }

    /**
     * Only mandatory fields react. Losing focus validates the field and restores the normal label
     * and line colours; gaining focus switches to the focused style.
     */
    private fun updateFieldStyle(hasFocus: Boolean, jsonObject: JSONObject) {
        val mandatory = jsonObject.getString("mandatory")
        if (mandatory.toBooleanFlag()) {
            val view = jsonObject["VIEW"] as TextInput
            val id = jsonObject["id"].toString()

            if (!hasFocus) {
                validateField(view, id)
                ViewStyler.applyTextStyle(
                    view.textInputLabel,
                    "inputTextTitle"
                )
                view.underline
                    .setBackgroundColor(
                        ColorResolver.resolve("inputTextLine")
                    )
            } else {
                ViewStyler.applyTextStyle(
                    view.textInputLabel,
                    "inputTextTitleFocussed"
                )
                view.underline
                    .setBackgroundColor(
                        ColorResolver.resolve("inputTextLineFocussed")
                    )
            }
        }
    }

    /**
     * Checks every mandatory field for a value and the ticket number for
     * its length, marks empty text fields and reports whether all
     * mandatory fields are filled.
     */
    private fun validateMandatoryFields(onResult: (Boolean) -> Unit) {
        // isTicketValid is changed only by the TICKET_NUMBER branch, and the ticket check below
        // reads it only for that field.
        var isValid = true
        var isEmpty = false
        var isTicketValid = true
        for (field in claimInterface.getViewModel().getFields()) {
            // Each field starts as filled; a field the checks below don't name stays so.
            isEmpty = false
            // Non-mandatory fields are skipped entirely, so they never block the claim.
            if (field["mandatory"] as Boolean) {
                when (field.getString("id").uppercase(Locale.getDefault())) {
                    "ORIGIN", "DESTINATION" -> {
                        val value = (field["VIEW"] as AutoCompleteLayout).autoCompleteValue.text.toString()
                        isEmpty = value == RemoteConfig.translate(field.getString("placeHolderText"))
                    }
                    "CABIN_CLASS", "BOOKING_CLASS", "FLIGHT_NUMBER", "MEMBER_ID", "PNR", "NAME", "LAST_NAME" -> {
                        // Only zero length counts as empty here, so whitespace passes this check,
                        // unlike validateField, which trims first.
                        isEmpty = (field["VIEW"] as TextInput).textInputEditText.text.toString().length == 0
                    }
                    "FLIGHT_DATE", "COMPANY" -> {
                        val value = (field["VIEW"] as FieldSelectorLayout).selectorView.fieldSelectorText.text.toString()
                        isEmpty = value == RemoteConfig.translate(field.getString("placeHolderText"))
                    }
                    "TICKET_NUMBER" -> {
                        // The ticket length check marks the field with an error and fails the claim.
                        isEmpty = (field["VIEW"] as TextInput).textInputEditText.text.toString().length == 0
                        val ticketInput = field["VIEW"] as TextInput
                        isTicketValid = validateTicketNumber(
                            ticketInput,
                            (field["VIEW"] as TextInput).textInputEditText.text.toString()
                        )
                    }
                }
                // Only TEXT fields get an error message; an empty selector or airport field fails
                // the claim without a marker.
                if (isEmpty) {
                    if (field.getString("type").uppercase(Locale.getDefault()) == "TEXT") {
                        (field["VIEW"] as TextInput).setError(
                            RemoteConfig.translate("tx_merciapps_loyalty_fill_mandatory_fields")
                        )
                    }
                    isValid = false
                }
                // A ticket that is filled but has the wrong length also fails. With a length of 13
                // and 12 digits typed, isEmpty is false but the claim is refused.
                if (field.getString("id").uppercase(Locale.getDefault()) == "TICKET_NUMBER" && !isTicketValid) {
                    isValid = false
                    if (field.getString("type").uppercase(Locale.getDefault()) == "TEXT") {
                        (field["VIEW"] as TextInput).setError(
                            RemoteConfig.translate("tx_merciapps_loyalty_fill_mandatory_fields")
                        )
                    }
                }
            }
        }
        // Called once, after every field has been checked, so all empty text fields are marked in
        // the same pass.
        onResult(isValid)
    }

    /**
     * Validates a text field: it must not be blank, and area codes,
     * phone numbers, e-mails and ticket numbers must also be well formed.
     */
    fun validateField(view: TextInput, fieldType: String): Boolean {
        val fieldText = view.textInputEditText.text
        val fieldValue = fieldText.trim().toString()
        if (DateFormatter.isEmpty(fieldValue)) {
            DateFormatter.showError(
                view,
                RemoteConfig.translate("tx_merciapps_loyalty_fill_mandatory_fields")
            )
            return false
        }
        when (fieldType.uppercase(Locale.getDefault())) {
            "PHONE_NUMBER_AREA_CODE" -> return validateAreaCode(view, fieldValue)

            "PHONE_NUMBER" -> return validatePhone(view, fieldValue)

            "EMAIL" -> return validateEmail(view, fieldValue)

            "TICKET_NUMBER" -> return validateTicketNumber(view, fieldValue)
        }
        view.clearError()
        return true
    }

    /**
     * Requires the exact configured length. With 13, a 13-digit value passes and 12 or 14
     * characters fail with the configured error message.
     */
    private fun validateTicketNumber(view: TextInput, fieldValue: String): Boolean {
        var result = false
        if (fieldValue.length == ticketLength) {
            view.clearError()
            result = true
        } else {
            val errorMessage = RemoteConfig.getError("2130405")?.getLocalizedMessage()
            DateFormatter.showError(view, errorMessage.toString())
        }
        return result
    }

    /**
     * The phone format is judged by DateFormatter.isValidPhone; this method only shows or clears
     * the message.
     */
    private fun validatePhone(view: TextInput, fieldValue: String): Boolean {
        var result = false
        if (DateFormatter.isValidPhone(fieldValue)) {
            view.clearError()
            result = true
        } else {
            DateFormatter.showError(
                view,
                RemoteConfig.translate("tx_merciapps_loyalty_incorrect_phone_number")
            )
        }
        return result
    }

    /**
     * The address format is judged by DateFormatter.isValidEmail; this method only shows or clears
     * the message.
     */
    private fun validateEmail(view: TextInput, fieldValue: String): Boolean {
        var result = false
        if (DateFormatter.isValidEmail(fieldValue)) {
            view.clearError()
            result = true
        } else {
            DateFormatter.showError(
                view,
                RemoteConfig.translate("tx_merciapps_loyalty_incorrect_email")
            )
        }
        return result
    }

    /**
     * The area code format is judged by DateFormatter.isValidAreaCode; this method only shows or
     * clears the message.
     */
    private fun validateAreaCode(view: TextInput, fieldValue: String): Boolean {
        var result = false
        if (DateFormatter.isValidAreaCode(fieldValue)) {
            view.clearError()
            result = true
        } else {
            DateFormatter.showError(
                view,
                RemoteConfig.translate("tx_merciapps_loyalty_incorrect_area_code")
            )
        }
        return result
    }

    /**
     * Called only from the ticket and flight number branch of createTextField, so the 0 fallback
     * is not reached there.
     */
    private fun getFieldMaxLength(type: String): Int {
        if (type == "TICKET_NUMBER") {
            return ticketLength
        }
        if (type == "FLIGHT_NUMBER") {
            return flightNumberLength
        }
        return 0
    }

    /** Rejects any input that contains something other than letters, digits or whitespace. */
    private fun createCharFilter(): InputFilter {
        return object : InputFilter {
            override fun filter(
                charSequence: CharSequence,
                start: Int,
                end: Int,
                spanned: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Returning "" drops the whole inserted chunk, and null keeps it unchanged.
                // Pasting "AB-12" inserts nothing, while "AB 12" is accepted.
                for (i in start until end) {
                    if (!Character.isWhitespace(charSequence[i]) &&
                        !Character.isLetterOrDigit(charSequence[i])
                    ) {
                        return ""
                    }
                }
                return null
            }
        }
    }

    /**
     * Stretches each field across the container, constrained to its start and end, with a 10 dp
     * margin above and below.
     */
    private fun createLayoutParams(): ConstraintLayout.LayoutParams {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.startToStart = claimInterface.getFieldContainer().getId()
        layoutParams.endToEnd = claimInterface.getFieldContainer().getId()
        layoutParams.bottomMargin = DimensionUtils.dpToPx(10).toInt()
        layoutParams.topMargin = DimensionUtils.dpToPx(10).toInt()
        return layoutParams
    }

    /**
     * Shows the date as DD/MM/YYYY and stores YYYYMMDD followed by "0000". The month arrives
     * zero-based, so day 5 and month index 2 in year Y show "05/03/Y" and store Y + "03050000".
     */
    @SuppressLint("SetTextI18n")
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val fieldList = claimInterface.getViewModel().getFields()
        for (field in fieldList) {
            val str = field.getString("id").uppercase(Locale.getDefault())
            if (str == "FLIGHT_DATE") {
                val v = field["VIEW"] as FieldSelectorLayout
                val str1 = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                val str2 = if (month + 1 < 10) {
                    "0" + (month + 1)
                } else {
                    (month + 1).toString()
                }
                v.selectorView.fieldSelectorText.setText((str1 + "/" + str2) + "/" + year)
                // This stored value, not the displayed text, is what applyProfileFields puts into
                // the claim.
                claimInterface.getViewModel()
                    .setFlightDate(year.toString() + str2 + str1 + "0000")
            }
        }
    }

    /**
     * Returns a copy of [m] completed with the selected flight date and
     * airports, with the company name replaced by its configured code.
     */
    private fun applyProfileFields(m: SearchQuery): SearchQuery {
        val viewModel = claimInterface.getViewModel()
        val searchQuery = m.copy()
        searchQuery.lastName = m.firstName + "/" + m.lastName
        searchQuery.flightDate = viewModel.getFlightDate()
        // Overwrites the display names that saveFieldValues read from the airport fields with the
        // view model's origin and destination.
        searchQuery.origin = viewModel.getOrigin()
        searchQuery.destination = viewModel.getDestination()

        val companyArray = RemoteConfig.getValue("loyaltyRetroCompany").split("|")

        for (i in companyArray.indices) {
            val value = companyArray[i].split(":")
            if (searchQuery.company == value[1]) {
                searchQuery.company = value[0]
            }
        }
        return searchQuery
    }

    /**
     * The listener is attached to the whole layout. placeHolder is used only by the autocomplete
     * branch and defaults to empty for the others.
     */
    private fun setUpClickListeners(
        view: View,
        labelType: String,
        dataKey: String,
        placeHolder: String = ""
    ) {
        when (labelType.uppercase(Locale.getDefault())) {
            "DATEPICKER" -> view.setOnClickListener { v -> onDatePickerClicked(view.getContext(), v) }
            "AUTOCOMPLETE" -> view.setOnClickListener { v -> onAirportFieldClicked(dataKey, placeHolder, v) }
            "ACTIONSHEET" -> view.setOnClickListener { v -> onCompanyFieldClicked(v) }
        }
    }

    /**
     * Lists the name part of each configured "code:name" pair, in config order. The host must
     * supply a screen tracker, because the value is forced non-null.
     */
    private fun onCompanyFieldClicked(view: View) {
        val companyList = ArrayList<CompanyItem>()
        val companyArray = RemoteConfig.getValue("loyaltyRetroCompany").split("|")
        for (i in companyArray.indices) {
            val value = companyArray[i].split(":")
            companyList.add(CompanyItem(value[1]))
        }
        showCompanyDialog(
            fragment,
            companyList,
            "company_dialog",
            3457,
            claimInterface.getScreenTracker()!!
        )
    }

    /**
     * Ignores results that are not RESULT_OK. The airport extra is split on "#": the first part is
     * the code kept in the view model, and the second is the text shown. "ABC#Somewhere" gives
     * code ABC and shows "Somewhere". Each branch needs its field to be registered, because it
     * reads the first match.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val viewModel = claimInterface.getViewModel()
            when (requestCode) {
                3455 -> {
                    val fieldList = viewModel.getFields()
                    val originFields = fieldList.filter {
                        it.getString("id").uppercase(Locale.getDefault()) == "ORIGIN"
                    }
                    val airport = data?.getExtras()?.get("airport").toString().split("#")
                    val origin = airport[0]
                    viewModel.setOrigin(origin)
                    val autoCompleteField = (originFields[0]["VIEW"] as AutoCompleteLayout).autoCompleteValue
                    autoCompleteField.setText(airport[1])
                }

                3456 -> {
                    val fieldList = viewModel.getFields()
                    val destinationFields = fieldList.filter {
                        it.getString("id").uppercase(Locale.getDefault()) == "DESTINATION"
                    }
                    val airport = data?.getExtras()?.get("airport").toString().split("#")
                    val destination = airport[0]
                    viewModel.setDestination(destination)
                    val autocompleteField = (destinationFields[0]["VIEW"] as AutoCompleteLayout).autoCompleteValue
                    autocompleteField.setText(airport[1])
                    // Only the destination branch copies every field into the search query right
                    // away.
                    saveFieldValues()
                }

                3457 -> {
                    val fieldList = viewModel.getFields()
                    val companyFields = fieldList.filter {
                        it.getString("id").uppercase(Locale.getDefault()) == "COMPANY"
                    }
                    val company = data?.getExtras()?.get("selection_key").toString()
                    // The display name is stored; applyProfileFields later maps it to its
                    // configured code.
                    viewModel.getSearchQuery().company = (company)

                    val autocompleteField = (companyFields[0]["VIEW"] as FieldSelectorLayout).selectorView.fieldSelectorText
                    autocompleteField.setText(company)
                }
            }
        }
    }

    /**
     * Builds a fresh query from the current views, so any value set earlier but not backed by a
     * field is dropped. Ids it does not list keep SearchQuery's defaults. The result becomes both
     * the draft and the current query.
     */
    fun saveFieldValues() {
        val searchQuery = SearchQuery()
        val viewModel = claimInterface.getViewModel()
        val fieldList = viewModel.getFields()
        for (i in fieldList.indices) {
            val jsonObject = fieldList.get(i)
            val id = jsonObject.getString("id").uppercase(Locale.getDefault())

            when (id) {
                "NAME" ->
                    searchQuery.firstName = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()

                "LAST_NAME" ->
                    searchQuery.lastName = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()

                "PNR" ->
                    searchQuery.pnr = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()

                "FLIGHT_NUMBER" ->
                    searchQuery.flightNumber = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()

                "TICKET_NUMBER" ->
                    searchQuery.ticketNumber = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()

                "MEMBER_ID" ->
                    searchQuery.memberId = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()

                "ORIGIN" ->
                    searchQuery.origin = (jsonObject["VIEW"] as AutoCompleteLayout).autoCompleteValue.getText().toString()

                "DESTINATION" ->
                    searchQuery.destination = (jsonObject["VIEW"] as AutoCompleteLayout).autoCompleteValue.getText()
                        .toString()

                "FLIGHT_DATE" ->
                    searchQuery.flightDate = (jsonObject["VIEW"] as FieldSelectorLayout).selectorView.fieldSelectorText
                        .getText()
                        .toString()

                "CABIN_CLASS" ->
                    searchQuery.cabinClass = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()

                "COMPANY" ->
                    searchQuery.company = (jsonObject["VIEW"] as FieldSelectorLayout).selectorView.fieldSelectorText.getText().toString()

                "BOOKING_CLASS" ->
                    searchQuery.bookingClass = (jsonObject["VIEW"] as TextInput).textInputEditText.getText()
                        .toString()
            }
        }

        viewModel.setDraftSearchQuery(searchQuery)
        viewModel.setSearchQuery(searchQuery)
    }

    /**
     * Resets only the current query; the draft, the registered fields and their views are left as
     * they are.
     */
    fun clearFieldValues() {
        claimInterface.getViewModel().setSearchQuery(SearchQuery())
    }

    fun clearSession() {
        claimInterface.getViewModel().clearSession()
    }

    fun refreshData() {
        claimInterface.getViewModel().refresh()
    }
}
