package app.profile3

/** RetroClaimMilesPage's name for the claim form's titled selector. */
typealias FieldSelectorLayout = SelectorLayout
