package externalservice

import app.base.OneShotEvent

import android.app.Application
import android.content.Context
import app.base.BaseViewModel

open class ExternalServiceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Must be assigned before the getters below return text; until then they return an empty
     * string.
     */
    lateinit var serviceType: Cleanable

    fun getServiceTitle(context: Context): String {
        return if (this::serviceType.isInitialized) context.getString(serviceType.titleRes) else ""
    }

    fun getServiceDescription(context: Context): String {
        return if (this::serviceType.isInitialized) context.getString(serviceType.descriptionRes) else ""
    }

    /** The chosen calendar type from a service list button, as a OneShotEvent the screen observes. */
    val dataB = androidx.lifecycle.C_2<OneShotEvent<Any?>>()

    /** The type of the service item whose icon or button was tapped, as a OneShotEvent. */
    val dataC = androidx.lifecycle.C_2<OneShotEvent<Any?>>()

    /** The linked service whose switch turned it on (status 2) or off (status 1), as a OneShotEvent. */
    val dataD = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
}
