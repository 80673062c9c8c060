package ib

/** Whether bag-tag registration can start on this device. */
sealed class ActivationResult {
    object Success : ActivationResult()
    /** The device has no NFC. */
    object Unavailable : ActivationResult()
}

/** The registration states the screen shows while a tag is held to the phone. */
enum class UpdateStatus { NFC_DETECTED, CONNECTING, UPDATING, VERIFYING, SUCCESS, ERROR }
