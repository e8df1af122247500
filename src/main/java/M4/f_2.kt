package M4

import android.animation.ValueAnimator

/**
 * One class for several small roles, chosen by the constructor: kind 11 makes the pooled digests of image
 * cache keys; (states, animator) pairs a view state set with its animator; as the changeset handed with a
 * changed database object it carries no data of its own.
 */
class f_2 : p1.FactoryPools.Factory {
    @JvmField
    val kind: Int

    @JvmField
    var states: IntArray? = null

    @JvmField
    var animator: ValueAnimator? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(states: IntArray, animator: ValueAnimator) {
        this.kind = 0
        this.states = states
        this.animator = animator
    }

    override fun a(): Any = when (kind) {
        11 -> W0.PooledDigest()
        else -> throw UnsupportedOperationException("kind $kind makes no pooled objects")
    }
}
