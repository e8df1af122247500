package datamanagement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** State of the vehicle data-management screen: the backup the user picked in its list. */
class DataManagementViewModel(application: Application) : AndroidViewModel(application) {
    /** The picked backup's id; null until one is picked. */
    val selectedBackupId = MutableLiveData<String>()
}
