package viewmodels

/**
 * The live trace share's pairing of the push device and the user profile (id 6: an android.util.Pair
 * of the two), one of the ids of the app's merged step [app.viewmodel6.DispatchFunction].
 */
typealias ShareResultCombiner = app.viewmodel6.DispatchFunction
