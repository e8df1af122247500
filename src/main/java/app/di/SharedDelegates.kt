package app.di

import app.main2.LiveDataProviderImpl
import app.mainmap.MainMapDelegate
import app.mainstatus.LiveDataHolder
import app.text.ViewModelDelegates
import main.MainStateHolder

/*
 * The delegates the main screens' view-models share, each built once (see ViewModelDelegates),
 * under the names the view-model factory uses.
 */

/** The home tab's data. */
val liveDataProvider: LiveDataProviderImpl
    get() = ViewModelDelegates.sharedViewModelLazy.value as LiveDataProviderImpl

/** The vehicle status data. */
fun dataViewModel(): LiveDataHolder = ViewModelDelegates.dataViewModel()

/** The map tab's data. */
fun sharedViewModel(): MainMapDelegate = ViewModelDelegates.sharedViewModel()

/** The notices and the last destination. */
fun lastDestViewModel(): MainStateHolder = ViewModelDelegates.mainStateHolder()
