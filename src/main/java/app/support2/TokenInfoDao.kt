package app.support2

/** A DAO of the app database, read through its database (a TaggedHolder). */
typealias TokenInfoDao = TaggedHolder
