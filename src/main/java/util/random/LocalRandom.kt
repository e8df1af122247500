/*
 * random casts whatever implStorage.get() returns to Random on each read.
 */
package util.random

import java.util.Random

internal class LocalRandom : RandomProvider() {

    val implStorage: ConsumerCallback =
        ConsumerCallback(0)

    override val random: Random
        get() = implStorage.get() as Random
}
