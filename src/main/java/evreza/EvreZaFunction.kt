package evreza

/** The digital-key status mapping function (kind, wrapped function); it is [app.functions.EvreZaFunction]. */
typealias EvreZaFunction = app.functions.EvreZaFunction
