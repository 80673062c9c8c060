/*
 * Drives a loyalty miles statement screen. It fills and styles the summary card, connects the
 * statement service's callbacks to UI updates, and fetches monthly pages of miles activity.
 * initView must run first: it registers the service callbacks, binds content (which can start the
 * first fetch) and then applies styles. Fetched data goes through the data source, is parsed and
 * grouped by month and by category, and is posted as a MilesListEvent on the app store. One
 * mutable Calendar is shared by the initial fetch, Load more and Show less, so each Load more
 * click reaches further back from where the previous range began.
 */
package app.loyalty.claim

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.VectorDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.AppStoreHolder
import app.profile.MilesParser
import app.text.DrawableUtils
import app.text.toBooleanFlag
import app.text.toBooleanOrDefault
import app.text.toIntOrZero
import app.ui2.MonthlyTransactionsAdapter
import base.HostActivity
import dialog.LoadingDialog
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import config.RemoteConfig
import app.model.ActivityDate as MilesCategory
import app.model.MilesActivity as MilesItem
import app.model.MonthYear as MilesMonth
import model.MilesStatementBuilder
import app.model.SearchData
import styling.ViewStyler
import forms.DateFormatter
import theme.ColorResolver
import settings.FeatureConfig
import event.MilesListEvent
import event.SearchPageEvent
import drawable.ButtonBackground
import res.DrawableIds
import session.SearchModes
import statement.MilesDataSource
import statement.MilesStatementView
import datasource.AppEvent
import datasource.MilesDataSourceImpl
import java.util.LinkedHashMap

