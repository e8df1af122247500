package app.mqtt

/** The MQTT pre-step outcome under the name the home screen checks (FAIL: the pre-step failed). */
typealias ConnectionStatus = PoiSearchResult
