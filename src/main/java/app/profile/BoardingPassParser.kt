package app.profile

import c3.JsonUtils
import model.BoardingPassDetails
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the boarding passes a check-in page sends: a list of passes, or an object holding it under
 * "boardingPasses"; REFX pages wrap that object in "data".
 */
object BoardingPassParser {
    fun parse(data: String): ArrayList<BoardingPassDetails> {
        val text = data.trim()
        if (text.isEmpty()) return arrayListOf()
        val list = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("boardingPasses") ?: JSONArray()
        return (0 until list.length()).mapTo(ArrayList()) {
            JsonUtils.gson.fromJson(list.getJSONObject(it).toString(), BoardingPassDetails::class.java)
        }
    }

    fun parseRefx(data: String): ArrayList<BoardingPassDetails> =
        parse(JSONObject(data).optJSONObject("data")?.toString() ?: data)
}
