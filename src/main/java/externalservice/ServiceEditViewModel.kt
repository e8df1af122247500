package externalservice

import android.app.Application
import androidx.lifecycle.C_2

class ServiceEditViewModel(application: Application) : ExternalServiceViewModel(application) {
    /**
     * Whether the list's edit button shows ([hasLinkedService], which the list sets); the three
     * result values start with no value.
     */
    val busy: C_2<Boolean> get() = hasLinkedService
    val saveResult = C_2<Any>()
    val deleteResult = C_2<Any>()
    val updateResult = C_2<Any>()

    /** The music services the list shows, as the list callbacks post them. */
    val serviceList = C_2<List<*>?>()

    /** The same list under the name the list screen observes. */
    val dataA: C_2<List<*>?> get() = serviceList

    /** True while at least one listed service is linked. */
    val hasLinkedService = C_2<Boolean>(false)
}
