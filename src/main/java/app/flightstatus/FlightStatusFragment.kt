/*
 * Runs a flight status search screen where the user types a flight number, picks a departure date
 * and opens the results in a web view. onCreateView inflates the binding and reads DISPLAY_BACK,
 * then onViewCreated calls setupViews, which creates the FlightStatusService and registers
 * updateFlightStatusUI as its update callback. Each state the service delivers refreshes the date
 * selector and rebinds the search button to that state. A date comes either from the tabs or from
 * the calendar dialog, whose result arrives in onActivityResult. Both paths fetch for that day and
 * store selectedDate, which onResume fetches again after restarting the service.
 */
package app.flightstatus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.store.AppStoreHolder
import app.text.dpToPx
import app.text.fillPlaceholders
import app.text.fromMillis
import app.text.getDrawable
import app.text.isNetworkAvailable
import app.text.toBooleanFlag
import calendar.dialog.CalendarDialogFragment
import calendar.dialog.CalendarDialogFragment.Companion as CalendarFactory
import com.dalrotia.mdp.reduxAppStore.models.flightStatus.FlightStatusData
import com.dalrotia.mdp.uikit.pageheader.PageHeader
import config.dateFormatOption
import databinding.FlightStatusBinding
import dates.getDateTabs
import dates.toDate
import es.dmoral.toasty.Toasty
import flightdates.FlightDateDetails
import flightservice.FlightStatusService
import app.util.DateFormatter
import c3.JsonUtils.toJson
import actions.NavigationEvent
import config.RemoteConfig
import res.DrawableIds
import search.FlightSearchUrls
import styling.ViewStyler
import tracking.ScreenTracker
import helpers.ActionType as WebViewSource
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class FlightStatusFragment : Fragment(), ScreenTracker {
/**
 * Both tracker methods are empty here; the fragment only forwards its own lifecycle events to the
 * callbacks tracker given to newInstance.
 */
override fun onFragmentCreated(tag: String) {}
override fun onFragmentViewCreated(tag: String) {}

companion object Factory {
/**
 * The callbacks are set only here, so an instance built another way leaves them null and the ?.
 * calls in onCreate and onViewCreated do nothing.
 */
fun newInstance(fragmentCallbacks: ScreenTracker): FlightStatusFragment =
FlightStatusFragment().apply { callbacks = fragmentCallbacks }
}

private var callbacks: ScreenTracker? = null
private lateinit var safeContext: Context
private lateinit var flightStatusService: FlightStatusService
private var displayBack: Boolean = false
private var selectedDate: String = ""

private var _binding: FlightStatusBinding? = null
/**
 * Valid only between onCreateView and onDestroyView; the !! throws if a view callback runs outside
 * that window.
 */
private val binding get() = _binding!!

lateinit var pageHeader: PageHeader

private fun setupViews() {
if (displayBack) {
val backNav = pageHeader.pageHeaderIcon
backNav.visibility = View.VISIBLE
backNav.setImageDrawable(getDrawable(safeContext, DrawableIds.backArrow))
backNav.setOnClickListener { activity?.onBackPressed() }
}
setupFlightNumberInput()
binding.dateSelector.depDayView.setPadding(4.dpToPx().toInt(), 0, 0, 0)
ViewStyler.applyBackgroundStyle(binding.flightStatusLayout, "pageBg")

// flightStatusService is first assigned inside this block, so onResume and onActivityResult depend
// on onViewCreated having run before them.
RemoteConfig.translator.let { remoteConfig ->
binding.departureLabel.text = remoteConfig.translate("tx_merci_text_tt_depart_date")
binding.customPageHeader.pageHeaderText.text = remoteConfig.translate("tx_merci_text_flight_status")

ViewStyler.applyTextStyle(binding.customPageHeader.pageHeaderText, "headerText", safeContext)
binding.flightNumberInput.textInputLabel.text = remoteConfig.translate("tx_merciapps_flight_number")
binding.flightNumberInput.textInputEditText.hint = remoteConfig.translate("tx_merciapps_flight_no_hint").fillPlaceholders(listOf(airlinePrefix))

flightStatusService = FlightStatusService()

val datesEnabled = remoteConfig.getConfig("flightDateRbn").toBooleanFlag()
if (datesEnabled) {
// A tab fetches a single day by passing its value as both the start and the end, so each tab value
// must parse as a Long.
binding.flightStatusTabSelector.setTabs(getDateTabs(), 0) { item, _ ->
selectedDate = item.value
flightStatusService.fetchForDates(selectedDate.toLong(), selectedDate.toLong())
}
binding.dateSelector.visibility = View.VISIBLE
binding.departureLabel.visibility = View.VISIBLE
} else {
binding.flightStatusTabSelector.visibility = View.GONE
binding.departureLabel.visibility = View.GONE
binding.dateSelector.titleView.text = remoteConfig.translate("tx_merci_text_tt_depart_date")
}
flightStatusService.setUpdateCallback(::updateFlightStatusUI)
}
}

private fun setupFlightNumberInput() {
val editText = binding.flightNumberInput.textInputEditText
// The filters run in order: characters that are not letters or digits are dropped, the rest are
// upper-cased, and the text is capped at ten characters.
editText.filters = arrayOf(createInputFilter(), InputFilter.AllCaps(), InputFilter.LengthFilter(10))
editText.maxLines = 1
editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
}

private fun createInputFilter() = InputFilter { source, start, end, _, _, _ ->
filterFlightNumber(source, start, end)
}

// Rejects the whole input if any character is not a letter or digit.
private fun filterFlightNumber(source: CharSequence, start: Int, end: Int): CharSequence? {
// Only the newly inserted range start until end is checked; returning null keeps that range as
// typed.
for (i in start until end) {
if (!Character.isLetterOrDigit(source[i])) {
return ""
}
}
return null
}

private val airlinePrefix: String
get() = RemoteConfig.translator.getConfig("fifoAirline").let {
// Keeps the first two characters of a non-blank config value, which fill the placeholder in the
// flight number hint.
if (it.isNotBlank()) it.substring(0, 2) else it
}

private fun openWebView(reqUrl: String, requestParams: Map<String, String>) {
val bundle = bundleOf(
"WV_TITLE" to RemoteConfig.translator.translate("tx_merci_text_flight_status"),
"WV_REQ_URL" to reqUrl,
"WV_TYPE" to "DX",
"WV_SOURCE" to WebViewSource.FLIGHT_STATUS.key,
"WV_REQ_PARAMS" to toJson(requestParams)
)
// The activity is wrapped in a WeakReference, so the navigation event does not keep it alive.
AppStoreHolder.appStore.dispatch(
NavigationEvent(
"FLIGHT_STATUS", "WEB_VIEW", WeakReference(context as AppCompatActivity), bundle
)
)
}

private fun showDatePicker(flightData: FlightDateDetails, tag: String, requestCode: Int) {
val calendarData = Calendar.getInstance()
// The calendar's start date is today moved back three days.
calendarData.add(Calendar.DAY_OF_YEAR, -3)
val startLocalDate = calendarData.timeInMillis.fromMillis()
// The Java factory takes no named arguments: the days with a status are its emphasised dates, and
// true keeps the past days from three days before today.
val calendarDialog = CalendarFactory.newInstance(
RemoteConfig.translator.translate("tx_merci_text_booking_cal_bookingFlow"),
flightData.minDate,
flightData.maxDate,
flightData.selectedDateText,
startLocalDate.timeInMillis.toDate(),
flightData.returnDate.toDate(),
this,
flightData.extraParams.value, null, TimeZone.getDefault().id, "", "", "", "",
true
)
// Request code 3 is what onActivityResult matches to pick up the chosen dates.
calendarDialog.setTargetFragment(this, requestCode)
calendarDialog.show(requireFragmentManager(), tag)
}

private fun updateCalendarUI(state: FlightStatusData) {
val locale = Locale.getDefault()
val dateFormat = DateFormatter("yyyy", locale)
val flightData = state.data
val dateSelector = binding.dateSelector
dateSelector.depDateView.text = flightData.displayDate
dateSelector.depMonthYearView.text =
String.format("%s %s", flightData.month, dateFormat.format(flightData.date, dateFormatOption())?.takeLast(4))
dateSelector.depDayView.text = flightData.dayOfMonth
dateSelector.setReturnDate(0L) {}
// Each state update replaces this listener, so the picker always opens with the latest state's
// date bounds.
dateSelector.setOnClickListener {
showDatePicker(state.data,"calendar",3)
}

}

private fun updateFlightStatusUI(state: FlightStatusData?) {
state?.let {
updateCalendarUI(it)
updateSearchButtonUI(it)
}
}

private fun updateSearchButtonUI(state: FlightStatusData) = binding.run {
searchButton.text = RemoteConfig.translator.translate("tx_merciapps_get_flight_info")
searchButton.setOnClickListener {
if (safeContext.isNetworkAvailable()) {
val length = flightNumberInput.textInputEditText.text.toString().length
// A number must be longer than three characters. For example, "AB1234" splits into airline "AB"
// and flight "1234", and the search uses the state's minDate as the date.
if (length > 3) {
val flightNfo = flightNumberInput.textInputEditText.text.toString()
val airline = flightNfo.substring(0, 2)
val fltId = flightNfo.substring(2, length)
val pair = FlightSearchUrls.build(safeContext, fltId, state.data.minDate, airline)
openWebView(pair.first, pair.second)
} else {
flightNumberInput.setError(
RemoteConfig.translator.translate("tx_merciapps_msg_flight_info_error"))
}
} else {
val msg = RemoteConfig.translator.translate("tx_merciapps_no_internet")
// When no network is available, a toast is shown and no validation runs.
Toasty.info(safeContext, msg, Toast.LENGTH_LONG, false).show()
}
}
}

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
callbacks?.onFragmentCreated("FLIGHT_STATUS_FRAGMENT")
}

