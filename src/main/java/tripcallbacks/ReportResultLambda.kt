package tripcallbacks

/** The report screen's result step under the name it is built by: the shared ActionCallback (its kind picks the step). */
typealias ReportResultLambda = app.map.viewmodel.ActionCallback
