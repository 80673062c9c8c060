package app.availability

import app.webview.WebViewData

/** The answer to a flight search: the results page to open in the web container. */
class AvailabilityResponse(val webViewData: WebViewData)
