/*
 * Holds four observable slots for valet screen data: status, ValetInfo, errors and loading.
 * ValetStatusHandler posts to valetInfoData.
 */
package app.viewmodel7

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import hmns.global.ui.pages.main.home.valet.ValetInfo

class ValetViewModel(application: Application) : BaseViewModel(application) {

    val statusData = C_2<Any?>()
    val valetInfoData = C_2<ValetInfo?>()
    val errorData = C_2<Throwable?>()
    val loadingData = C_2<Boolean?>()

}
