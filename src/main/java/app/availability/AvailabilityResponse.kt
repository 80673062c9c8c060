package app.availability

import app.model.SearchData
import org.json.JSONObject

/** The availability server's answer to a search: the search it answers and the reply's JSON. */
class AvailabilityResponse(val searchData: SearchData, val json: JSONObject)
