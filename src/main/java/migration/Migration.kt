package migration

/**
 * One schema migration of the app database, from [startVersion] to [endVersion]: the Room migration
 * r0.a_2 under the names the migration steps use; running it (a) runs [migrate].
 */
abstract class Migration(startVersion: Int, endVersion: Int) : r0.a_2(startVersion, endVersion) {

    abstract fun migrate(db: u0.a_2)

    override fun a(database: u0.a_2) {
        migrate(database)
    }
}
