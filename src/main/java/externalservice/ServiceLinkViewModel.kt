/*
 * Exposes a title and a description built by ServiceStringSupplier with indices 0 and 1; both stay
 * empty unless serviceType is SCHEDULE_LINK_SERVICE.
 */
package externalservice

import app.base.OneShotEvent

import android.app.Application
import android.support.v4.media.session.h_2
import androidx.lifecycle.C_2

/**
 * View model for the schedule link service screen.
 */
class ServiceLinkViewModel(application: Application) : ExternalServiceViewModel(application) {
    val title = h_2.s(ServiceStringSupplier(this, 0))
    val titleData = C_2<String>()
    val description = h_2.s(ServiceStringSupplier(this, 1))
    val descriptionData = C_2<OneShotEvent<Unit>>()
    val loading = C_2<Boolean>(false)
}
