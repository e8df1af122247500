package app.viewmodel6

import android.app.Application

/** The vehicle view model's local data source: it holds the application it reads from. */
class RangeClamp(@JvmField val application: Application)
