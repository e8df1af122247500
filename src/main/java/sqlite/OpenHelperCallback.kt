package sqlite

/** The database's create/upgrade/open callbacks (app.helper.OpenHelperCallback). */
typealias OpenHelperCallback = app.helper.OpenHelperCallback
