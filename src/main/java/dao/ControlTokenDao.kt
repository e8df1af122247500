package dao

/** The ControlToken DAO: TaggedHolder built on the database (AppDatabase.controlTokenDao()). */
typealias ControlTokenDao = app.support2.TaggedHolder
