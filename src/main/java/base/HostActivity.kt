package base

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity: every screen host extends it and callers use it as an AppCompatActivity. */
open class HostActivity : AppCompatActivity()
