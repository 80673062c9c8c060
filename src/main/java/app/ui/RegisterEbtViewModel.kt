package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.R
import bridavia.AppSession
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import com.bridavia.ebtlibrary.BridaviaEbtLibrary.TagState
import ib.ActivationResult
import ib.UpdateStatus
import ub.Event
import java.lang.ref.WeakReference

/**
 * Bag-tag registration: while the screen is started, reports whether the device can register tags;
 * once an activity is bound, waits for a tag and turns the library's session states into the
 * screen's status, progress and button state.
 */
class RegisterEbtViewModel(private val library: BridaviaEbtLibrary) : ViewModel() {
    private val activationResult = MutableLiveData<Event<ActivationResult>>()
    private val updateStatus = MutableLiveData<Event<UpdateStatus>>()
    private val iconResource = MutableLiveData<Int>()
    private val progress = MutableLiveData<Number>()
    private val activateButtonEnabled = MutableLiveData<Boolean>()
    private val showRetryMessage = MutableLiveData<Boolean>()
    private var activity = WeakReference<AppCompatActivity>(null)

    fun getActivationResult(): LiveData<Event<ActivationResult>> = activationResult
    fun getUpdateStatus(): LiveData<Event<UpdateStatus>> = updateStatus
    fun getIconResource(): LiveData<Int> = iconResource
    fun getProgress(): LiveData<Number> = progress
    fun getActivateButtonEnabled(): LiveData<Boolean> = activateButtonEnabled
    fun getShowRetryMessage(): LiveData<Boolean> = showRetryMessage

    fun start() {
        val supported = library.isNfcSupported()
        iconResource.value = if (supported) R.drawable.ic_ebt_nfc else R.drawable.ic_ebt_error
        activateButtonEnabled.value = supported
        activationResult.value = Event(if (supported) ActivationResult.Success else ActivationResult.Unavailable)
    }

    fun stop() {
        activity.get()?.let { library.stopTagSession(it) }
        activity = WeakReference(null)
    }

    /** Waits on [activity] for a tag to register the boarding passes it was opened with. */
    fun bindActivity(activity: AppCompatActivity) {
        stop()
        this.activity = WeakReference(activity)
        progress.value = 0
        activateButtonEnabled.value = true
        val bcbps = activity.intent.getStringArrayListExtra(AppSession.EXTRA_BCBPS).orEmpty()
        library.startTagSession(activity, bcbps) { onTagState(it) }
    }

    private fun onTagState(state: TagState) {
        val (status, percent) = when (state) {
            TagState.DETECTED -> UpdateStatus.NFC_DETECTED to 10
            TagState.CONNECTING -> UpdateStatus.CONNECTING to 30
            TagState.UPDATING -> UpdateStatus.UPDATING to 60
            TagState.VERIFYING -> UpdateStatus.VERIFYING to 85
            TagState.DONE -> UpdateStatus.SUCCESS to 100
            TagState.FAILED -> UpdateStatus.ERROR to 100
            TagState.TAG_LOST -> {
                // The tag left the field before it could be read: ask the user to hold it again.
                showRetryMessage.value = true
                return
            }
        }
        activateButtonEnabled.value = false
        showRetryMessage.value = false
        progress.value = percent
        updateStatus.value = Event(status)
    }
}
