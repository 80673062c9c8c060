package callbacks

/** What a web-message plugin hands back to the page (serialised to JSON). */
class ReturnObject(var status: String = "", var data: String = "")
