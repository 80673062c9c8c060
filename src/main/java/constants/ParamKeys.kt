package constants

/** Names of request parameters. */
object ParamKeys {
    /** The check-in page's booking reference parameter. */
    @JvmStatic fun getCheckinParamKey(): String = "REC_LOC"
}
