package app.event

/** Content observers deliver at most once (app.base.OneShotEvent) under the name the item bindings use. */
typealias Event<T> = app.base.OneShotEvent<T>
