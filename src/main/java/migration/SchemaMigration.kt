package migration

/** One schema migration of the app database (see r0.a_2). */
typealias SchemaMigration = r0.a_2
