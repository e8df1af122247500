/*
 * One service setting with a name, a description and an observable, changeable enabled flag.
 */
package services

import androidx.lifecycle.MutableLiveData

data class UxServiceItem(
    val settingType: Int,
    val serviceName: String,
    val description: String,
    val serviceEnabled: MutableLiveData<Boolean>,
)
