package app.zalvono.events

/** Content observers deliver at most once (app.base.OneShotEvent) under the name the dash-cam screens use. */
typealias Event<T> = app.base.OneShotEvent<T>
