/*
 * Holds the guide items as LiveData; the selection handler reads this list and changes its items'
 * flags in place.
 */
package app.ui.pages

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

class AppGuideViewModel(application: Application): BaseViewModel(application) {

    val guideItems = MutableLiveData<List<GuideItem>>()

}
