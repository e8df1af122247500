package app.zalvono.events

import android.app.Application

/**
 * Adds no members; all behaviour comes from ZalvoNoViewModel.
 */
class UxZalvoNoSetupViewModel(application: Application) : ZalvoNoViewModel(application)
