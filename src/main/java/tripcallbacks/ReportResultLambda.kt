package tripcallbacks

/** The monthly trip report result callback is the shared kind-switched ActionCallback (kind 27). */
typealias ReportResultLambda = app.map.viewmodel.ActionCallback
