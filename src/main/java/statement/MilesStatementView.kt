package statement

/** MilesPresenter's name for the miles statement screen. */
typealias MilesStatementView = contract.MilesStatementView