@Deprecated("Deprecated in Java")
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
// The data is handled only for an OK result from the calendar request; a cancelled dialog leaves
// the current date as it is.
if (resultCode == Activity.RESULT_OK && requestCode == 3 && data != null) {
data.extras?.let {
flightStatusService.fetchForDates(it.getLong("FROM_DATE"), it.getLong("TO_DATE"))
// The FROM_DATE value is saved so that onResume fetches the same day after the screen returns.
selectedDate = it.getLong("FROM_DATE").toString()
if(RemoteConfig.translator.getConfig("flightDateRbn").toBooleanFlag()){
// A date picked from the calendar may differ from every tab, so any tab selection is cleared.
binding.flightStatusTabSelector.clearSelection()
}
}
}
super.onActivityResult(requestCode, resultCode, data)
}

override fun onCreateView(
inflater: LayoutInflater,
container: ViewGroup?,
savedInstanceState: Bundle?
): View {
this.context?.let { safeContext = it }
displayBack = arguments?.getBoolean("DISPLAY_BACK") ?: false
_binding = FlightStatusBinding.inflate(inflater, container, false)
return binding.root
}

override fun onDestroyView() {
super.onDestroyView()
// The binding is dropped so the fragment holds no views after they are destroyed.
_binding = null
}

override fun onResume() {
super.onResume()
// The service is started and reloaded, and the saved day is fetched again only when a date has
// already been chosen. selectedDate starts empty, so the first resume skips the fetch.
flightStatusService.start()
flightStatusService.reload()
if(selectedDate.isNotEmpty()){
flightStatusService.fetchForDates(selectedDate.toLong(), selectedDate.toLong())
}
}

override fun onPause() {
super.onPause()
// Stopping here pairs with start in onResume, so the service runs only while the fragment is
// resumed.
flightStatusService.stop()
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
super.onViewCreated(view, savedInstanceState)
// pageHeader must be assigned before setupViews, which reads its icon when the back arrow is
// shown.
pageHeader = binding.customPageHeader
setupViews()
callbacks?.onFragmentViewCreated("FLIGHT_STATUS_FRAGMENT")
}

}
