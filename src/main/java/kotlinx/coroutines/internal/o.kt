package kotlinx.coroutines.internal

import android.util.Log
import java.util.TreeMap

/**
 * A holder whose use is picked by [kind]; [e] holds its state. Kind 4 is the migration container
 * of the app database: e maps each start version to its migrations by end version.
 */
class o @JvmOverloads constructor(@JvmField val kind: Int, @JvmField var e: Any? = null) {

    init {
        if (kind == 4 && e == null) e = LinkedHashMap<Int, TreeMap<Int, r0.a_2>>()
    }

    /** Adds [migrations]; one with the same start and end as an earlier one replaces it. */
    @Suppress("UNCHECKED_CAST")
    fun a(vararg migrations: r0.a_2) {
        val byStart = e as LinkedHashMap<Int, TreeMap<Int, r0.a_2>>
        for (migration in migrations) {
            val targets = byStart.getOrPut(migration.a) { TreeMap() }
            val existing = targets[migration.b]
            if (existing != null) {
                Log.w("ROOM", "Overriding migration $existing with $migration")
            }
            targets[migration.b] = migration
        }
    }
}
