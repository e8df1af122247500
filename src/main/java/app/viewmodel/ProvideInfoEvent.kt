package app.viewmodel

import hmns.global.mobile.R

/** The entries of the "provided information" page: open source licences, ODR and the EULA. */
enum class ProvideInfoEvent(@JvmField val textRes: Int) {
    OSL(R.string.provide_info_osl),
    ODR(R.string.provide_info_odr),
    EULA(R.string.provide_info_eula)
}
