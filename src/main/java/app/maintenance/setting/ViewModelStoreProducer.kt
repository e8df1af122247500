package app.maintenance.setting

import androidx.lifecycle.ViewModelStoreOwner

// Index 11 just runs the producer; every other index returns the owner's ViewModelStore.
final class ViewModelStoreProducer(private val producer: Function0<*>?, private val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            11 -> {
                // A null producer is skipped here.
                producer?.invoke()
                return Unit
            }

            else ->{
                // Throws if the producer is null or returns something other than a
                // ViewModelStoreOwner.
                val owner: ViewModelStoreOwner = producer!!.invoke() as ViewModelStoreOwner
                return owner.viewModelStore
            }
        }
    }
}
