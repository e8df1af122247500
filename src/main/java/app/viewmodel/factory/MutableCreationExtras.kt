package app.viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * MutableCreationExtras is a mutable implementation of [CreationExtras]
 *
 * @param initialExtras existing [CreationExtras] to seed this [CreationExtras] with
 */
class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        // Copies the seed's entries into this instance's own map, so later puts here leave
        // initialExtras unchanged.
        extras.putAll(initialExtras.extras)
    }
}
