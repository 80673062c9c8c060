/*
 * Holds the signed-in traveller's profile in flat nullable fields, with nested classes for the
 * home address, billing address, phones, passport and preferences. Parcelling writes the whole
 * object as one Gson JSON string, and the CREATOR reads it back with Gson. Because of this, the
 * nested classes travel inside that string and implement no Parcelable of their own. Read-only
 * alias properties return existing fields under the names other readers use, and add no state.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import c3.JsonUtils

/**
 * The signed-in traveller's profile as ProfileConverter.parseProfiles builds it (the flat profile
 * keys) and the profile screens read it. Parcelled ("PROFILE_DATA") as its Gson JSON.
 */
class ProfileData(
    var type: String? = null,
    var title: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var suffix: String? = null,
    var dateOfBirth: String? = null,
    var isLoggedIn: Boolean = false,
    var nationality: String? = null,
    var frequentFlyerProgramme: String? = null,
    var frequentFlyerAirline: String? = null,
    var frequentFlyerNumber: String? = null,
    var frequentFlyerPin: String? = null,
    var frequentFlyerLevel: String? = null,
    var frequentFlyerLevelName: String? = null,
    var miles: String? = null,
    var email: String? = null,
    var mealPreference: String? = null,
    var sosName: String? = null,
    var gender: String? = null,
    var previousProfile: String? = null,
    var nextLevel: String? = null,
    var tierMiles: String? = null,
    var sectors: String? = null,
    var requiredPoints: String? = null,
    var validFrom: String? = null,
    var validUntil: String? = null,
    var balance: String? = null,
    var totalMiles: String? = null,
    var status: String? = null,
    var loadMoreKey: String? = null,
    var loginId: String? = null,
    var userKey: String? = null,
    var profileName: String = "",
    var loyaltyTier: String? = null,
    var addressInfo: AddressInfo? = null,
    var airCcAddress: AirCcAddress? = null,
    var contactPoints: ContactPoints? = null,
    var identityDocument: IdentityDocument? = null,
    var airPreferences: AirPreferences? = null
) : Parcelable {

    /** The Java form of the all-defaults constructor (values, the two default masks, a marker). */
    constructor(
        type: String?, title: String?, firstName: String?, middleName: String?, lastName: String?, suffix: String?,
        dateOfBirth: String?, isLoggedIn: Boolean, nationality: String?, frequentFlyerProgramme: String?,
        frequentFlyerAirline: String?, frequentFlyerNumber: String?, frequentFlyerPin: String?, frequentFlyerLevel: String?,
        frequentFlyerLevelName: String?, miles: String?, email: String?, mealPreference: String?, sosName: String?,
        gender: String?, previousProfile: String?, nextLevel: String?, tierMiles: String?, sectors: String?,
        requiredPoints: String?, validFrom: String?, validUntil: String?, balance: String?, totalMiles: String?,
        status: String?, loadMoreKey: String?, loginId: String?, userKey: String?, profileName: String?,
        loyaltyTier: String?, addressInfo: AddressInfo?, airCcAddress: AirCcAddress?, contactPoints: ContactPoints?,
        identityDocument: IdentityDocument?, airPreferences: AirPreferences?, mask0: Int, mask1: Int, marker: Any?
    ) : this(
        type, title, firstName, middleName, lastName, suffix, dateOfBirth, isLoggedIn, nationality, frequentFlyerProgramme,
        frequentFlyerAirline, frequentFlyerNumber, frequentFlyerPin, frequentFlyerLevel, frequentFlyerLevelName, miles,
        email, mealPreference, sosName, gender, previousProfile, nextLevel, tierMiles, sectors, requiredPoints, validFrom,
        validUntil, balance, totalMiles, status, loadMoreKey, loginId, userKey, profileName ?: "", loyaltyTier,
        addressInfo, airCcAddress, contactPoints, identityDocument, airPreferences
    )

    // The readers' names for the same fields
    val profileType: String? get() = type
    // Returns frequentFlyerLevel. It does not return loyaltyTier, which is a separate field and
    // can hold a different value.
    val tier: String? get() = frequentFlyerLevel
    // Same value as sectors.
    val sector: String? get() = sectors
    // These three aliases return the nested objects themselves, so changes made through them alter
    // this profile.
    val address: AddressInfo? get() = addressInfo
    val billingAddress: AirCcAddress? get() = airCcAddress
    val preferences: AirPreferences? get() = airPreferences

    // Always 0, since the parcel carries only a string.
    override fun describeContents(): Int = 0

    // The whole object, nested objects included, is written as a single JSON string. The alias
    // vals have no backing fields, so they are not part of that JSON. createFromParcel reads
    // exactly one string, so these two methods must change together.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(JsonUtils.gson.toJson(this))

    // Android finds the CREATOR through this static field, which is why it is marked @JvmField.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileData> {
            // Every primary-constructor parameter has a default, so Kotlin also emits a
            // no-argument constructor that Gson can use. Keys missing from the JSON then keep
            // their defaults, for example profileName stays "".
            override fun createFromParcel(source: Parcel): ProfileData =
                JsonUtils.gson.fromJson(source.readString(), ProfileData::class.java)

            // The array slots start out null for the caller to fill.
            override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)
        }
    }
}

/** Phone numbers; the mobile's country as dial code and as ISO code (for its flag). */
class ContactPoints(
    var mobile: String? = null,
    var homePhone: String? = null,
    var businessPhone: String? = null,
    var mobilePhone: String? = null,
    var mobileCountryCode: String? = null,
    var homePhoneCountryCode: String? = null,
    var sosPhone: String? = null,
    var mobileCountryIsoCode: String? = null
) {
    /**
     * Returns mobile, not mobilePhone; these are two separate fields.
     */
    val mobileNumber: String? get() = mobile
    /**
     * Returns the ISO code used for the flag. It does not return mobileCountryCode, the dial code.
     */
    val countryCode: String? get() = mobileCountryIsoCode
}

/** The passport. */
class IdentityDocument(
    var number: String? = null,
    var type: String? = null,
    var issueDate: String? = null,
    var expiryDate: String? = null,
    var issuingCountry: String? = null,
    var nationality: String? = null
) {
    /**
     * Same value as issuingCountry.
     */
    val countryIssue: String? get() = issuingCountry
}

/** The home address. */
class AddressInfo(
    var name: String? = null,
    var companyName: String? = null,
    var addressLine: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null,
    var email: String? = null,
    var countryCode: String? = null,
    var country: geo.CountryCode? = null
) {
    /**
     * Null when no country is set; otherwise it is read from the CountryCode's name.
     */
    val countryName: String? get() = country?.name
}

/** The billing (credit-card) address. */
class AirCcAddress(
    var firstLine: String? = null,
    var secondLine: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null,
    var countryCode: String? = null,
    var country: geo.CountryCode? = null
) {
    /**
     * Returns firstLine.
     */
    val addressLine1: String? get() = firstLine
    /**
     * Returns secondLine.
     */
    val addressLine2: String? get() = secondLine
    /**
     * Returns zipCode.
     */
    val postCode: String? get() = zipCode
}

/** Travel preferences and consents. */
class AirPreferences(
    var seat: String? = null,
    var meal: String? = null,
    var maritalStatus: String? = null,
    var emailConsent: String? = null,
    var eStatementConsent: String? = null
)
