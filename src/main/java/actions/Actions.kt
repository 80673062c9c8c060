package actions

import org.rekotlin.Action

/** The user has signed in. */
class LoggedInAction : Action
