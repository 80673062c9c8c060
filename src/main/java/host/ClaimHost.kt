package host

/** RetroClaimMilesPage's name for the claim page. */
typealias ClaimHost = ui.ClaimHost
