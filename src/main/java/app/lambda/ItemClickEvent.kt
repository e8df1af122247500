package app.lambda

/** A click on a row's item, delivered once to whoever observes the row's clicks ([app.base.OneShotEvent]). */
typealias ItemClickEvent<T> = app.base.OneShotEvent<T>
