package helpers

import hmns.global.server.model.setting.ServiceSetting

/** Orders the service settings by their category number, as the server lists them; kind only tells the call sites apart. */
class ServiceSettingOrder(val kind: Int) : Comparator<ServiceSetting> {
    override fun compare(a: ServiceSetting, b: ServiceSetting): Int = a.categoryName.compareTo(b.categoryName)
}
