package com.dalrotia.mdp.reduxAppStore.models.enroll

import org.json.JSONObject

/** The enrolment settings the backend gives: the gender choices and the country of the city list. */
data class ConfigDataObject(val genders: List<String>, val countryCode: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): ConfigDataObject {
            val genders = json.getJSONArray("genders")
            return ConfigDataObject((0 until genders.length()).map { genders.getString(it) }, json.getString("countryCode"))
        }
    }
}

/** A city the member can name as residence. */
data class ResidenceCity(val code: String, val name: String)

/** What the user has entered so far, by the field's dataKey. */
data class EnrollUserData(val values: MutableMap<String, String> = linkedMapOf())

/** The completed form sent to enrol; PASSWORD is also the new member's sign-in password. */
data class EnrollUserRequest(val fields: Map<String, String>) {
    val password: String get() = fields["PASSWORD"].orEmpty()

    fun toJson(): String = JSONObject(fields).toString()
}
