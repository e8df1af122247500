package di

/** The application's service bundle (API store, database, error mapper, settings) under the name the holders take it by. */
typealias AppProviders = app.dispatch.ServiceBundle
