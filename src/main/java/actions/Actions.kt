package actions

import org.rekotlin.Action

/** The user has signed in. */
class LoggedInAction : Action

/** The web page's state as JSON ({"pageData":{"header":{…}}}). */
class StoreAction(val json: String) : Action
