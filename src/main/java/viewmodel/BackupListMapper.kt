package viewmodel

import hmns.global.server.model.cpw.BackupInfo
import hmns.global.server.model.cpw.BackupListPayload
import io.reactivex.rxjava3.core.Single

/**
 * The vehicle data screen's backup list step (a flatMap): the list payload goes on as a single of
 * its backups, none when the server sent no list. The kind only tells call sites apart.
 */
class BackupListMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(payload: Any?): Any? =
        Single.just((payload as BackupListPayload).backupList ?: emptyList<BackupInfo>())
}
