/*
 * Gives the miles statement screen's views the shorter names the presenter uses. Each extension
 * property returns the matching member of MilesStatementView, so renaming a view there means
 * changing only the line here that maps it.
 */
package app.loyalty.claim

import contract.MilesStatementView

// MilesPresenter's names for the views of the miles statement screen (contract.MilesStatementView).
internal val MilesStatementView.statementService get() = milesStatementService
internal val MilesStatementView.summaryView get() = expiringMilesCard
internal val MilesStatementView.milesList get() = recyclerViewMonthList
internal val MilesStatementView.pageHeader get() = milesStatementPageHeader
internal val MilesStatementView.pageBackground get() = milesStatementMainLayout
internal val MilesStatementView.cardGroup get() = milesBalanceCard
internal val MilesStatementView.cardHeader get() = balanceLayout
internal val MilesStatementView.balanceHeading get() = memberBalanceLabel
internal val MilesStatementView.balanceContent get() = memberBalanceValue
internal val MilesStatementView.awardHeading get() = awardMilesLabel
internal val MilesStatementView.awardContent get() = awardMilesValue
internal val MilesStatementView.tierHeading get() = tierMilesLabel
/**
 * Named tierMilesContent, not tierContent, because tierContent below already maps tierValue.
 */
internal val MilesStatementView.tierMilesContent get() = tierMilesValue
internal val MilesStatementView.sectorHeading get() = tierSectorLabel
internal val MilesStatementView.sectorContent get() = tierSectorValue
/**
 * The activities tier heading maps tierLabel, which differs from tierHeading, which maps
 * tierMilesLabel.
 */
internal val MilesStatementView.activitiesTierHeading get() = tierLabel
internal val MilesStatementView.tierContent get() = tierValue
internal val MilesStatementView.statusContent get() = currentTier
internal val MilesStatementView.extraContent get() = nextTier
internal val MilesStatementView.milesProgressBar get() = tierProgressBar
internal val MilesStatementView.listTitle get() = milesActivitiesLabel
