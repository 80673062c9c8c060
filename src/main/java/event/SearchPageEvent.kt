package event

/** The navigation event to the search page (MilesPresenter's redeem). */
typealias SearchPageEvent = actions.NavigationEvent
