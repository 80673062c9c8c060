package constants

/** Names of request parameters shared by the pages the app posts to. */
object ParamKeys {
    /** The check-in page's booking reference parameter. */
    @JvmStatic fun getCheckinParamKey(): String = "REC_LOC"

    /** The key of the message-API version sent to the embedded booking pages. */
    @JvmStatic fun getVersionKey(): String = "postMessagesAPIVersion"
}
