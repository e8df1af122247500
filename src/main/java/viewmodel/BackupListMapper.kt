package viewmodel

import hmns.global.server.model.cpw.BackupInfo
import hmns.global.server.model.cpw.BackupListPayload
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The steps of the backup list load, chosen by [kind]. Kind 0 turns the backup list answer into
 * the list of backups (empty when the answer holds none).
 */
class BackupListMapper(private val kind: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> Single.just<List<BackupInfo>>((value as BackupListPayload).backupList ?: emptyList())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
