/*
 * Zero-argument factory that builds a new holder on each call: type 0 a LiveDataProviderImpl, 1 a
 * MainMapDelegate, 2 a LiveDataHolder, any other a MainStateHolder. Its four shared instances
 * serve as lazy initializers in ViewModelDelegates.
 */
package app.text

import app.mainstatus.LiveDataHolder
import app.main2.LiveDataProviderImpl
import app.mainmap.MainMapDelegate
import main.MainStateHolder

class FactoryProvider(private val type: Int) : Function0<Any> {

    companion object {
        val FIRST_FACTORY = FactoryProvider(0)
        val SECOND_FACTORY = FactoryProvider(1)
        val THIRD_FACTORY = FactoryProvider(2)
        val FOURTH_FACTORY = FactoryProvider(3)
    }

    override fun invoke() = when (type) {
        0 -> LiveDataProviderImpl()
        1 -> MainMapDelegate()
        2 -> LiveDataHolder()
        else -> MainStateHolder()
    }

}
