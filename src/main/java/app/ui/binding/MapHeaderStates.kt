package app.ui.binding

import androidx.lifecycle.MutableLiveData
import app.mainmap.DetailPresenter
import app.mainmap.MapSearchStore

/**
 * Whether the map status header shows its period text (kept in the map delegate's shared store
 * like the delegate's other states; no value hides it).
 */
fun DetailPresenter.periodState(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("periodState")
