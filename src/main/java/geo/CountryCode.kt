package geo

/** A country of the "countryCodeList" setting: its name, ISO code and phone dial code. */
class CountryCode(
    var name: String? = null,
    var code: String? = null,
    var phoneCode: String? = null
) {
    val isoCode: String? get() = code
}
