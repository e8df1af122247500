package services

import androidx.lifecycle.C_2

/**
 * One row of the service consent list: the service's type, its name and description, and whether
 * the user has it switched on. The binding classes read the fields directly.
 */
class ServiceItem(
    @JvmField val settingType: Int,
    @JvmField val serviceName: String,
    @JvmField val description: String,
    @JvmField val serviceEnabled: C_2<Boolean>,
)
