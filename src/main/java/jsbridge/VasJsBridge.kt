package jsbridge

/** The value-added service page's "Android" bridge: the same bridge as the eco score page's. */
typealias VasJsBridge = webbridge.JavascriptBridge
