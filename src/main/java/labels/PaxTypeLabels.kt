package labels

import config.RemoteConfig

/** Display names of passenger types: the settings text `tx_merciapps_pax_<type>`, else [fallback], else the code. */
object PaxTypeLabels {
    @JvmStatic
    fun getLabel(type: String, fallback: String?): String =
        RemoteConfig.getTranslation("tx_merciapps_pax_" + type.lowercase()).ifEmpty { fallback ?: type }
}
