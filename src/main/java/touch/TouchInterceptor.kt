package touch

/** The touch listener that takes every touch (one class, under the name the map select screen uses). */
typealias TouchInterceptor = app.main2.TouchConsumer
