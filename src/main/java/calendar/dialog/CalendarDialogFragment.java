/*
 * Shows a dialog calendar where the user picks a departure date, or a departure and return range
 * for round trips ("R"), and sends the choice to the target fragment through onActivityResult.
 * Companion.newInstance packs the trip data into an arguments Bundle and moves past ranges to
 * today; onViewCreated unpacks it, sets the selectable bounds and initial selection, and wires the
 * listeners. When instant search is on, low fares come from DataStore if the saved route and
 * request time still match, or else from LowFareRepository, and the callbacks update the calendar
 * and footer prices. The listeners and callbacks all share the mutable fields departureDate,
 * returnDate, lowFareData, lowFareSelected, lowFareLoaded and returnPending. View getters throw
 * until onViewCreated has bound their views.
 */
package calendar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.jetbrains.anko.AsyncKt;

import api.model.AirBestPrices;

import tracking.ScreenTracker;

import theme.ColorResolver;

import com.dalrotia.mdp.calendarkit.calendar.CalendarPickerView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.datepicker.DatePicker;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import config.AppConfig;

import databinding.CalendarBinding;

import datastore.DataStore;

import app.util.DateFormatter;

import drawable.ButtonBackground;

import kotlin.text.StringsKt;

import helpers.DateChecks;
import helpers.TooltipHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Call;

import kotlin.Unit;

import lowfare.LowFareCalendarData;

import kotlin.collections.CollectionsKt;

import es.dmoral.toasty.Toasty;

import prefs.PreferencesHolder;

import config.RemoteConfig;

import repository.LowFareRepository;

import res.DrawableIds;
import resources.FragmentStyles;
import resources.RadioIds;
import res.ThemeIds;

import styling.ViewStyler;

