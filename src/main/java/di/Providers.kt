package di

/** The application's service bundle (API store, database, error mapper, settings) under the name the DAO holders take it by. */
typealias Providers = app.dispatch.ServiceBundle
