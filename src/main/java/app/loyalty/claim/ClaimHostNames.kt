package app.loyalty.claim

import ui.ClaimHost

// RetroClaimMilesPage's names for the claim page's parts (ui.ClaimHost).
internal fun ClaimHost.getViewModel() = stateHandler
internal fun ClaimHost.getPageHeader() = retroClaimMilesHeader
internal fun ClaimHost.getFieldContainer() = retroClaimMilesViewToInject
internal fun ClaimHost.getClaimButton() = claimMiles
internal fun ClaimHost.getScreenTracker() = listener
