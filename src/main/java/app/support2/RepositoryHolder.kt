package app.support2

/** The charging-station DAO: the database and its insertion adapter (a TaggedHolder). */
typealias RepositoryHolder = TaggedHolder
