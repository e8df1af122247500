package sqlite

import db.DatabaseConfiguration
import db.OpenHelper

/** Makes the open helper of a database from its configuration (plain or encrypted). */
interface OpenHelperFactory {
    fun create(configuration: DatabaseConfiguration): OpenHelper
}