import utils.CalendarUtils;
import app.text.DrawableUtils;
import app.text.TextConversionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDialogFragment extends DialogFragment {

  /**
   * Shared Companion holding the factory methods and getDateBounds; the static newInstance above
   * and onViewCreated both go through this one instance.
   */
  public static final Companion Companion = new Companion();

  /** Companion.newInstance for Kotlin callers, which cannot reach the Companion field by its name. */
  public static CalendarDialogFragment newInstance(String dialogTitle, long departTime, long returnTime, String tripType,
      @Nullable Date startDate, @Nullable Date endDate, ScreenTracker screenTracker, @Nullable long[] emphasisDateList,
      @Nullable Boolean clearSelectedDates, String timeZone, String depCode, String arrCode, String commercialFareFamily,
      String flow, boolean keepPastDates) {
    return Companion.newInstance(dialogTitle, departTime, returnTime, tripType, startDate, endDate, screenTracker,
        emphasisDateList, clearSelectedDates, timeZone, depCode, arrCode, commercialFareFamily, flow, keepPastDates);
  }

  private Calendar departureCalendar;
  private Calendar returnCalendar;

  /**
   * Selectable calendar bounds from getDateBounds: when arguments exist, neither is null, and
   * maxDate is pushed to the last millisecond of its day.
   */
  @Nullable private Date minDate, maxDate;

  private CalendarBinding binding;
  public ActionButton doneButton;
  public RadioGroup priceInfoRadioGroup;
  public ConstraintLayout priceContainer;
  public RadioButton milesRadioButton;
  public RadioButton currencyRadioButton;
  /**
   * Tracker passed in through setCallbacks by newInstance; it lives only on this instance, not in
   * the arguments, and every tracking call is skipped while it is null.
   */
  private ScreenTracker listener;
  public TextView title;
  public ImageView resetIcon;
  /**
   * Captured in onCreateView; onViewCreated throws if it is still unset when the close icon
   * drawable is loaded.
   */
  private Context safeContext;
  public PageHeader pageHeader;
  public CalendarPickerView calendarPickerView;
  public ConstraintLayout calendarBottomBar;
  public ImageView closeButton;
  /**
   * Epoch milliseconds from DEP_TIME and ARR_TIME; 0 means no preselected date, which newInstance
   * also writes when the departure lies in the past.
   */
  private long departureTime, returnTime;
  private String dialogTitle = "";
  private RelativeLayout calendarLayout;
  private TextView returnDateText;
  private final String dialogTag = "calendar_dialog";
  public DatePicker datePicker;

  private TextView departureDateText;
  private TextView priceText;
  private TextView fromLabel;
  private TextView oneWayPriceLabel;

  /**
   * True for round trips and false for other trip types; only in range mode can a tap enable Done
   * and be taken as the return date.
   */
  private boolean rangeMode = true;
  /**
   * Replaced from the arguments in onViewCreated; it becomes null when there is no arguments
   * bundle, and setupCalendar then throws on checkNotNull.
   */
  private Boolean clearSelectedDates = Boolean.FALSE;

  private Date departureDate, returnDate;
  private boolean doneEnabled;
  private boolean instantSearchEnabled;
  /**
   * True only for round trips; a new departure tap then clears the return date and waits for it
   * instead of delivering a result at once.
   */
  private boolean returnSelecting;
  private String tripType;
  private String depCode = "", arrCode = "";
  private String commercialFareFamily = "";
  private String flow = "";
  private DateFormatter dateFormat;
  /**
   * True after an instant-search round-trip departure tap until a return date is picked; while
   * set, Done is dimmed to 0.5 alpha and only shows the select-return toast.
   */
  private boolean returnPending;

  /**
   * Fare data shown on the calendar; it starts with the same default-built value that a failed
   * latest request puts back.
   */
  private LowFareCalendarData lowFareData = new LowFareCalendarData(null, null, null, null, 15, null);

  private Call lowFareRequest;
  /**
   * Timestamp string of the newest low-fare request; a failure callback resets the calendar only
   * when its tag equals this, so failures from older requests are ignored.
   */
  private String lowFareRequestTag = "";
  /**
   * True while a whole round-trip range counts as chosen (preselected or completed by a tap); it
   * decides whether stored fares are cached on success and cleared on close or failure.
   */
  private boolean lowFareSelected;
  /** true when low-fare request is done */
  private boolean lowFareLoaded = true;

  /** === Lifecycle === */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // setStyle only takes effect if it runs before the dialog is built, so it goes ahead of
    // super.onCreate.
    setStyle(DialogFragment.STYLE_NORMAL, FragmentStyles.dialogTheme);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // If no context is available, safeContext stays unset and onViewCreated fails later on its
    // uninitialized check.
    Context context = getContext();
    if (context != null) {
      safeContext = context;
    }
    // The binding is created unattached and kept until onDestroyView clears it; getBinding throws
    // outside that window.
    binding = CalendarBinding.inflate(inflater, container, false);
    return getBinding().getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // dateFormat produces the visible date texts in the device locale, while the English
    // dateStringFormat is used only to cut timestamps down to whole days below.
    dateFormat = new DateFormatter("dd MMM yyyy", Locale.getDefault());
    SimpleDateFormat dateStringFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    Bundle bundle = getArguments();
    if (bundle != null) {
      Serializable minDateArg = bundle.getSerializable("MIN_DATE");
      Serializable maxDateArg = bundle.getSerializable("MAX_DATE");
      // The instanceof checks turn missing or non-Date arguments into null, which getDateBounds
      // replaces with now and now plus 361 days.
      DateBounds dateBounds = Companion.getDateBounds(minDateArg instanceof Date ? (Date) minDateArg : null,
        maxDateArg instanceof Date ? (Date) maxDateArg : null);
      minDate = dateBounds.getMinDate();
      maxDate = dateBounds.getMaxDate();
    }

    // Epoch-millisecond dates for the decorator, or null with no arguments; setAcceptedDates
    // handles both null and empty.
    long[] acceptedDateList = bundle != null ? bundle.getLongArray("acceptedDateList") : null;

    PageHeader pageHeader = getBinding().calendarHeader;
    setPageHeader(pageHeader);
    setCalendarPickerView(getBinding().calendarView);
    priceText = getBinding().priceText;
    fromLabel = getBinding().fromLabel;
    oneWayPriceLabel = getBinding().oneWayPriceLabel;
    setCurrencyRadioButton(getBinding().currencyRadioButton);
    setMilesRadioButton(getBinding().milesRadioButton);

    setTitleView(pageHeader.getPageHeaderText());
    setResetIcon(pageHeader.getResetIcon());
    getTitle().setContentDescription("text_booking_selectdate");
    setCloseButton(pageHeader.getPageHeaderIcon());

    if (safeContext == null) {
      Intrinsics.throwUninitializedPropertyAccessException("safeContext");
    }
    getCloseButton().setImageDrawable(DrawableUtils.getDrawable(safeContext, DrawableIds.closeIcon));
    ViewStyler.applyTextStyle(pageHeader.getPageHeaderText(),"headerText", getContext());

    if (bundle != null) {
      String timeZone = bundle.getString("TIME_ZONE");
      if (timeZone != null) {
        // Both formatters follow the trip's time zone, so the visible text and the day truncation
        // below agree on which day a timestamp falls in.
        dateFormat.setTimeZone(timeZone);
        dateStringFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
      }

      departureTime = bundle.getLong("DEP_TIME");
      returnTime = bundle.getLong("ARR_TIME");

      dialogTitle = bundle.getString("TITLE");
      if (dialogTitle == null) dialogTitle = "";
      getTitle().setText(dialogTitle);

      // Formatting as "dd MMM yyyy" and parsing back through the legacy Date(String) drops the
      // time of day, giving midnight in the default zone of the day seen in the trip zone; English
      // month names keep that parse working. Example: 23:30 UTC with a zone nine hours ahead
      // formats as the next day, so departureDate is that next day's midnight. A DEP_TIME of 0
      // turns into the epoch day, which later code filters out by checking departureTime != 0.
      String departureDateStr = dateStringFormat.format(departureTime);
      departureDate = new Date(departureDateStr);
      String returnDateStr = dateStringFormat.format(returnTime);
      returnDate = new Date(returnDateStr);

      tripType = bundle.getString("TRIP_TYPE");
      depCode = bundle.getString("DEP_CODE");
      if (depCode == null) depCode = "";
      arrCode = bundle.getString("ARR_CODE");
      if (arrCode == null) arrCode = "";
      commercialFareFamily = bundle.getString("COMMERCIAL_FARE_FAMILY");
      if (commercialFareFamily == null) commercialFareFamily = "";

      getCalendarPickerView().setTripType(tripType);

      flow = bundle.getString("FLOW");
      if (flow == null) flow = "";

      // Instant search needs the remote flag, a trip type other than multi-city "M" and a flow
      // other than "DealCard"; with tripType "M" it stays off whatever the flag says.
      boolean instantSearchFlag = TextConversionsKt.toBooleanFlag(
        RemoteConfig.INSTANCE.remoteValue("enableInstantSearch"));
      boolean isMulticity = tripType != null && tripType.equals("M");
      boolean isFromFavorites = flow.equals("DealCard");
      instantSearchEnabled = instantSearchFlag && (!isMulticity && !isFromFavorites);
      getCalendarPickerView().setInstantSearchEnabled(instantSearchEnabled);

      // Must run after the dates and tripType above have been set, because it builds the title
      // from them.
      updateDateTitle();
    }

    datePicker = getBinding().datePicker;
    setDoneButton(getBinding().calendarDoneButton);
    setPriceInfoRadioGroup(getBinding().priceInfoRadioButton);
    setPriceContainer(getBinding().priceContainer);
    setCalendarBottomBar(getBinding().calendarBottomBar);

    // Needs the done button, radio group, price container and bottom bar bound just above; calling
    // it earlier would throw from their getters.
    setupInstantSearchUi();
    setupResetIcon();

    getDatePicker().setBackground(new ButtonBackground("headerBg", 2, null, null, "", 0.0f, 44, null));
    calendarLayout = getBinding().calendarLayout;
    ViewStyler.applyBackground(calendarLayout, "pageBg");

    // With a null tripType the picker gets no range, mode or decorators at all.
    if (tripType != null) {
      // Round trips keep the DatePicker header and its two date texts; for other types those texts
      // stay null, so the null checks in the selection listener skip them.
      if (StringsKt.equals(tripType, "R", true)) {
        DatePicker datePicker = getDatePicker();
        setReturnDateText(datePicker.getReturnDate());
        setReturnTitleView(datePicker.getReturnTitle());
        setDepartureDateText(datePicker.getDepartureDate());
        setDepartureTitleView(datePicker.getDepartureTitle());
        returnSelecting = true;
      } else {
        getDatePicker().setVisibility(View.GONE);
      }

      // Decorators are set before setDateRange so that the first render already highlights the
      // accepted dates.
      setAcceptedDates(acceptedDateList, minDate);

      if (StringsKt.equals(tripType, "R", true)) {
        rangeMode = true;
        ArrayList<Date> dates = new ArrayList<>();
        // Only nonzero times are preselected; when newInstance zeroed both times for a past
        // departure, dates stays empty and the range starts blank.
        if (departureDate != null && returnDate != null) {
          if (departureTime != 0) {
            dates.add(departureDate);
            if (getDepartureDateText() != null) {
              getDepartureDateText().setText(dateFormat.format(departureTime, AppConfig.getLanguage()));
            }
          }
          if (returnTime != 0) {
            dates.add(returnDate);
            if (getReturnDateText() != null) {
              getReturnDateText().setText(dateFormat.format(returnTime, AppConfig.getLanguage()));
            }
          }
        }

        getCalendarPickerView()
          .setDateRange(minDate, maxDate)
          .withMode(CalendarPickerView.SelectionMode.RANGE)
          .selectDates(dates);
      } else {
        // Single mode needs all three values; departureDate is null without arguments, so
        // checkNotNull throws in that case.
        rangeMode = false;
        Intrinsics.checkNotNull(departureDate);
        Intrinsics.checkNotNull(minDate);
        Intrinsics.checkNotNull(maxDate);
        // departureDate is midnight, while the default minDate is the current moment, so a
        // departure of today can fall outside the range; the same-day check still selects it, and
        // any other out-of-range date leaves the calendar unselected.
        if (DateChecks.isInRange(departureDate, minDate, maxDate)) {
          getCalendarPickerView()
            .setDateRange(minDate, maxDate)
            .withMode(CalendarPickerView.SelectionMode.SINGLE)
            .selectDate(departureDate);
        } else {
          if (DateChecks.isSameDay(departureDate, new Date())) {
            getCalendarPickerView()
              .setDateRange(minDate, maxDate)
              .withMode(CalendarPickerView.SelectionMode.SINGLE)
              .selectDate(departureDate);
          } else {
            getCalendarPickerView()
              .setDateRange(minDate, maxDate)
              .withMode(CalendarPickerView.SelectionMode.SINGLE);
          }
        }
      }
    }

    // Does nothing when instant search is off; otherwise it relies on depCode, arrCode, tripType
    // and the views set above.
    restoreOrRequestLowFares();
    // getBoolean returns false when newInstance left the key out because the value was null; with
    // no bundle at all the field becomes null.
    clearSelectedDates = bundle == null ? null : bundle.getBoolean("clearSelectedDates");
    // Clears the selection if asked and installs the listener; this runs after the initial
    // selectDates, so that preselection does not count as a user tap.
    setupCalendar();
    bindCloseButton();

    // Throws through checkNotNull if the fragment has no dialog window at this point.
    setWindowAnimations(FragmentStyles.dialogAnimation);

    if (listener != null) {
      listener.trackClose(dialogTag);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view binding; any later getBinding call throws until the view is inflated
    // again.
    binding = null;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Lets the dialog window draw the system bar background on Lollipop and later, where that flag
    // exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getDialog() != null) {
      getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    Context context = getContext();
    if (context != null) {
      // The dialog colour is applied only while a context exists.
      DrawableUtils.applyDialogStyle(context, getDialog(), ThemeIds.dialogColor);
    }

    if (listener != null) {
      listener.trackOpen(dialogTag);
    }
  }

  /**
   * Mutable holder for the pair of bounds that getDateBounds returns.
   */
  public static final class DateBounds {
    @Nullable private Date minDate, maxDate;

    public final Date getMinDate() {
      return minDate;
    }

    public final void setMinDate(Date date) {
      minDate = date;
    }

    public final Date getMaxDate() {
      return maxDate;
    }

    public final void setMaxDate(Date date) {
      maxDate = date;
    }
  }

  public static final class Companion {
    private Companion() {}

    /**
     * Handles default arguments: each set bit of defaultsMask swaps the matching argument for its
     * default (128 emphasis dates to null, 256 clear flag to FALSE, 512 zone to the device default
     * ID, 1024 to 8192 codes, fare family and flow to "", 16384 keepPastDates to false). Example:
     * mask 1536 (512 + 1024) uses the device zone and an empty depCode and keeps everything else.
     */
    public static /* synthetic */ CalendarDialogFragment newInstanceDefaults(Companion companion,
      String dialogTitle,
      long departTime,
      long returnTime,
      String tripType,
      Date startDate,
      Date endDate,
      ScreenTracker screenTracker,
      long[] emphasisDateList,
      Boolean clearSelectedDates,
      String timeZone,
      String depCode,
      String arrCode,
      String commercialFareFamily,
      String flow,
      boolean keepPastDates,
      int defaultsMask,
      Object marker) {
      long[] dateList = (defaultsMask & 128) != 0 ? null : emphasisDateList;
      Boolean clearDates = (defaultsMask & 256) != 0 ? Boolean.FALSE : clearSelectedDates;

      String zoneId;
      if ((defaultsMask & 512) != 0) {
        zoneId = TimeZone.getDefault().getID();
      } else {
        zoneId = timeZone;
      }

      String depCodeValue = (defaultsMask & 1024) != 0 ? "" : depCode;
      String arrCodeValue = (defaultsMask & 2048) != 0 ? "" : arrCode;
      String fareFamilyValue = (defaultsMask & 4096) != 0 ? "" : commercialFareFamily;
      String flowValue = (defaultsMask & 8192) != 0 ? "" : flow;
      return companion.newInstance(dialogTitle, departTime, returnTime, tripType, startDate, endDate, screenTracker,
        dateList, clearDates, zoneId, depCodeValue, arrCodeValue, fareFamilyValue, flowValue,
        (defaultsMask & 16384) != 0 ? false : keepPastDates);
    }

    /**
     * Default bounds are now and 361 days ahead. Dates passed in
     * replace them.
     */
    public final DateBounds getDateBounds(@Nullable Date minDate, @Nullable Date maxDate) {
      DateBounds dateBounds = new DateBounds();
      Calendar instance = Calendar.getInstance();
      // The default upper bound is 361 days after the current moment, and the default lower bound
      // keeps today's time of day, not midnight.
      instance.add(Calendar.DAY_OF_YEAR, 361);
      dateBounds.setMinDate(new Date());
      dateBounds.setMaxDate(instance.getTime());
      if (minDate != null) dateBounds.setMinDate(minDate);
      // the max date covers its whole day
      if (maxDate != null) dateBounds.setMaxDate(new Date(maxDate.getTime() + 86400000 - 1));
      return dateBounds;
    }

    public final CalendarDialogFragment newInstance(String dialogTitle,
                                                    long departTime,
                                                    long returnTime,
                                                    String tripType,
                                                    @Nullable Date startDate,
                                                    @Nullable Date endDate,
                                                    ScreenTracker screenTracker,
                                                    @Nullable long[] emphasisDateList,
                                                    @Nullable Boolean clearSelectedDates,
                                                    String timeZone,
                                                    String depCode,
                                                    String arrCode,
                                                    String commercialFareFamily,
                                                    String flow,
                                                    boolean keepPastDates) {
      CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
      Bundle bundle = new Bundle();
      long depTimeHandle = departTime;
      // A nonzero return time moves back one minute and 0 stays 0; for example a return at exactly
      // 00:00 becomes 23:59 of the day before.
      long arrTimeHandle = returnTime == 0L ? returnTime : returnTime - 60000L;

      // dates in the past are moved to today, keeping the range length
      if (!keepPastDates) {
        Calendar calendarInstance = Calendar.getInstance();
        long startOfDay = CalendarUtils.toStartOfDay(calendarInstance).getTimeInMillis();
        long startTime = startDate == null ? startOfDay : startDate.getTime();
        Date minDate;
        Date maxDate;
        // startTime can only be earlier than startOfDay when startDate was given, because a null
        // start uses startOfDay itself; the range then moves forward and keeps its length.
        // Example: start two days ago and end three days ahead, a five-day span, give minDate
        // today at 00:00 and maxDate five days from then.
        if (startTime < startOfDay) {
          minDate = new Date(startOfDay);
          maxDate = endDate != null && startDate != null ? new Date(minDate.getTime() +
            (endDate.getTime() - startDate.getTime())) : endDate;
        } else {
          minDate = startDate;
          maxDate = endDate;
        }
        // A departure before today or before the moved minDate zeroes both times, so onViewCreated
        // preselects nothing and leaves the title unchanged.
        if (departTime < startOfDay || departTime < (minDate == null
          ? 0L : minDate.getTime())) {
          depTimeHandle = 0L;
          arrTimeHandle = 0L;
        }
        startDate = minDate;
        endDate = maxDate;
      }

      bundle.putString("TITLE", dialogTitle);
      bundle.putString("TRIP_TYPE", tripType);
      bundle.putLong("DEP_TIME", depTimeHandle);
      bundle.putString("TIME_ZONE", timeZone);
      bundle.putString("DEP_CODE", depCode);
      bundle.putString("ARR_CODE", arrCode);
      bundle.putString("COMMERCIAL_FARE_FAMILY", commercialFareFamily);
      bundle.putString("FLOW", flow);
      bundle.putLong("ARR_TIME", arrTimeHandle);
      bundle.putLongArray("acceptedDateList", emphasisDateList);
      if (startDate != null) bundle.putSerializable("MIN_DATE", startDate);
      if (endDate != null) bundle.putSerializable("MAX_DATE", endDate);
      // Left out when null, so the reading side's getBoolean falls back to false.
      if (clearSelectedDates != null)
        bundle.putBoolean("clearSelectedDates", clearSelectedDates);
      calendarDialogFragment.setArguments(bundle);
      // The tracker is set on the instance and not stored in the Bundle.
      calendarDialogFragment.setCallbacks(screenTracker);
      return calendarDialogFragment;
    }
  }

  /** === Setup Calendar logic === */

  private void bindCloseButton() {
    // Closing during a load with a selected round trip clears both the stored LOW_FARE_DATA and
    // the repository cache, so the next opening does not restore fares from a request that never
    // finished.
    getCloseButton().setOnClickListener(view -> {
      if (!lowFareLoaded && lowFareSelected && Intrinsics.areEqual(tripType, "R")) {
        DataStore.INSTANCE.clear("LOW_FARE_DATA", ClearLowFareOnCloseAction.INSTANCE);
        LowFareRepository.INSTANCE.clearCache();
      }
      Dialog dialog = getDialog();
      if (dialog != null) {
        dialog.dismiss();
      }
    });
  }

  private void setupCalendar() {
    // set when a date was unselected, so the next selection is not taken as the return date
    final boolean[] changed = {false};
    // Throws when no arguments bundle was present, because clearSelectedDates is then null.
    Intrinsics.checkNotNull(clearSelectedDates);
    // Clears the picker and resets both date texts and fields before the listener is installed.
    if (clearSelectedDates) {
      getCalendarPickerView().clearSelection();
      resetDates();
    }

    getCalendarPickerView().setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
          @Override
          public void onDateSelected(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

            // Read after the picker has applied the tap, so the list already holds the date just
            // chosen.
            List<Date> selectedDates = getCalendarPickerView().getSelectedDates();

            // Done is enabled only in range mode, and only when the tap completes a range (two or
            // more dates selected) or repeats the current departure. Example: a round trip with a
            // departure already set and a later day tapped gives two dates, which leads to the
            // return branch; single mode always takes the departure branch.
            CalendarDialogFragment.this.setDoneEnabled(
                    CalendarDialogFragment.this.rangeMode &&
                            (selectedDates.size() > 1 ||
                                    Intrinsics.areEqual(CalendarDialogFragment.this.departureDate, date)));

            // Departure branch: the tapped day becomes the new departure.
            if (!CalendarDialogFragment.this.isDoneEnabled()) {
              CalendarDialogFragment.this.departureDate = date;

              // In instant search the title shows the single date and the range flag drops; a
              // round trip fetches fares for the return leg (reset false), dims Done and asks for
              // a return date.
              if (instantSearchEnabled) {
                getTitle().setText(simpleDateFormat.format(date));
                getCalendarPickerView().setRangeSelected(false);
                lowFareSelected = false;

                if (Intrinsics.areEqual(tripType, "R")) {
                  requestLowFares(false, false);
                  returnPending = true;
                  getDoneButton().setAlpha(0.5f);

                  Context context = getContext();
                  if (context != null) {
                    Toasty.normal(context, RemoteConfig.INSTANCE.translate("tx_merciapps_cal_select_return"))
                            .show();
                  }
                }

                updatePriceLabels();
              }

              CalendarDialogFragment.this.departureCalendar = calendar;

              // A round trip clears the return and moves focus to it and waits; any other trip
              // type delivers the single date straight away.
              if (CalendarDialogFragment.this.returnSelecting) {
                resetReturnDate();
              } else {
                deliverResult();
              }

              TextView dd = getDepartureDateText();
              if (dd != null) {
                dd.setText(
                        getDateFormatter().format(date.getTime(), AppConfig.getLanguage())
                );
              }

              // Done stays off until a later tap completes the range.
              CalendarDialogFragment.this.setDoneEnabled(false);
            } else {
              // Return branch, skipped when the event before was an unselect, which sets
              // changed[0].
              if (!changed[0]) {

                CalendarDialogFragment.this.returnCalendar = calendar;
                CalendarDialogFragment.this.returnDate = date;

                if (instantSearchEnabled &&
                        Intrinsics.areEqual(tripType, "R") &&
                        departureDate != null &&
                        returnDate != null) {

                  getTitle().setText(
                          simpleDateFormat.format(departureDate) + "-" +
                                  simpleDateFormat.format(returnDate));

                  getCalendarPickerView().setRangeSelected(true);
                  lowFareSelected = true;

                  // Fares are stored only when there are some, so restoreOrRequestLowFares can
                  // later load this exact round-trip data.
                  if (!CalendarDialogFragment.this.lowFareData.getFares().isEmpty()) {
                    String json = new com.google.gson.Gson().toJson(CalendarDialogFragment.this.lowFareData);
                    DataStore.Companion.put(DataStore.INSTANCE, "LOW_FARE_DATA", json, null, 4, null);
                  }

                  returnPending = false;
                  getDoneButton().setAlpha(1f);

                  CalendarPickerView picker = getCalendarPickerView();
                  Date returnDateLocal = CalendarDialogFragment.this.returnDate;
                  Long returnLong = returnDateLocal == null ? null : returnDateLocal.getTime();
                  Intrinsics.checkNotNull(returnLong);
                  picker.setReturnDate(returnLong);

                  updatePriceLabels();
                }

                TextView rd = getReturnDateText();
                if (rd != null) {
                  rd.setText(getDateFormatter().format(date.getTime(),
                          AppConfig.getLanguage()));
                }

                // Focus goes back to departure, so the next tap starts a new pair; the result with
                // both dates is then delivered.
                getDatePicker().focusDeparture();
                CalendarDialogFragment.this.setDoneEnabled(true);
                deliverResult();

              } else {
                // After an unselect, the dialog goes back to waiting for a return date: the title
                // shows only the departure and Done is dimmed.
                if (instantSearchEnabled && Intrinsics.areEqual(tripType, "R") && departureDate != null) {
                  getTitle().setText(simpleDateFormat.format(departureDate));

                  Context context = getContext();
                  if (context != null) {
                    Toasty.normal(context, RemoteConfig.INSTANCE
                            .translate("tx_merciapps_cal_select_return")).show();
                  }

                  getCalendarPickerView().setRangeSelected(false);
                  lowFareSelected = false;
                  returnPending = true;
                  getDoneButton().setAlpha(0.5f);
                }
              }
            }

            // Reset after every selection, so an unselect affects only the one selection that
            // follows it.
            changed[0] = false;
          }

          @Override
          public void onDateUnselected(Date date) {
            // Unselects matter only for round trips; they clear the return date and mark the next
            // selection as not a return.
            if (CalendarDialogFragment.this.returnSelecting) {
              resetReturnDate();
              changed[0] = true;
            }
          }
        }
    );
  }

  /**
   * Posts the delivery 500 ms later on the current thread's looper; departureDate and returnDate
   * are read when it runs, not when it is posted, and departureDate must not be null by then.
   */
  private void deliverResult() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public final void run() {
        Intent intent = new Intent();
        intent.putExtra("FROM_DATE", departureDate.getTime());
        if (returnDate != null) {
          intent.putExtra("TO_DATE", returnDate.getTime());
          // MAX_DATE goes out only together with a return date.
          if (maxDate != null) {
            intent.putExtra("MAX_DATE", maxDate.getTime());
          }
        }

        // A round trip without a return date shows a tooltip on the return field and delivers no
        // result.
        if (Intrinsics.areEqual(tripType, "R") && returnDate == null) {
          TooltipHelper.Companion companion = TooltipHelper.INSTANCE;
          TextView returnDateView = getDatePicker().getReturnDate();
          Context context = requireContext();
          companion.show(returnDateView, 50, context);
          return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
          // Sends result code -1 (RESULT_OK) to the target fragment, which must be set or
          // checkNotNull throws; with instant search the dialog stays open so the fares can still
          // be seen, and Done or close dismisses it.
          Fragment fragment = getTargetFragment();
          Intrinsics.checkNotNull(fragment);
          fragment.onActivityResult(getTargetRequestCode(), -1, intent);
          if (!instantSearchEnabled) {
            dialog.dismiss();
          }
        }
      }
    }, 500L);
  }

  private void setupResetIcon() {
    // The reset icon appears only for instant-search round trips; a tap clears the selection, the
    // dates, the title and the price, and refetches fares with reset set to true.
    if (Intrinsics.areEqual(tripType, "R") && instantSearchEnabled) {
      getResetIcon().setVisibility(View.VISIBLE);
      getResetIcon().setOnClickListener(view -> {
        getCalendarPickerView().clearSelection();
        resetDates();
        getTitle().setText(dialogTitle);
        returnPending = false;
        getDoneButton().setAlpha(1.0f);
        getCalendarPickerView().setRangeSelected(false);
        lowFareSelected = false;
        TextView priceText = CalendarDialogFragment.this.priceText;
        if (priceText != null) priceText.setText("");
        requestLowFares(true, false);
      });
      return;
    }
    getResetIcon().setVisibility(View.GONE);
  }

  /**
   * Sets both date texts to the placeholder and nulls both dates, so later readers have to handle
   * a missing departure.
   */
  private void resetDates() {
    DatePicker datePicker = getDatePicker();
    datePicker.getDepartureDate().setText(RemoteConfig.INSTANCE.translate("tx_merciapps_select_date"));
    datePicker.getReturnDate().setText(RemoteConfig.INSTANCE.translate("tx_merciapps_select_date"));
    this.returnDate = null;
    this.departureDate = null;
  }

  /**
   * Clears only the return date and moves focus to the return field, keeping the departure.
   */
  private void resetReturnDate() {
    DatePicker datePicker = getDatePicker();
    datePicker.focusReturn();
    datePicker.getReturnDate().setText(RemoteConfig.INSTANCE.translate("tx_merciapps_select_date"));
    returnDate = null;
  }

  /** === Instant Search flows === */

  private void restoreOrRequestLowFares() {
    if (!instantSearchEnabled) return;
    hidePriceInfo();
    // Airport codes equal to the translated placeholder texts, or an empty fare family, count as
    // an incomplete route; prices then stay hidden and return low fares are turned off.
    if (!Intrinsics.areEqual(depCode, RemoteConfig.INSTANCE.translate("tx_merciapps_departure"))
            && !Intrinsics.areEqual(arrCode, RemoteConfig.INSTANCE.translate("tx_merciapps_arrival"))
            && !commercialFareFamily.isEmpty()) {
      preselectReturnDate();
      String savedDepCode = depCode;
      PreferencesHolder holder = PreferencesHolder.INSTANCE;
      // The cache is reused only if every key saved by LowFareResultCallback on its last success
      // matches: both codes, trip type, fare family and app country.
      boolean sameRoute = Intrinsics.areEqual(savedDepCode, holder.getPreferences().getString("DEP_CODE", ""))
              && Intrinsics.areEqual(arrCode, holder.getPreferences().getString("ARR_CODE", ""))
              && Intrinsics.areEqual(tripType, holder.getPreferences().getString("INSTANT_SEARCH_TRIP_TYPE",""))
              && Intrinsics.areEqual(commercialFareFamily, holder.getPreferences().getString("COMMERCIAL_FARE_FAMILIES", "") )
              && Intrinsics.areEqual(AppConfig.getAppCountry(), holder.getPreferences().getString("LOW_FARE_APP_COUNTRY", ""));

      long lastRequestTime = holder.getPreferences().getLong("LOW_FARE_REQUEST_TIME", 0L);
      String refreshIntervalMin = RemoteConfig.INSTANCE.remoteValue("lowFaresRefreshInterval");
      // The remote interval is in minutes. Example: "30" gives 1,800,000 ms, so a request made ten
      // minutes ago is still fresh; a value that converts to 0 makes any elapsed time stale.
      long refreshIntervalMs = TextConversionsKt.toIntOrZero(refreshIntervalMin) * 60_000;
      boolean cacheStale = System.currentTimeMillis() - lastRequestTime > refreshIntervalMs;

      if (sameRoute && !cacheStale) {
        // A saved but empty entry falls back to a network request inside CachedLowFareCallback.
        DataStore.INSTANCE.load("LOW_FARE_DATA", new CachedLowFareCallback());
      } else {
        // fetchCache true makes the result be stored even before a round-trip range is selected.
        requestLowFares(false, true);
      }
    } else {
      hidePriceInfo();
      getCalendarPickerView().setReturnLowFaresEnabled(false);
    }
  }

  private void requestLowFares(boolean reset, boolean fetchCache) {
    if (!instantSearchEnabled) return;
    hidePriceInfo();
    String depCodeValue = depCode;

    // The same incomplete-route guard as in restoreOrRequestLowFares; such requests return before
    // the loading state is set.
    if (Intrinsics.areEqual(depCodeValue,
            RemoteConfig.INSTANCE.translate("tx_merciapps_departure"))
            || Intrinsics.areEqual(arrCode,
            RemoteConfig.INSTANCE.translate("tx_merciapps_arrival"))
            || commercialFareFamily.isEmpty()) return;

    LowFareRepository repository = LowFareRepository.INSTANCE;
    // The repository cache is cleared before every fetch, so the answer reflects the current
    // anchor date and reset flag.
    repository.clearCache();

    getCalendarPickerView().setLowFareLoading(true);
    if (Intrinsics.areEqual(tripType, "R")) getCalendarPickerView().setReturnLowFaresEnabled(true);
    // One-way requests drop the stored fares; the callback stores new ones when any arrive.
    if (Intrinsics.areEqual(tripType, "O")) {
      DataStore.INSTANCE.clear("LOW_FARE_DATA", ClearLowFareOnCloseAction.INSTANCE);
    }

    // LowFareCalendarHelper picks the request's anchor date from minDate, the trip type (default
    // "O"), the current departure and the reset flag.
    Calendar calendar = LowFareCalendarHelper.calendarForTrip(minDate,
            (tripType != null ? tripType : "O"), departureDate, reset);
    // A new tag makes any earlier request stale for failure handling; lowFareLoaded stays false
    // until a callback arrives.
    lowFareRequestTag = String.valueOf(System.currentTimeMillis());
    lowFareLoaded = false;

    lowFareRequest = LowFareRepository.fetchLowFares(repository,
            requireContext(),
            depCode, arrCode,
            commercialFareFamily,
            calendar.getTime(),
            (tripType != null ? tripType : "O"),
            false, reset,
            lowFareRequestTag,
            new LowFareResultCallback(reset, fetchCache), 64, null);
  }

  /** === Pricing / data helpers === */

  private void hidePriceInfo() {
    // Visibility changes go through runOnUiThread so the repository callbacks can call them from
    // any thread; without a context, as after detaching, nothing happens.
    Context context = getContext();
    if (context != null) {
      AsyncKt.runOnUiThread(context, new HidePriceViewsTask());
    }
  }

  private void showPriceInfo() {
    Context context = getContext();
    if (context != null) {
      AsyncKt.runOnUiThread(context, new ShowPriceViewsTask());
    }
  }

  private void updatePriceLabels() {
    Context context = getContext();
    if (context != null) {
      AsyncKt.runOnUiThread(context, new PriceLabelUpdater());
    }
  }

  /**
   * For round trips with a complete route, the dialog starts as if the range were already chosen,
   * so Done is active and the return date is marked for return fares.
   */
  private void preselectReturnDate() {
    if (Intrinsics.areEqual(tripType, "R")) {
      getCalendarPickerView().setRangeSelected(true);
      lowFareSelected = true;
      returnPending = false;
      getDoneButton().setAlpha(1.0f);

      if (returnDate != null) {
        getCalendarPickerView().setReturnDate(returnDate.getTime());
      }
    }
  }
  /** === UI visibility/config === */

  private void setContentDescriptions() {
    // Fixed content descriptions for the footer views; the null checks cover text views that may
    // be absent.
    if (priceText != null) priceText.setContentDescription("Fare");
    if (oneWayPriceLabel != null) oneWayPriceLabel.setContentDescription("cal_one_way_price");

    getDoneButton().setContentDescription("cal_done");
    if (fromLabel != null) fromLabel.setContentDescription("cal_from");

    getMilesRadioButton().setContentDescription("miles");
    getCurrencyRadioButton().setContentDescription("cal_cash");
  }

  private void setupInstantSearchUi() {
    if (!instantSearchEnabled) return;

    // Instant search swaps the DatePicker header for the bottom price bar.
    getDatePicker().setVisibility(View.GONE);
    getCalendarBottomBar().setVisibility(View.VISIBLE);

    boolean milesFlag = TextConversionsKt.toBooleanFlag(RemoteConfig.INSTANCE.remoteValue("showMilesInInstantSearch"));
    boolean milesPaymentFlag = TextConversionsKt.toBooleanFlag(RemoteConfig.INSTANCE.remoteValue("enablePayWithMiles"));
    boolean milesLoginFlag = TextConversionsKt.toBooleanFlag(RemoteConfig.INSTANCE.remoteValue("enableLogin"));
    // The miles option needs three remote flags plus a logged-in user; otherwise the radio keeps
    // its layout visibility.
    boolean hasMiles = milesFlag && milesPaymentFlag && milesLoginFlag && AppConfig.isLoggedIn();

    if (hasMiles) getMilesRadioButton().setVisibility(View.VISIBLE);

    applyFooterStyles();
    setContentDescriptions();
    updatePriceLabels();
    setButtonTexts();

    // Done only shows the select-return toast while a return is pending; otherwise it clears
    // stored fares under the same rule as the close button and dismisses.
    getDoneButton().setOnClickListener(view -> {
      if (returnPending) {
        Context context = getContext();
        if (context != null) {
          Toasty.normal(context,
                  RemoteConfig.INSTANCE.translate("tx_merciapps_cal_select_return")).show();
        }
      } else {
        if (!lowFareLoaded && lowFareSelected && Intrinsics.areEqual(tripType, "R")) {
          DataStore.INSTANCE.clear("LOW_FARE_DATA", ClearLowFareOnCloseAction.INSTANCE);
          LowFareRepository.INSTANCE.clearCache();
        }
        Dialog dialog = getDialog();
        if (dialog != null) dialog.dismiss();
      }
    });

    bindPriceRadioGroup();
  }

  private void applyFooterStyles() {
    TextView textView = priceText;
    if (textView != null) ViewStyler.applyTextStyle(textView, "datePickerFooterContent", getContext());
    textView = fromLabel;
    if (textView != null) ViewStyler.applyTextStyle(textView, "datePickerFooterLabel", getContext());
    ViewStyler.applyTextStyle(getCurrencyRadioButton(), "datePickerFooterRadioText", getContext());
    ViewStyler.applyTextStyle(getMilesRadioButton(), "datePickerFooterRadioText", getContext());
    textView = oneWayPriceLabel;
    if (textView != null) ViewStyler.applyTextStyle(textView, "datePickerFooterLabel", getContext());

    // Both radio buttons get the same tint, resolved from the footer radio text colour.
    getMilesRadioButton().setButtonTintList(ColorStateList.valueOf(ColorResolver.resolve("datePickerFooterRadioText")));
    getCurrencyRadioButton().setButtonTintList(ColorStateList.valueOf(ColorResolver.resolve("datePickerFooterRadioText")));
  }

  private void setButtonTexts() {
    getMilesRadioButton().setText(RemoteConfig.INSTANCE.translate("tx_merci_miles"));
    getCurrencyRadioButton().setText(RemoteConfig.INSTANCE.translate("tx_merciapps_cal_cash"));
    getDoneButton().setText(RemoteConfig.INSTANCE.translate("tx_merciapps_cal_done"));
    if (oneWayPriceLabel != null) {
      // The label is the one-way text for "O", the round-trip text for "R", and empty for anything
      // else.
      oneWayPriceLabel.setText(
        Intrinsics.areEqual(tripType, "O") ? RemoteConfig.INSTANCE.translate("tx_merciapps_cal_one_way_price") :
                Intrinsics.areEqual(tripType, "R") ? RemoteConfig.INSTANCE.translate("tx_merciapps_cal_round_trip_price") : ""
      );
    }
    if (fromLabel != null) {
      fromLabel.setText(RemoteConfig.INSTANCE.translate("tx_merciapps_cal_from"));
    }
  }

  /**
   * The title changes only for preselected dates, that is when the matching times are nonzero;
   * otherwise it keeps the dialog title.
   */
  private void updateDateTitle() {
    if (!instantSearchEnabled) return;
    SimpleDateFormat editor = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    if (Intrinsics.areEqual(tripType, "O")) {
      if (departureDate != null && departureTime != 0L) {
        getTitle().setText(editor.format(departureDate));
      }
    } else if (Intrinsics.areEqual(tripType, "R")
            && departureDate != null && returnDate != null && departureTime != 0L && returnTime != 0L) {
      getTitle().setText(editor.format(departureDate) + "-" + editor.format(returnDate));
    }
  }

  private void setAcceptedDates(long[] emphasisDates, @Nullable Date startDate) {
    // The set drops duplicate timestamps and keeps their first order; a null or empty array leaves
    // it empty.
    LinkedHashSet<Date> emphasisSet = new LinkedHashSet<>();

    if (emphasisDates != null && emphasisDates.length != 0) {
      for (long date : emphasisDates) {
        emphasisSet.add(new Date(date));
      }
    }

    if (!emphasisSet.isEmpty()) {
      // With no start date, the decorator treats the current moment as the start.
      getBinding().calendarView.setDecorators(CollectionsKt.listOf(
              new AcceptedDatesDecorator(emphasisSet, startDate != null ? startDate : new Date())));
    } else {
      // decorator with its default accepted dates
      getBinding().calendarView.setDecorators(CollectionsKt.listOf(
              new AcceptedDatesDecorator(null, startDate != null ? startDate : new Date(), 1, null)));
    }
  }

  // === ScreenTracker ===
  public final void setCallbacks(ScreenTracker FragmentCallbacks) {
    // Called by newInstance before the dialog is shown; onViewCreated and onActivityCreated report
    // through it.
    this.listener = FragmentCallbacks;
  }

  public final void setWindowAnimations(int resourceId) {
    Dialog dialog = getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    Intrinsics.checkNotNull(window);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.windowAnimations = resourceId;
  }

  public final void setCalendarPickerView(CalendarPickerView calendarPickerView) {
    this.calendarPickerView = calendarPickerView;
  }

  /**
   * Like the other non-null getters below, this throws an uninitialized-property exception while
   * the field is unset, so the return null after it is never reached.
   */
  public final ImageView getCloseButton() {
    ImageView imageView = this.closeButton;
    if (imageView != null) {
      return imageView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("closeButton");
    return null;
  }

  public final void setCloseButton(ImageView imageView) {
    this.closeButton = imageView;
  }

  public final CalendarPickerView getCalendarPickerView() {
    CalendarPickerView calendarPickerView = this.calendarPickerView;
    if (calendarPickerView != null) {
      return calendarPickerView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("calendarPickerView");
    return null;
  }

  public final TextView getTitle() {
    TextView textView = this.title;
    if (textView != null) {
      return textView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("title");
    return null;
  }

  public final void setTitleView(TextView textView) {
    this.title = textView;
  }

  public final void setDepartureTitleView(TextView textView) {
  }

  public final void setReturnTitleView(TextView textView) {
  }

  public final PageHeader getPageHeader() {
    PageHeader pageHeader = this.pageHeader;
    if (pageHeader != null) {
      return pageHeader;
    }
    Intrinsics.throwUninitializedPropertyAccessException("pageHeaderView");
    return null;
  }

  public final void setPageHeader(PageHeader pageHeader) {
    this.pageHeader = pageHeader;
  }

  public final ImageView getResetIcon() {
    ImageView imageView = this.resetIcon;
    if (imageView != null) {
      return imageView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("resetIcon");
    return null;
  }

  public final void setResetIcon(ImageView imageView) {
    this.resetIcon = imageView;
  }

  public final DatePicker getDatePicker() {
    DatePicker datePicker = this.datePicker;
    if (datePicker != null) {
      return datePicker;
    }
    Intrinsics.throwUninitializedPropertyAccessException("datePicker");
    return null;
  }

  public final void setDatePicker(DatePicker datePicker) {
    this.datePicker = datePicker;
  }

  public final ActionButton getDoneButton() {
    ActionButton actionButton = this.doneButton;
    if (actionButton != null) {
      return actionButton;
    }
    Intrinsics.throwUninitializedPropertyAccessException("doneButton");
    return null;
  }

  public final void setDoneButton(ActionButton actionButton) {
    this.doneButton = actionButton;
  }

  public final RadioGroup getPriceInfoRadioGroup() {
    RadioGroup radioGroup = this.priceInfoRadioGroup;
    if (radioGroup != null) {
      return radioGroup;
    }
    Intrinsics.throwUninitializedPropertyAccessException("priceInforadioButton");
    return null;
  }

  public final void setPriceInfoRadioGroup(RadioGroup radioGroup) {
    this.priceInfoRadioGroup = radioGroup;
  }

  public final ConstraintLayout getPriceContainer() {
    ConstraintLayout constraintLayout = this.priceContainer;
    if (constraintLayout != null) {
      return constraintLayout;
    }
    Intrinsics.throwUninitializedPropertyAccessException("priceContainer");
    return null;
  }

  public final void setPriceContainer(ConstraintLayout constraintLayout) {
    this.priceContainer = constraintLayout;
  }

  public final ConstraintLayout getCalendarBottomBar() {
    ConstraintLayout constraintLayout = this.calendarBottomBar;
    if (constraintLayout != null) {
      return constraintLayout;
    }
    Intrinsics.throwUninitializedPropertyAccessException("calendarBottomBar");
    return null;
  }

  public final void setCalendarBottomBar(ConstraintLayout constraintLayout) {
    this.calendarBottomBar = constraintLayout;
  }

  public final RadioButton getMilesRadioButton() {
    RadioButton radioButton = this.milesRadioButton;
    if (radioButton != null) {
      return radioButton;
    }
    Intrinsics.throwUninitializedPropertyAccessException("milesRadioButton");
    return null;
  }

  public final void setMilesRadioButton(RadioButton radioButton) {
    this.milesRadioButton = radioButton;
  }

  public final RadioButton getCurrencyRadioButton() {
    RadioButton radioButton = this.currencyRadioButton;
    if (radioButton != null) {
      return radioButton;
    }
    Intrinsics.throwUninitializedPropertyAccessException("currencyRadioButton");
    return null;
  }

  public final void setCurrencyRadioButton(RadioButton radioButton) {
    this.currencyRadioButton = radioButton;
  }

  /**
   * Valid only while binding is set, from inflation until it is cleared in onDestroyView.
   */
  private CalendarBinding getBinding() {
    CalendarBinding calendarBinding = this.binding;
    Intrinsics.checkNotNull(calendarBinding);
    return calendarBinding;
  }

  public final void setDepartureDateText(TextView textView) {
    this.departureDateText = textView;
  }

  public final void setReturnDateText(TextView textView) {
    this.returnDateText = textView;
  }

  /**
   * Null except for round trips, where onViewCreated takes it from the DatePicker; callers check
   * for null.
   */
  public final TextView getDepartureDateText() {
    return this.departureDateText;
  }

  public final TextView getReturnDateText() {
    return this.returnDateText;
  }

  public final TextView getPriceText() {
    return this.priceText;
  }

  private DateFormatter getDateFormatter() {
    DateFormatter dateFormatter = this.dateFormat;
    if (dateFormatter != null) {
      return dateFormatter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
    return null;
  }

  public final boolean isDoneEnabled() {
    return this.doneEnabled;
  }

  public final void setDoneEnabled(boolean enabled) {
    this.doneEnabled = enabled;
  }

  /**
   * Callback for DataStore.load; its invoke casts the single argument to a String.
   */
  private final class CachedLowFareCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    CachedLowFareCallback() {
      super(1);
    }

    /**
     * Non-empty JSON is parsed with Gson into lowFareData, passed to the picker, and both labels
     * and price views are refreshed; null or empty text starts a request whose result gets cached.
     */
    public final void handleCachedLowFares(String str) {
      if (!(str == null || str.length() == 0)) {
        lowFareData = (LowFareCalendarData) new com.google.gson.Gson().fromJson(str, LowFareCalendarData.class);
        getCalendarPickerView().setLowFareDataDepartureList(lowFareData);
        updatePriceLabels();
        showPriceInfo();
        return;
      }
      requestLowFares(false, true);
    }

    @Override
    public Object invoke(Object obj) {
      handleCachedLowFares((String) obj);
      return Unit.INSTANCE;
    }
  }

  /**
   * Fare request callback that keeps the reset and fetchCache flags of its own request, since
   * later requests may change the shared state before it runs.
   */
  private final class LowFareResultCallback extends kotlin.jvm.internal.Lambda implements Function3 {
    private final boolean reset;
    private final boolean fetchCache;

    LowFareResultCallback(boolean reset, boolean fetchCache) {
      super(3);
      this.reset = reset;
      this.fetchCache = fetchCache;
    }

    public final void handleLowFareResult(AirBestPrices airBestPrices, boolean success, String tagValue) {
      if (success) {
        getCalendarPickerView().setLowFareLoading(false);
        lowFareLoaded = true;
        // Saves the route keys and request time that restoreOrRequestLowFares compares to decide
        // whether the stored fares can be reused.
        SharedPreferences preferences = PreferencesHolder.INSTANCE.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("DEP_CODE", depCode);
        editor.putString("ARR_CODE", arrCode);
        editor.putString("LOW_FARE_APP_COUNTRY", AppConfig.getAppCountry());
        editor.putString("COMMERCIAL_FARE_FAMILIES", commercialFareFamily);
        editor.putString("INSTANT_SEARCH_TRIP_TYPE", tripType);
        editor.putLong("LOW_FARE_REQUEST_TIME", System.currentTimeMillis());
        editor.apply();

        lowFareData = LowFareCalendarHelper.fromAirBestPrices(tripType == null ? "O" : tripType,
          airBestPrices, reset);
        getCalendarPickerView().setLowFareDataDepartureList(lowFareData);

        // Cache fetched data
        if (!lowFareData.getFares().isEmpty()
                && (Intrinsics.areEqual(tripType, "O") || fetchCache || lowFareSelected)) {
          String json = new com.google.gson.Gson().toJson(lowFareData);
          DataStore.Companion.put(DataStore.INSTANCE, "LOW_FARE_DATA", json, null, 4, null);
        }

        showPriceInfo();
        updatePriceLabels();
      } else {
        // only the latest request resets the calendar
        if (Intrinsics.areEqual(tagValue, lowFareRequestTag)) {
          lowFareLoaded = true;
          getCalendarPickerView().setLowFareLoading(false);
          lowFareData = new LowFareCalendarData(null, null, null, null, 15, null);
          getCalendarPickerView().setLowFareDataDepartureList(lowFareData);
          if (Intrinsics.areEqual(tripType, "R") && lowFareSelected) {
            DataStore.INSTANCE.clear("LOW_FARE_DATA", ClearLowFareOnCloseAction.INSTANCE);
          }
        }
        hidePriceInfo();
      }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
      // The second argument is unboxed, so a null success value would throw here.
      handleLowFareResult((AirBestPrices) first, (Boolean) second, (String) third);
      return Unit.INSTANCE;
    }
  }

  private final class PriceLabelUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    PriceLabelUpdater() {
      super(1);
    }

    public final void refreshPriceLabels(Context context) {
      // The currency radio shows the currency code of the data, or the translated cash text when
      // that code is empty.
      if (!(lowFareData.getCurrency().length() > 0)) {
        getCurrencyRadioButton()
          .setText(RemoteConfig.INSTANCE.translate("tx_merciapps_cal_cash"));
      } else {
        getCurrencyRadioButton().setText(lowFareData.getCurrency());
      }

      String text = "";
      // The checked radio decides between "price" and "miles"; one-way trips price the departure,
      // which must not be null, and round trips price the return date, or show blank text until
      // one is chosen.
      if (getCurrencyRadioButton().isChecked()) {
        TextView priceText = getPriceText();
        if (priceText != null) {
          if (Intrinsics.areEqual(tripType, "O")) {
            Intrinsics.checkNotNull(departureDate);
            text = LowFareCalendarHelper.formatPrice("price", instantSearchEnabled, departureDate, lowFareData);
          } else if (returnDate != null) {
            text = LowFareCalendarHelper.formatPrice("price", instantSearchEnabled, returnDate, lowFareData);
          }
          priceText.setText(text);
        }
      } else {
        TextView priceText = getPriceText();
        if (priceText != null) {
          if (Intrinsics.areEqual(tripType, "O")) {
            Intrinsics.checkNotNull(departureDate);
            text = LowFareCalendarHelper.formatPrice("miles", instantSearchEnabled, departureDate, lowFareData);
          } else if (returnDate != null) {
            text = LowFareCalendarHelper.formatPrice("miles", instantSearchEnabled, returnDate, lowFareData);
          }
          priceText.setText(text);
        }
      }
    }

    @Override
    public Object invoke(Object obj) {
      refreshPriceLabels((Context) obj);
      return Unit.INSTANCE;
    }
  }

  private final class HidePriceViewsTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    HidePriceViewsTask() {
      super(1);
    }

    /**
     * Hides both the radio group and the price container together.
     */
    public final void hidePriceViews(Context context) {
      getPriceInfoRadioGroup().setVisibility(View.GONE);
      getPriceContainer().setVisibility(View.GONE);
    }

    @Override
    public Object invoke(Object obj) {
      hidePriceViews((Context) obj);
      return Unit.INSTANCE;
    }
  }

  private final class ShowPriceViewsTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    ShowPriceViewsTask() {
      super(1);
    }

    /**
     * Shows the radio group and price container together again after fares arrive.
     */
    public final void showPriceViews(Context context) {
      getPriceInfoRadioGroup().setVisibility(View.VISIBLE);
      getPriceContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke(Object obj) {
      showPriceViews((Context) obj);
      return Unit.INSTANCE;
    }
  }

  private void bindPriceRadioGroup() {
    // Switching the radio changes the picker's miles mode and rewrites the footer price; any id
    // other than the cash radio counts as miles.
    getPriceInfoRadioGroup().setOnCheckedChangeListener((radioGroup, checkedId) -> {
      if (checkedId == RadioIds.cashRadioId) {
        getCalendarPickerView().setIsMilesEnabled(false);
        if (priceText != null) {
          priceText.setText(Intrinsics.areEqual(tripType, "O") ?
            LowFareCalendarHelper.formatPrice("price", instantSearchEnabled, departureDate, lowFareData) :
            LowFareCalendarHelper.formatPrice("price", instantSearchEnabled, returnDate, lowFareData)
          );
        }
      } else {
        getCalendarPickerView().setIsMilesEnabled(true);
        if (priceText != null) {
          priceText.setText(Intrinsics.areEqual(tripType, "O") ?
            LowFareCalendarHelper.formatPrice("miles", instantSearchEnabled, departureDate, lowFareData) :
            LowFareCalendarHelper.formatPrice("miles", instantSearchEnabled, returnDate, lowFareData)
          );
        }
      }
    });
  }
}
