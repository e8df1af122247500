package Q8

/**
 * The process-wide holder of recently clicked remote items waiting on their throttle
 * (instance, reset), under the name the home screen imports.
 */
typealias RecentItemsHolder = app.banner.ClickThrottleViewModel
