/*
 * Maps profile JSON in two directions. convertProfile picks the primary traveler from a
 * "profileData" array and, through fillProfileFields and findContactPair, writes a flat JSONObject
 * with keys such as FIRST_NAME_1, GENDER_1 and CONTACT_POINT_MOBILE. parseProfile reads a flat
 * object that uses many of the same keys and builds one ProfileData with its nested contact,
 * document, address and preference objects, resolving country codes against the supplied code list
 * through CountryCodeResolver. parseProfile also writes tokens, expiry times and miles to the
 * shared preferences from PreferencesHolder. The class keeps no state of its own and is reached
 * through INSTANCE or the two static wrappers.
 */
package app.profile;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import api.model.ContactCategoryInfo;
import api.model.EmailContact;
import api.model.PhoneContact;

import kotlin.Pair;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import country.CountryCodeResolver;

import geo.CountryCode;

import prefs.PreferencesHolder;

import config.RemoteConfig;

import app.text.TextConversionsKt;

import model.AddressInfo;
import model.AirCcAddress;
import model.AirPreferences;
import model.ContactPoints;
import model.IdentityDocument;
import model.ProfileData;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields besides INSTANCE, and the private constructor means INSTANCE is the only object
 * the static wrappers and convertProfile work with.
 */
public final class ProfileConverter {
    public static final ProfileConverter INSTANCE = new ProfileConverter();

    private ProfileConverter() {
    }

