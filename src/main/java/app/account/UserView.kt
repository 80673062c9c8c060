package app.account

/** A screen that shows whether the user is signed in. */
interface UserView {
    fun showSignedIn()
    fun showSignedOut()
    fun showMessage(message: String)
}
