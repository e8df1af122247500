package util.random

import java.util.Random

/** A kotlin.random.Random whose numbers come from a java.util.Random that subclasses supply. */
abstract class RandomProvider : kotlin.random.Random() {
    abstract val random: Random

    /** The top bitCount bits of a random int (bitCount 0 gives 0). */
    override fun nextBits(bitCount: Int): Int =
        random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)

    override fun nextLong(): Long = random.nextLong()

    override fun nextBoolean(): Boolean = random.nextBoolean()

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextFloat(): Float = random.nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { random.nextBytes(it) }
}
