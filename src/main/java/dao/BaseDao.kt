package dao

/** The database's base DAO is the AuthOptionsBuilder built with kind 3 (AppDatabase_Impl.baseDao). */
typealias BaseDao = app.support2.AuthOptionsBuilder
