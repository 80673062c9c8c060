package actions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.rekotlin.Action
import java.lang.ref.WeakReference

/**
 * Asks to go from the screen [source] to [destination]; NavigationEventHandler routes it with the
 * activity behind [activityRef]. Not a data class: two dispatches are two events even when their
 * fields match.
 */
class NavigationEvent @JvmOverloads constructor(
    val source: String,
    val destination: String,
    val activityRef: WeakReference<out AppCompatActivity>?,
    val extras: Bundle? = null
) : Action
