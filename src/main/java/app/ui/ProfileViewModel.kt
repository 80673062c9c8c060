package app.ui

import androidx.lifecycle.ViewModel
import app.R

/** The toolbar's profile popup: one entry, which opens bag-tag registration. */
class ProfileViewModel : ViewModel() {
    val entryText = R.string.ebt_profile_register_tag
}