open class MilesPresenter(
    private val safeContext: Context,
    private val safeFragment: Fragment,
    private val safeActivity: HostActivity,
    private val milesStatementInterface: MilesStatementView,
) {
    /**
     * Moving cursor for date ranges. bindContent leaves it on the first day of the current month,
     * each Load more click moves it back to the start of the range it fetches, and Show less
     * resets it to the current time.
     */
    private var calendar: Calendar = Calendar.getInstance()
    private var dataSource: MilesDataSource = MilesDataSourceImpl(safeContext)

    init {
        AppEvent(safeContext)
    }

    // #region Public API

    fun initView() {
        // Callbacks are registered before bindContent, which can start a fetch, so that service
        // updates have listeners when they arrive.
        bindViewModelCallbacks()
        bindContent()
        applyStyles()
    }

    open fun fetchMilesStatement(userName: String, password: String, startDate: Date, endDate: Date) {

        // Both bounds are sent as yyyyMMdd followed by a literal "0000", so 15 March 2024 becomes
        // "202403150000". The same strings are also passed to MilesParser.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val formattedStart = sdf.format(startDate)
        val start = formattedStart + "0000"

        val enDate = sdf.format(endDate)
        val end = enDate + "0000"
        // Loading starts here and finishes in the callback whatever showLoadMore is, so each
        // callback that runs pairs one start with one finish.
        milesStatementInterface.statementService.startLoading()

        dataSource.fetch(userName, password, start, end) { showLoadMore, data ->
            if (showLoadMore){
                val milesBuilder = MilesStatementBuilder()
                milesBuilder.add(MilesParser.parse(data, start, end))
                val milesList: LinkedHashMap<MilesMonth, LinkedHashMap<MilesCategory, ArrayList<MilesItem>>>? = milesBuilder.build()
                if (milesList != null) {
                    AppStoreHolder.appStore.post(MilesListEvent(milesList))
                }
            }
            milesStatementInterface.statementService.finishLoading()
        }
    }

    fun showContentState() {
        milesStatementInterface.statementService.showContent()
    }

    fun showErrorState() {
        milesStatementInterface.statementService.showError()
    }

    fun showEmptyState() {
        milesStatementInterface.statementService.showEmpty()
    }

    // #endregion

    // #region Dialogs

    open fun handleShowLoadingDialog() {
        // The loading text comes from remote config. These dialog handlers are reached through the
        // service's show and hide loading callbacks.
        milesStatementInterface.loadingDialog.show(RemoteConfig.getText("tx_merci_loading"))
    }

    open fun handleHideLoadingDialog() {
        milesStatementInterface.loadingDialog.dismiss()
    }

    private fun showExpiringMilesText(message: String) {
        // The message is shown only when it is non-empty and the remote flag reads as true.
        // Otherwise the whole summary view is hidden, which also hides the redeem button inside
        // it.
        val isVisible =
            message.isNotEmpty() && RemoteConfig.getFlag(
                "milesExpiryDurationDays",
            ).toBooleanFlag()
        if (isVisible) {
            milesStatementInterface.summaryView.expiringMilesMessage.text = message
        } else {
            milesStatementInterface.summaryView.visibility = View.GONE
        }
    }

    // #endregion

    // #region Binding Logic

    open fun bindViewModelCallbacks() {
        val service = milesStatementInterface.statementService
        // Each service callback forwards to one presenter method. Because of this, the service
        // decides when the list, the dialogs and the Show less button change.
        service.setOnExpiringMilesText { message ->
            showExpiringMilesText(message)
        }
        service.setOnMilesUpdated { data ->
            updateMilesUI(data)
        }
        service.setOnShowLoading {
            handleShowLoadingDialog()
        }

        service.setOnHideLoading {
            handleHideLoadingDialog()
        }
        service.setOnShowLessVisibility { visible ->
            displayShowLessButton(visible)
        }
    }

    /**
     * Replaces the list wholesale: a new layout manager and a new adapter are set on every update,
     * so the list shows only the map passed in. Nested scrolling is turned off so the list moves
     * with its scrolling parent instead of scrolling on its own.
     */
    private fun updateMilesUI(items: LinkedHashMap<MilesMonth, LinkedHashMap<MilesCategory, ArrayList<MilesItem>>>) {
        val recyclerView = milesStatementInterface.milesList
        recyclerView.layoutManager = LinearLayoutManager(safeContext)
        recyclerView.adapter = MonthlyTransactionsAdapter(items, safeContext)
        ViewCompat.setNestedScrollingEnabled(milesStatementInterface.milesList, false)
    }

    private fun bindContent() {
        val master = milesStatementInterface

        master.pageHeader.pageHeaderText.text =
            RemoteConfig.getText("tx_merciapps_loyalty_miles_activities")

        master.pageHeader.pageHeaderIcon.apply {
            setImageDrawable(
                DrawableUtils.getDrawable(
                    safeContext,
                    DrawableIds.MILES_ICON,
                ),
            )
            // Clearing the tint lets the icon keep its own colours instead of a theme tint.
            drawable.setTintList(null)
            setOnClickListener { onBackClick(it) }
        }

        (master.cardHeader.background as VectorDrawable).setTint(ColorResolver.resolve("milesCardHeaderBg"))

        val profileData = master.profileData

        // Balance
        master.balanceHeading.text = RemoteConfig.getText("tx_merciapps_loyalty_miles_balance")
        // Each value falls back to "-" when the profile data or that field is null.
        master.balanceContent.text = profileData?.balance ?: "-"

        // Award
        master.awardHeading.text = RemoteConfig.getText("tx_merciapps_loyalty_award_miles")
        master.awardContent.text = profileData?.miles ?: "-"

        // Tier Miles
        master.tierHeading.text = RemoteConfig.getText("tx_merciapps_loyalty_tier_miles")
        master.tierMilesContent.text = profileData?.tierMiles ?: "-"

        // Sector
        master.sectorHeading.text = RemoteConfig.getText("tx_merciapps_loyalty_tier_sector")
        master.sectorContent.text = profileData?.sector ?: "-"

        // Miles Progress
        master.activitiesTierHeading.text = RemoteConfig.getText("tx_merci_loyalty_activities_tier")
        master.statusContent.text = profileData?.tier ?: "-"
        master.tierContent.text = profileData?.tier ?: "-"
        master.extraContent.text = profileData?.status ?: "-"
        // Must come after the tierContent assignment above, because updateMilesProgress reads the
        // tier from that view's text.
        updateMilesProgress()

        // Actions
        master.listTitle.text = RemoteConfig.getText("tx_merciapps_loyalty_user_miles_activities")
        setupRedeemButton()
        // LoadMore Logic
        val loadMoreKey = profileData?.loadMoreKey
        // The initial fetch and the Load more button are set up only when the profile data has a
        // load-more key. Without one, the calendar stays at the current time.
        if (loadMoreKey != null) {
            val endDate = calendar.time

            // Initial Fetch: from the first day of the current month until now
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // On 20 March the range runs from 1 March, at the current time of day, up to now. The
            // calendar is left on the 1st, which onLoadMoreClick builds on.
            val startDate = calendar.time

            // pickRange supplies the credentials. Its third argument is ignored, and the dates
            // computed here are used instead.
            DateFormatter.pickRange(safeContext) { userName, password, _ ->
                fetchMilesStatement(userName, password, startDate, endDate)
            }

            setupLoadMoreButton(loadMoreKey)
        }
        setupShowLessButton()
    }

    // #endregion

    //#region Callbacks
    private fun displayShowLessButton(visible: Boolean) {
        milesStatementInterface.showLessButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onBackClick(it: View?) {
        safeActivity.onBackPressed()
    }

    private fun onLoadMoreClick(autoLoadKey: View) {
        // Step back to the last day of the previous month
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Setting day 1 first makes this step work whether the calendar sits on the 1st (after
        // bindContent) or on today's date (after Show less). Example with the calendar on 1 April:
        // minus one day gives 31 March as the end; minus two months gives 31 January; plus one day
        // gives 1 February; and setting day 1 keeps 1 February as the start.
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        val endDate = calendar.time
        calendar.add(Calendar.MONTH, -2)

        calendar.add(Calendar.DAY_OF_MONTH, 1)

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The calendar stays on this start date, so the next click ends on the last day of the
        // month before it.
        val startDate = calendar.time
        DateFormatter.pickRange(safeContext) { userName, password, _ ->
            fetchMilesStatement(userName, password, startDate, endDate)
        }
    }

    private fun onRedeemClick(view: View) {
        // Leaves the miles screen first, then posts the search-page event with the redeem search
        // data in the bundle.
        safeActivity.onBackPressed()

        val milesSearch = SearchData(isForRedeem = true)

        val bundle = bundleOf("milesSearchData" to milesSearch)

        val enableALMSPayWithMiles =
            RemoteConfig.getFlag("enablePayWithMiles").toBooleanFlag()
        // Pay with miles is only switched on here, never off.
        if (enableALMSPayWithMiles) {
            SearchModes.setPayWithMiles(true)
        }

        AppStoreHolder.appStore.post(
            SearchPageEvent(
                safeFragment::class.java.simpleName,
                "SEARCH_PAGE",
                WeakReference(safeActivity),
                bundle,
            ),
        )
    }

    private fun onShowLessClick(view: View) {
        // A fresh calendar means the next Load more click again counts back from the current
        // month.
        calendar = Calendar.getInstance()
        milesStatementInterface.statementService.refresh()
    }
    //#endregion

    //#region Config and styling
    private fun updateMilesProgress() {
        val hideProgress = FeatureConfig.getValue(safeContext, "HIDE_MILES_PROGRESS").toBooleanOrDefault(false)
        val tier = milesStatementInterface.tierContent.text.toString()

        // Progress is hidden only when the feature value is true and the tier text equals
        // "Platinum" exactly, with case included.
        if (hideProgress && tier == "Platinum") {
            milesStatementInterface.milesProgressBar.visibility = View.GONE
            milesStatementInterface.statusContent.visibility = View.GONE
        } else {
            milesStatementInterface.milesProgressBar.visibility = View.VISIBLE
            milesStatementInterface.statusContent.visibility = View.VISIBLE

            val tierCurrentValue = milesStatementInterface.profileData?.tierMiles?.toIntOrZero() ?: 0
            val tierMaxValue = milesStatementInterface.profileData?.totalMiles?.toIntOrZero() ?: 0

            // Max is current plus total, not total alone. For example, tierMiles "1500" and
            // totalMiles "3500" give a max of 5000 and progress of 1500, a 30% bar. Null profile
            // data or null fields give 0 for both values.
            milesStatementInterface.milesProgressBar.max = tierCurrentValue + tierMaxValue
            milesStatementInterface.milesProgressBar.progress = tierCurrentValue
        }
    }

    private fun setupRedeemButton() {
        val show = RemoteConfig.getFlag("enableALMSRedeemMiles").toBooleanFlag()
        if (show) {
            milesStatementInterface.summaryView.redeemButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space in the layout, and the click listener below is
            // attached in either case.
            milesStatementInterface.summaryView.redeemButton.visibility = View.INVISIBLE
        }
        milesStatementInterface.summaryView.redeemButton.apply {
            text = RemoteConfig.getText("tx_merci_loyalty_sidebar_redeem")
            setOnClickListener { onRedeemClick(it) }
        }
    }

    /**
     * Styled the same way as the Show less button. Its click handler works out the next range from
     * the shared calendar.
     */
    private fun setupLoadMoreButton(autoLoadKey: String) {
        milesStatementInterface.loadMoreButton.apply {
            background = ButtonBackground(
                "btnSecondaryBorder",
                strokeWidth = 4,
                "btnSecondaryBg",
            )
            ViewStyler.applyText(this, "btnSecondaryText", context)
            text = RemoteConfig.getText("tx_merciapps_loyalty_loyalty_load_more")
            setOnClickListener { onLoadMoreClick(it) }
        }
    }

    private fun setupShowLessButton() {
        // Only styled and wired here. Its visibility is controlled by the service's show-less
        // callback through displayShowLessButton.
        milesStatementInterface.showLessButton.apply {
            background = ButtonBackground(
                "btnSecondaryBorder",
                strokeWidth = 4,
                "btnSecondaryBg",
            )
            ViewStyler.applyText(this, "btnSecondaryText", context)
            text = RemoteConfig.getText("tx_merciapps_loyalty_loyalty_show_less")
            setOnClickListener { onShowLessClick(it) }
        }
    }

    /**
     * Sets only colours, text styles and backgrounds from theme keys. It changes no texts or
     * visibility, so it runs after bindContent without undoing it.
     */
    private fun applyStyles() {
        val master = milesStatementInterface
        ViewStyler.applyBackground(master.pageBackground, "pageBg")
        ViewStyler.applyText(master.pageHeader.pageHeaderText, "headerText", safeContext)
        master.cardGroup.background = ButtonBackground(
            "milesCardBorder",
            strokeWidth = 1,
            drawableId = "milesCardBg",
            shadowColorKey = "milesCardShadow",
        ).apply {
            setRadius(10f)
            setStrokeWidth(2f)
        }

        with(master) {

            // Balance
            ViewStyler.applyText(balanceHeading, "milesHeading2", safeContext)
            ViewStyler.applyText(balanceContent, "milesContent2", safeContext)

            // Award
            ViewStyler.applyText(awardHeading, "milesHeading3", safeContext)
            ViewStyler.applyText(awardContent, "milesContent3", safeContext)

            // Tier
            ViewStyler.applyText(tierHeading, "milesHeading3", safeContext)
            ViewStyler.applyText(tierMilesContent, "milesContent3", safeContext)

            // Sector
            ViewStyler.applyText(sectorHeading, "milesHeading3", safeContext)
            ViewStyler.applyText(sectorContent, "milesContent3", safeContext)

            // Tier activities
            ViewStyler.applyText(activitiesTierHeading, "milesHeading3", safeContext)
            ViewStyler.applyText(tierContent, "milesContent4", safeContext)
            ViewStyler.applyText(statusContent, "milesContent5", safeContext)
            ViewStyler.applyText(extraContent, "milesContent5", safeContext)
            // The bar's filled part and its track take separate resolved colours, each wrapped as
            // a single-colour state list.
            milesProgressBar.progressTintList =
                ColorStateList.valueOf(ColorResolver.resolve("milesStatusHeighlight"))
            milesProgressBar.progressBackgroundTintList =
                ColorStateList.valueOf(ColorResolver.resolve("milesStatusBg"))
            // List
            listTitle.background = ButtonBackground(
                "list2TitleBg",
                strokeWidth = 2,
                null,
                null,
                "",
            )

            ViewStyler.applyText(listTitle, "list2TitleText", safeContext)
        }
    }

    //#endregion
}
