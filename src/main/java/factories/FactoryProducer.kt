package factories

/** The camera setting screens name the view model factory provider FactoryProducer. */
typealias FactoryProducer = app.push.ViewModelFactoryProvider
