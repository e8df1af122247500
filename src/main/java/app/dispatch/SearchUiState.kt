package app.dispatch

/** The application-wide bundle under the name FragmentActionRunnable fetches it by (getInstance(app)). */
typealias SearchUiState = ServiceBundle