    /**
     * Sorts the "contacts" array into email and phone entries by "contactType", then returns the
     * first STANDARD PERSONAL email and the first STANDARD PERSONAL MOBILE phone. Each entry is
     * turned back into a JSON string and handed to Gson to build an EmailContact or PhoneContact.
     * Entries of any other type are dropped. An entry without "contactType", or an element that is
     * not an object, throws JSONException, which passes through convertProfile to its caller.
     */
    private Pair<EmailContact, PhoneContact> findContactPair(JSONObject jSONObject) throws JSONException {
        Object obj;
        Object obj2;
        JSONArray optJSONArray = jSONObject.optJSONArray("contacts");
        if (optJSONArray != null) {
            Gson gson = new GsonBuilder().create();
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            int length = optJSONArray.length();
            int i = 0;
            while (i < length) {
                JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                String string = jSONObject2.getString("contactType");
                // Upper-casing lets "email" or "Phone" match as "EMAIL" and "PHONE" do.
                String upperCase = string.toUpperCase();
                if (upperCase.equals("EMAIL")) {
                    arrayList2.add(gson.fromJson(jSONObject2.toString(), EmailContact.class));
                } else {
                    if (upperCase.equals("PHONE")) {
                        arrayList.add(gson.fromJson(jSONObject2.toString(), PhoneContact.class));
                    }
                }
                i++;
            }
            // Linear search that stops at the first match, so when two emails are STANDARD and
            // PERSONAL the earlier one in the array wins; obj ends as null when none qualifies.
            Iterator it = arrayList2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                EmailContact emailContact = (EmailContact) obj;
                if (emailContact.getPurpose() == EmailContact.EmailPurpose.STANDARD && emailContact.getCategory() == ContactCategoryInfo.ContactCategory.PERSONAL) {
                    break;
                }
            }
            // The phone search runs only after an email has matched, so a qualifying mobile is
            // ignored when no email qualifies, and both halves of the pair then come back null.
            if (obj != null) {
                EmailContact emailContact2 = (EmailContact) obj;
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    PhoneContact phoneContact = (PhoneContact) obj2;
                    // All three conditions must hold: a STANDARD, PERSONAL phone whose device type
                    // is not MOBILE is skipped.
                    if (phoneContact.getPurpose() == PhoneContact.PhonePurpose.STANDARD && phoneContact.getCategory() == ContactCategoryInfo.ContactCategory.PERSONAL && phoneContact.getDeviceType() == PhoneContact.PhoneDeviceType.MOBILE) {
                        break;
                    }
                }
                if (obj2 != null) {
                    return new Pair<>(emailContact2, (PhoneContact) obj2);
                }
                // Reached when a matching email exists but no phone is STANDARD, PERSONAL and
                // MOBILE. The phone fields then fall back to "".
                return new Pair<>(emailContact2, null);
            }
            // Reached when contacts exist but none is a STANDARD, PERSONAL email. An empty
            // "contacts" array also ends here and, like a missing one, yields no email and no
            // phone.
            return new Pair<>(null, null);
        }
        // A missing "contacts" key, or one whose value is not an array, gives the same empty pair
        // as finding no matches.
        return new Pair<>(null, null);
    }

    /**
     * Returns the first element whose "isPrimaryTraveler" is true. optBoolean treats a missing
     * flag as false, so an empty array or one with no flagged traveler gives null. getJSONObject
     * throws if an element before the match is not an object.
     */
    private JSONObject findPrimaryTraveler(JSONArray jSONArray) throws JSONException {
        int length = jSONArray.length();
        int i = 0;
        while (i < length) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            i++;
            if (jSONObject.optBoolean("isPrimaryTraveler")) {
                return jSONObject;
            }
        }
        return null;
    }

    /**
     * Writes the flat profile into jSONObject from the traveler object jSONObject2, with str as
     * the miles value. Keys whose value comes out null, such as the three name fields when there
     * is no "names" array, are removed rather than stored, because JSONObject.put with a null
     * value drops the key; parseProfile's has() checks then skip them. "gender" and "dateOfBirth"
     * are read with getString, so a traveler lacking either throws.
     */
    private void fillProfileFields(JSONObject jSONObject, JSONObject jSONObject2, String str) throws JSONException {
        JSONObject jSONObject3;
        String str2;
        JSONArray optJSONArray = jSONObject2.optJSONArray("names");
        if (optJSONArray == null) {
            jSONObject3 = null;
        } else {
            // Only the first name entry is used; an empty "names" array makes getJSONObject(0)
            // throw JSONException.
            jSONObject3 = optJSONArray.getJSONObject(0);
        }
        JSONObject optJSONObject = jSONObject2.optJSONObject("frequentFlyerCard");
        if (optJSONObject == null) {
            // With no card object, an empty one makes every card field below, and USER_ID, come
            // out as "".
            optJSONObject = new JSONObject();
        }
        JSONArray optJSONArray2 = jSONObject2.optJSONArray("nationalityCountryCodes");
        Pair<EmailContact, PhoneContact> contactPair = findContactPair(jSONObject2);
        EmailContact email = contactPair.getFirst();
        PhoneContact phone = contactPair.getSecond();
        jSONObject.put("TITLE_1", jSONObject3 == null ? null : jSONObject3.optString("title", ""));
        jSONObject.put("FIRST_NAME_1", jSONObject3 == null ? null : jSONObject3.getString("firstName"));
        jSONObject.put("LAST_NAME_1", jSONObject3 == null ? null : jSONObject3.getString("lastName"));
        String string = jSONObject2.getString("gender");
        String lowerCase = string.toLowerCase();
        // Compared case-insensitively: "MALE" becomes "M", "Female" becomes "F", and any other
        // value, such as "unknown", becomes "U".
        jSONObject.put("GENDER_1", lowerCase.equals("male") ? "M" : lowerCase.equals("female") ? "F" : "U");
        String string2 = jSONObject2.getString("dateOfBirth");
        // Dashes are removed and four zeros appended, so "1985-07-30" becomes "198507300000". A
        // date in another layout passes through with only the suffix added.
        jSONObject.put("DATE_OF_BIRTH_1", StringsKt.replace(string2, "-", "", false) + "0000");
        jSONObject.put("PREF_AIR_FREQ_AIRLINE_1_1", optJSONObject.optString("companyCode", ""));
        jSONObject.put("PREF_AIR_FREQ_NUMBER_1_1", optJSONObject.optString("cardNumber", ""));
        jSONObject.put("PREF_AIR_FREQ_LEVEL_1_1", optJSONObject.optString("tierLevel", ""));
        jSONObject.put("PREF_AIR_FREQ_LEVEL_NAME_1_1", optJSONObject.optString("tierLevelName", ""));
        // The miles value comes from the caller, taken from the top level of the input rather than
        // from the traveler object.
        jSONObject.put("PREF_AIR_FREQ_MILES_1_1", str);
        jSONObject.put("USER_ID", optJSONObject.optString("cardNumber", ""));
        // Each contact value falls back to "" both when findContactPair found no contact and when
        // the found contact lacks that value, so these three keys are written for every traveler.
        if (email == null || (str2 = email.getAddress()) == null) {
            str2 = "";
        }
        jSONObject.put("CONTACT_POINT_EMAIL_1", str2);
        String number;
        if (phone == null || (number = phone.getNumber()) == null) {
            number = "";
        }
        jSONObject.put("CONTACT_POINT_MOBILE", number);
        String countryPhoneExtension;
        if (phone == null || (countryPhoneExtension = phone.getCountryPhoneExtension()) == null) {
            countryPhoneExtension = "";
        }
        jSONObject.put("CONTACT_POINT_MOBILE_1_OC", countryPhoneExtension);
        // Only the first nationality code is kept. A missing array removes the key, while an empty
        // array stores "".
        jSONObject.put("NATIONALITY_1", optJSONArray2 == null ? null : optJSONArray2.optString(0, ""));
        jSONObject.put("PASSWORD_1", "<password>");
        jSONObject.put("PASSWORD_2", "<password>");
        // Fixed values written for every converted profile, independent of the traveler data.
        jSONObject.put("PAYMENT_TYPE", "CC");
        jSONObject.put("NUMBER_OF_PROFILES", "1");
        // Both keys were written just above with non-null strings, so this check finds them and
        // sets "YES".
        jSONObject.put("DIRECT_LOGIN", (jSONObject.has("CONTACT_POINT_MOBILE_1_OC") && jSONObject.has("CONTACT_POINT_MOBILE")) ? "YES" : "NO");
    }

    /**
     * Returns null when there is no "profileData" array or no primary traveler in it. Malformed
     * JSON throws.
     */
    public final JSONObject convertProfile(String profileData) throws JSONException {
        JSONObject jSONObject = new JSONObject(profileData);
        JSONArray optJSONArray = jSONObject.optJSONArray("profileData");
        if (optJSONArray != null) {
            JSONObject primaryTraveler = findPrimaryTraveler(optJSONArray);
            if (primaryTraveler != null) {
                // INSTANCE is the same stateless converter this method runs on, since the private
                // constructor allows no other.
                ProfileConverter profileConverter = INSTANCE;
                JSONObject jSONObject2 = new JSONObject();
                // Miles are read from the top level, next to "profileData", and default to "0"
                // when absent; a numeric value is returned as its string form.
                String optString = jSONObject.optString("miles", "0");
                // fillProfileFields throws JSONException for a traveler missing gender,
                // dateOfBirth or a readable first name entry, so no half-filled object is
                // returned.
                profileConverter.fillProfileFields(jSONObject2, primaryTraveler, optString);
                return jSONObject2;
            }
            return null;
        }
        return null;
    }

    /** The callers' names: toDbModel = convertProfile, parseProfiles = parseProfile. */
    public static JSONObject toDbModel(String profileData) throws JSONException {
        return INSTANCE.convertProfile(profileData);
    }

    public static ArrayList<ProfileData> parseProfiles(String profileJson, String countryCodeList) {
        return INSTANCE.parseProfile(profileJson, countryCodeList);
    }

    /**
     * Builds a list holding at most one ProfileData from the flat JSON in profileJson;
     * countryCodeList is passed unchanged to each CountryCodeResolver lookup. Every key is
     * optional and read only after has(), so a missing key leaves the matching setter uncalled.
     * Any exception, including malformed JSON, is caught and logged, and the list comes back empty
     * because the profile is added only at the very end. Preference writes made before the failure
     * stay applied.
     */
    public final ArrayList<ProfileData> parseProfile(String profileJson, String countryCodeList) {
        ArrayList<ProfileData> arrayList = new ArrayList<>();
        try {
            // Starts from a ProfileData whose object fields are null; the setters below fill in
            // only the keys that are present.
            ProfileData profileData = new ProfileData(null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, -1, 255, null);
            // Nested objects are filled separately and attached to profileData only after every
            // key has been read.
            ContactPoints contactPoints = new ContactPoints();
            IdentityDocument identityDocument = new IdentityDocument();
            AddressInfo addressInfo = new AddressInfo();
            AirCcAddress airCcAddress = new AirCcAddress();
            AirPreferences airPreferences = new AirPreferences();
            JSONObject jSONObject = new JSONObject(profileJson);
            // Each token is saved under its own key with a separate editor and apply(), which
            // updates the in-memory preferences at once and writes to disk in the background. When
            // both spellings are present, both are stored.
            if (jSONObject.has("AccessToken")) {
                SharedPreferences preferences = PreferencesHolder.INSTANCE.getPreferences();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("AccessToken", jSONObject.getString("AccessToken"));
                editor.apply();
            }
            if (jSONObject.has("access_token")) {
                SharedPreferences preferences = PreferencesHolder.INSTANCE.getPreferences();
                SharedPreferences.Editor editor2 = preferences.edit();
                editor2.putString("access_token", jSONObject.getString("access_token"));
                editor2.apply();
            }
            if (jSONObject.has("expires_in")) {
                long currentTimeMillis = System.currentTimeMillis();
                String string = jSONObject.getString("expires_in");
                // Multiplying by 1000L turns the sum into long arithmetic, so a large seconds
                // value cannot overflow int.
                long expiryTime = currentTimeMillis + (TextConversionsKt.toIntOrZero(string) * 1000L);
                SharedPreferences preferences = PreferencesHolder.INSTANCE.getPreferences();
                SharedPreferences.Editor editor3 = preferences.edit();
                // Example: with "expires_in" of "3600" and a configured interval of "300", the
                // expiry is now plus 3,600,000 ms and the interval time is 300,000 ms earlier, now
                // plus 3,300,000 ms.
                editor3.putLong("ACCESS_TOKEN_EXPIRY_IN", expiryTime);
                // the token is due for refresh the configured interval (in seconds) before it expires
                editor3.putLong("ACCESS_TOKEN_EXPIRY_INTERVAL", expiryTime - (TextConversionsKt.toIntOrZero(RemoteConfig.INSTANCE.getString("loyaltyOauth2RefreshTokenInterval")) * 1000L));
                editor3.apply();
            }
            // The profile is marked logged in whenever parsing gets this far, whichever keys
            // follow.
            profileData.setLoggedIn(true);
            if (jSONObject.has("TYPE_1")) {
                profileData.setType(jSONObject.getString("TYPE_1"));
            }
            if (jSONObject.has("TITLE_1")) {
                profileData.setTitle(jSONObject.getString("TITLE_1"));
            }
            if (jSONObject.has("FIRST_NAME_1")) {
                String string2 = jSONObject.getString("FIRST_NAME_1");
                profileData.setFirstName(string2);
            }
            if (jSONObject.has("MIDDLE_NAME_1")) {
                profileData.setMiddleName(jSONObject.getString("MIDDLE_NAME_1"));
            }
            if (jSONObject.has("LAST_NAME_1")) {
                String string3 = jSONObject.getString("LAST_NAME_1");
                profileData.setLastName(string3);
                // Joins the first and last names and trims them: "Ann" and "Lee" give "Ann Lee",
                // and a missing first name gives just "Lee". The profile name is set only when
                // LAST_NAME_1 exists.
                profileData.setProfileName((jSONObject.optString("FIRST_NAME_1") + " " + string3).trim());
            }
            if (jSONObject.has("SUFFIX_1")) {
                profileData.setSuffix(jSONObject.getString("SUFFIX_1"));
            }
            if (jSONObject.has("DATE_OF_BIRTH_1")) {
                profileData.setDateOfBirth(jSONObject.getString("DATE_OF_BIRTH_1"));
            }
            // Holds "-" until the document nationality lookup further down, which overwrites it
            // only when it finds a country name.
            String fallbackName = "-";
            if (jSONObject.has("NATIONALITY_1")) {
                CountryCodeResolver countryCodeResolver = CountryCodeResolver.INSTANCE;
                String string4 = jSONObject.getString("NATIONALITY_1");
                // The code is matched against countryCodeList by the resolver's country key. An
                // unmatched code, or a country without a name, gives "-" rather than the raw code.
                CountryCode nationalityCountry = countryCodeResolver.findCountry(string4, countryCodeResolver.countryKey(), countryCodeList);
                String nationality;
                if (nationalityCountry == null || (nationality = nationalityCountry.getName()) == null) {
                    nationality = "-";
                }
                profileData.setNationality(nationality);
            }
            if (jSONObject.has("PREF_AIR_FREQ_AIRLINE_1_1")) {
                profileData.setFrequentFlyerAirline(jSONObject.getString("PREF_AIR_FREQ_AIRLINE_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_NUMBER_1_1")) {
                profileData.setFrequentFlyerNumber(jSONObject.getString("PREF_AIR_FREQ_NUMBER_1_1"));
                // The loyalty number identifies the member: it is the login id and the user key.
                profileData.setLoginId(profileData.getFrequentFlyerNumber());
                profileData.setUserKey(profileData.getFrequentFlyerNumber());
            }
            if (jSONObject.has("PREF_AIR_FREQ_PIN_1_1")) {
                profileData.setFrequentFlyerPin(jSONObject.getString("PREF_AIR_FREQ_PIN_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_LEVEL_1_1")) {
                profileData.setFrequentFlyerLevel(jSONObject.getString("PREF_AIR_FREQ_LEVEL_1_1"));
                // The loyalty tier is the same string as the frequent flyer level.
                profileData.setLoyaltyTier(profileData.getFrequentFlyerLevel());
            }
            if (jSONObject.has("PREF_AIR_FREQ_LEVEL_NAME_1_1")) {
                profileData.setFrequentFlyerLevelName(jSONObject.getString("PREF_AIR_FREQ_LEVEL_NAME_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_MILES_1_1")) {
                profileData.setMiles(jSONObject.getString("PREF_AIR_FREQ_MILES_1_1"));
                String miles = profileData.getMiles();
                // Only a non-blank miles value is cached under "MILES". An empty or
                // whitespace-only value still updates profileData but leaves the stored value as
                // it was.
                if (!(miles == null || StringsKt.isBlank(miles))) {
                    SharedPreferences preferences = PreferencesHolder.INSTANCE.getPreferences();
                    SharedPreferences.Editor editor4 = preferences.edit();
                    editor4.putString("MILES", String.valueOf(profileData.getMiles()));
                    editor4.apply();
                }
            }
            if (jSONObject.has("CONTACT_POINT_EMAIL_1")) {
                String string5 = jSONObject.getString("CONTACT_POINT_EMAIL_1");
                profileData.setEmail(string5);
            }
            // PREF_AIR_MEAL_1 is read twice, here into the profile and again into AirPreferences,
            // so both hold the same string.
            if (jSONObject.has("PREF_AIR_MEAL_1")) {
                profileData.setMealPreference(jSONObject.getString("PREF_AIR_MEAL_1"));
            }
            if (jSONObject.has("CONTACT_POINT_SOS_NAME")) {
                profileData.setSosName(jSONObject.getString("CONTACT_POINT_SOS_NAME"));
            }
            if (jSONObject.has("GENDER_1")) {
                profileData.setGender(jSONObject.getString("GENDER_1"));
            }
            if (jSONObject.has("previousProfile")) {
                profileData.setPreviousProfile(jSONObject.getString("previousProfile"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_NEXT_LEVEL_1_1")) {
                profileData.setNextLevel(jSONObject.getString("PREF_AIR_FREQ_NEXT_LEVEL_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_TIER_MILES_1_1")) {
                profileData.setTierMiles(jSONObject.getString("PREF_AIR_FREQ_TIER_MILES_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_SECTOR_1_1")) {
                profileData.setSectors(jSONObject.getString("PREF_AIR_FREQ_SECTOR_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_REQ_POINTS_1_1")) {
                profileData.setRequiredPoints(jSONObject.getString("PREF_AIR_FREQ_REQ_POINTS_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_VALID_FROM_1_1")) {
                profileData.setValidFrom(jSONObject.getString("PREF_AIR_FREQ_VALID_FROM_1_1"));
            }
            if (jSONObject.has("PREF_AIR_FREQ_VALID_UNTIL_1_1")) {
                profileData.setValidUntil(jSONObject.getString("PREF_AIR_FREQ_VALID_UNTIL_1_1"));
            }
            if (jSONObject.has("CONTACT_POINT_MOBILE")) {
                contactPoints.setMobile(jSONObject.getString("CONTACT_POINT_MOBILE"));
            }
            if (jSONObject.has("CONTACT_POINT_HOME_PHONE__1")) {
                contactPoints.setHomePhone(jSONObject.getString("CONTACT_POINT_HOME_PHONE__1"));
            }
            if (jSONObject.has("CONTACT_POINT_BUSINESS_PHONE_1")) {
                contactPoints.setBusinessPhone(jSONObject.getString("CONTACT_POINT_BUSINESS_PHONE_1"));
            }
            if (jSONObject.has("CONTACT_POINT_MOBILE_PHONE_1")) {
                contactPoints.setMobilePhone(jSONObject.getString("CONTACT_POINT_MOBILE_PHONE_1"));
            }
            if (jSONObject.has("CONTACT_POINT_MOBILE_1_OC")) {
                contactPoints.setMobileCountryCode(jSONObject.getString("CONTACT_POINT_MOBILE_1_OC"));
            }
            if (jSONObject.has("CONTACT_POINT_HOME_PHONE_OC")) {
                contactPoints.setHomePhoneCountryCode(jSONObject.getString("CONTACT_POINT_HOME_PHONE_OC"));
            }
            if (jSONObject.has("CONTACT_POINT_SOS_PHONE")) {
                contactPoints.setSosPhone(jSONObject.getString("CONTACT_POINT_SOS_PHONE"));
            }
            // Derives the ISO code of the mobile number's country from its first
            // whitespace-separated part. For "+44 1234 5678" the first part "+44" is kept, the "+"
            // is stripped and "44" is looked up by the phone key. For an unbroken "12345678" the
            // first part has more than five characters, so the CONTACT_POINT_MOBILE_1_OC value
            // read above is used in its place, or "" when there was none.
            if (contactPoints.getMobile() != null) {
                String mobile = contactPoints.getMobile();
                List parts = new ArrayList(Arrays.asList((mobile == null ? "" : mobile).split("\\s+")));
                if (true ^ parts.isEmpty()) {
                    // a first part longer than a dial prefix is replaced by the stored country code
                    if (((String) parts.get(0)).length() > 5) {
                        String mobileCountryCode = contactPoints.getMobileCountryCode();
                        parts.set(0, mobileCountryCode == null ? "" : mobileCountryCode);
                    }
                    CountryCodeResolver countryCodeResolver2 = CountryCodeResolver.INSTANCE;
                    CountryCode phoneCountry = countryCodeResolver2.findCountry(StringsKt.replace((String) parts.get(0), "+", "", false), countryCodeResolver2.phoneKey(), countryCodeList);
                    // An unmatched prefix sets the ISO code to null.
                    contactPoints.setMobileCountryIsoCode(phoneCountry == null ? null : phoneCountry.getIsoCode());
                }
            }
            if (jSONObject.has("IDENTITY_DOCUMENT_NUMBER_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                identityDocument.setNumber(jSONObject.getString("IDENTITY_DOCUMENT_NUMBER_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }
            if (jSONObject.has("IDENTITY_DOCUMENT_TYPE_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                identityDocument.setType(jSONObject.getString("IDENTITY_DOCUMENT_TYPE_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }
            if (jSONObject.has("IDENTITY_DOCUMENT_EXPIRY_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                identityDocument.setExpiryDate(jSONObject.getString("IDENTITY_DOCUMENT_EXPIRY_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }
            if (jSONObject.has("IDENTITY_DOCUMENT_ISSUING_COUNTRY_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                CountryCodeResolver countryCodeResolver3 = CountryCodeResolver.INSTANCE;
                String string6 = jSONObject.getString("IDENTITY_DOCUMENT_ISSUING_COUNTRY_1_PSPT_BK_GLOBAL_DEFAULT_1");
                // Issuing country gets the same treatment as the nationality: a resolved name, or
                // "-" when the code does not match.
                CountryCode issuingCountry = countryCodeResolver3.findCountry(string6, countryCodeResolver3.countryKey(), countryCodeList);
                String issuingCountryName;
                if (issuingCountry == null || (issuingCountryName = issuingCountry.getName()) == null) {
                    issuingCountryName = "-";
                }
                identityDocument.setIssuingCountry(issuingCountryName);
            }
            if (jSONObject.has("IDENTITY_DOCUMENT_ISSUE_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                identityDocument.setIssueDate(jSONObject.getString("IDENTITY_DOCUMENT_ISSUE_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }
            if (jSONObject.has("IDENTITY_DOCUMENT_NATIONALITY_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                CountryCodeResolver countryCodeResolver4 = CountryCodeResolver.INSTANCE;
                String string7 = jSONObject.getString("IDENTITY_DOCUMENT_NATIONALITY_1_PSPT_BK_GLOBAL_DEFAULT_1");
                // Falls back to fallbackName, which still holds "-" at this point, when the code
                // does not match or the country has no name.
                CountryCode documentCountry = countryCodeResolver4.findCountry(string7, countryCodeResolver4.countryKey(), countryCodeList);
                if (documentCountry != null) {
                    String documentNationality = documentCountry.getName();
                    if (documentNationality != null) {
                        fallbackName = documentNationality;
                    }
                }
                identityDocument.setNationality(fallbackName);
            }
            if (jSONObject.has("CONTACT_1_ADDRESS_INFORMATION_CITY")) {
                addressInfo.setCity(jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_CITY"));
            }
            if (jSONObject.has("CONTACT_1_ADDRESS_INFORMATION_ZIP_CODE")) {
                addressInfo.setZipCode(jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_ZIP_CODE"));
            }
            if (jSONObject.has("CONTACT_1_ADDRESS_INFORMATION_EMAIL")) {
                addressInfo.setEmail(jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_EMAIL"));
            }
            if (jSONObject.has("CONTACT_1_ADDRESS_INFORMATION_NAME")) {
                addressInfo.setName(jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_NAME"));
            }
            if (jSONObject.has("CONTACT_1_ADDRESS_INFORMATION_FIRST_ADDRESS_LINE")) {
                addressInfo.setAddressLine(jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_FIRST_ADDRESS_LINE"));
            }
            if (jSONObject.has("CONTACT_1_ADDRESS_INFORMATION_COMPANY_NAME")) {
                addressInfo.setCompanyName(jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_COMPANY_NAME"));
            }
            if (jSONObject.has("CONTACT_1_ADDRESS_INFORMATION_COUNTRY")) {
                // Keeps both the raw code and the resolved CountryCode, which is null when the
                // code is not in countryCodeList.
                addressInfo.setCountryCode(jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_COUNTRY"));
                CountryCodeResolver countryCodeResolver5 = CountryCodeResolver.INSTANCE;
                String string8 = jSONObject.getString("CONTACT_1_ADDRESS_INFORMATION_COUNTRY");
                addressInfo.setCountry(countryCodeResolver5.findCountry(string8, countryCodeResolver5.countryKey(), countryCodeList));
            }
            if (jSONObject.has("AIR_CC_ADDRESS_FIRSTLINE") && jSONObject.getString("AIR_CC_ADDRESS_FIRSTLINE") != null) {
                airCcAddress.setFirstLine(jSONObject.getString("AIR_CC_ADDRESS_FIRSTLINE"));
            }
            if (jSONObject.has("AIR_CC_ADDRESS_SECONDLINE")) {
                airCcAddress.setSecondLine(jSONObject.getString("AIR_CC_ADDRESS_SECONDLINE"));
            }
            if (jSONObject.has("AIR_CC_ADDRESS_CITY")) {
                airCcAddress.setCity(jSONObject.getString("AIR_CC_ADDRESS_CITY"));
            }
            if (jSONObject.has("AIR_CC_ADDRESS_STATE")) {
                airCcAddress.setState(jSONObject.getString("AIR_CC_ADDRESS_STATE"));
            }
            if (jSONObject.has("AIR_CC_ADDRESS_ZIPCODE")) {
                airCcAddress.setZipCode(jSONObject.getString("AIR_CC_ADDRESS_ZIPCODE"));
            }
            if (jSONObject.has("AIR_CC_ADDRESS_COUNTRY")) {
                // Same pattern as the contact address: raw code plus the resolved CountryCode,
                // which may be null.
                airCcAddress.setCountryCode(jSONObject.getString("AIR_CC_ADDRESS_COUNTRY"));
                CountryCodeResolver countryCodeResolver6 = CountryCodeResolver.INSTANCE;
                String string9 = jSONObject.getString("AIR_CC_ADDRESS_COUNTRY");
                airCcAddress.setCountry(countryCodeResolver6.findCountry(string9, countryCodeResolver6.countryKey(), countryCodeList));
            }
            if (jSONObject.has("PREF_AIR_MEAL_1")) {
                airPreferences.setMeal(jSONObject.getString("PREF_AIR_MEAL_1"));
            }
            if (jSONObject.has("PREF_AIR_SEAT_1")) {
                airPreferences.setSeat(jSONObject.getString("PREF_AIR_SEAT_1"));
            }
            if (jSONObject.has("MARITAL_STATUS_1")) {
                airPreferences.setMaritalStatus(jSONObject.getString("MARITAL_STATUS_1"));
            }
            if (jSONObject.has("PREF_AIR_CONSENT_EMAIL_1")) {
                airPreferences.setEmailConsent(jSONObject.getString("PREF_AIR_CONSENT_EMAIL_1"));
            }
            if (jSONObject.has("PREF_AIR_CONSENT_ESTATEMENT_1")) {
                airPreferences.setEStatementConsent(jSONObject.getString("PREF_AIR_CONSENT_ESTATEMENT_1"));
            }
            // The five nested objects are attached even when none of their keys was present, in
            // which case they stay empty.
            profileData.setAddressInfo(addressInfo);
            profileData.setAirCcAddress(airCcAddress);
            profileData.setContactPoints(contactPoints);
            profileData.setIdentityDocument(identityDocument);
            profileData.setAirPreferences(airPreferences);
            // Because the profile is added last, the list holds it only when every read above
            // succeeded.
            arrayList.add(profileData);
        } catch (Exception exception) {
            // Only the exception text is logged; the caller sees nothing but the empty list.
            Logger.logError(exception.toString());
        }
        return arrayList;
    }
}
