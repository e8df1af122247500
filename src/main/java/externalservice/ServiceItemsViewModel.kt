package externalservice

import app.base.OneShotEvent

import alerts.ActionLambda
import android.app.Application
import android.support.v4.media.session.h_2
import androidx.lifecycle.C_2

/**
 * View model holding the list of external service items.
 */
class ServiceItemsViewModel(application: Application) : ExternalServiceViewModel(application) {
    val items = h_2.s(ActionLambda(5, this))
    /**
     * Starts holding an empty list instead of no value.
     */
    val itemList = C_2<MutableList<String>>(ArrayList<String>())
    val selection = C_2<ServiceItem>()
    val result = C_2<OneShotEvent<Unit>>()
    val status = C_2<OneShotEvent<Unit>>()

    /** The rows the edit list shows. */
    val serviceItems = C_2<ArrayList<ServiceItem>>()

    /** The ids of the checked providers (itemList) under the names the edit screens use. */
    val selectedItems: C_2<MutableList<String>> get() = itemList

    val selectedProviderIds: C_2<MutableList<String>> get() = itemList

    /** The same ids as the music service edit steps read and re-post them (the services to remove). */
    @Suppress("UNCHECKED_CAST")
    val serviceList: C_2<List<*>?> get() = itemList as C_2<List<*>?>

    /** The service of the selected row, whose name the confirmation names. */
    fun selectedCalendarType(): CalendarType = requireSelectedService()

    /** The context the description text is read with. */
    val context: android.content.Context get() = appContext

    /** The service of the selected row, or null while none is selected. */
    val selectedService: CalendarType? get() = selection.d()?.itemType

    /** The selected row's service; throws when no row is selected. */
    fun requireSelectedService(): CalendarType = checkNotNull(selectedService) { "no service selected" }
}
