package app.zalvono.events

import android.app.Application

/**
 * This adds nothing to ZalvoNoViewModel.
 */
class DefaultZalvoNoViewModel(application: Application) : ZalvoNoViewModel(application)
