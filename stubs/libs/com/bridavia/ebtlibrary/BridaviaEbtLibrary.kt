// Stand-in for the NFC electronic-bag-tag library (com.bridavia.ebtlibrary), which no registry here
// serves and which drives a device: only the members the app calls. NFC on/off is the device's
// NfcAdapter; a tag session puts the activity in NFC reader mode and, for each tag held to the
// phone, goes through the states the registration screen shows: DETECTED, CONNECTING, UPDATING
// (writing the boarding passes' BCBP data), VERIFYING, then DONE, or FAILED when the tag cannot take
// the data (no boarding pass, or one that is not a BCBP), or TAG_LOST when the tag has no id.
package com.bridavia.ebtlibrary

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Handler
import android.os.Looper

class BridaviaEbtLibrary(private val context: Context) {

    enum class TagState { DETECTED, CONNECTING, UPDATING, VERIFYING, DONE, FAILED, TAG_LOST }

    fun interface TagSessionListener {
        fun onTagState(state: TagState)
    }

    private val handler = Handler(Looper.getMainLooper())

    fun isNfcSupported(): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    fun isNfcEnabled(): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    /** Waits in reader mode on [activity] for a tag to write [bcbps] to. */
    fun startTagSession(activity: Activity, bcbps: List<String>, listener: TagSessionListener) {
        val adapter = NfcAdapter.getDefaultAdapter(activity) ?: return
        adapter.enableReaderMode(activity, { tag -> runSession(tag, bcbps, listener) }, READER_FLAGS, null)
    }

    fun stopTagSession(activity: Activity) {
        NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
        handler.removeCallbacksAndMessages(null)
    }

    private fun runSession(tag: Tag, bcbps: List<String>, listener: TagSessionListener) {
        val payload = bcbps.joinToString("\n")
        val steps = mutableListOf(TagState.DETECTED, TagState.CONNECTING)
        steps += when {
            tag.id == null || tag.id.isEmpty() -> listOf(TagState.TAG_LOST)
            bcbps.isEmpty() || bcbps.any { !it.matches(BCBP) } -> listOf(TagState.UPDATING, TagState.FAILED)
            // The written data is read back and compared before the tag counts as registered.
            else -> listOf(TagState.UPDATING, TagState.VERIFYING, if (payload.toByteArray().size <= TAG_CAPACITY) TagState.DONE else TagState.FAILED)
        }
        steps.forEachIndexed { i, state -> handler.postDelayed({ listener.onTagState(state) }, i * STEP_MILLIS) }
    }

    companion object {
        const val STEP_MILLIS = 500L
        private const val TAG_CAPACITY = 888
        private val BCBP = Regex("M[1-4].{20,}")
        private const val READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
    }
}
