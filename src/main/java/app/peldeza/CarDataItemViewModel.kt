package app.peldeza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import java.io.Serializable

class CarDataItemViewModel(application: Application) : BaseViewModel(application) , Serializable{
    val titleLiveData = C_2<String?>()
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


}
