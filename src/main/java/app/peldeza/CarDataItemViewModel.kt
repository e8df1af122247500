package app.peldeza

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import java.io.Serializable

class CarDataItemViewModel(application: Application) : BaseViewModel(application) , Serializable{
    val titleLiveData = C_2<OneShotEvent<Any?>>()
    val subtitleLiveData = C_2<String?>()
    val valueLiveData = C_2<String?>()
    val unitLiveData = C_2<String?>()
    val noteLiveData = C_2<String?>()
    val editLiveData = C_2<Int?>()
    val deleteLiveData = C_2<Int?>()
    val visibleLiveData = C_2<Boolean?>()
    val selectedLiveData = C_2<Boolean?>()
    val updateLiveData = C_2<Boolean?>()
    /**
     * Only expandedLiveData starts with a value (false). Every other holder starts empty and
     * accepts null.
     */
    val expandedLiveData = C_2<Boolean?>(false)

    /** The row texts the backup detail row (UxItemCarDataManagementBinding) shows: its title and its date (hidden while empty). */
    val typeLiveData: C_2<String?> get() = unitLiveData
    val selectionStatus: C_2<String?> get() = mutableBackupDate



    // The names the data management menu reads the row's values by: value the backup id, unit
    // the title, selected the memo, subtitle the vehicle id.
    val value: C_2<String?> get() = valueLiveData
    val unit: C_2<String?> get() = unitLiveData
    val selected: C_2<String?> get() = noteLiveData
    val subtitle: C_2<String?> get() = subtitleLiveData

    // The memo edit screen's names: the typed memo (also the search bar's query) is the note, the
    // id of the entry it belongs to is the value.
    val memoText: C_2<String?> get() = noteLiveData
    val itemId: C_2<String?> get() = valueLiveData

    @JvmField
    val query: C_2<String?> = noteLiveData

    // A car data backup's fields as the backup list fills them: its vehicle id, backup id, title
    // and memo are the row's subtitle, value, unit and note; the rest are kept as they come.
    val mutableVehicleId: C_2<String?> get() = subtitleLiveData
    val mutableBackupId: C_2<String?> get() = valueLiveData
    val mutableListTitle: C_2<String?> get() = unitLiveData
    val mutableBackupNotice: C_2<String?> get() = noteLiveData
    val mutableBackupDeviceType = C_2<Int?>()
    val mutableBackupModelName = C_2<String?>()
    val mutableBackupDateServer = C_2<String?>()
    val mutableUploadDate = C_2<String?>()
    val mutableBackupDate = C_2<String?>()
    val mutableAbleToRestore = C_2<Boolean?>()

    /** The memo screen's backup id and memo, under the names it sets them by (the row's id and memo values). */
    val backupId: C_2<String?> get() = mutableBackupId
    val memo: C_2<String?> get() = noteLiveData
}
