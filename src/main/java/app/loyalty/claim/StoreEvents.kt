package app.loyalty.claim

import org.rekotlin.Action
import org.rekotlin.Store

/** The presenters' name for dispatching an action to the app store. */
fun Store<*>.post(action: Action) = dispatch(action)
