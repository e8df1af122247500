package app.ui.popup

/** Gives the owner's view model store, under the name the recorder settings use; it is the one [app.maintenance.setting.ViewModelStoreProducer]. */
typealias ViewModelStoreProvider = app.maintenance.setting.ViewModelStoreProducer
