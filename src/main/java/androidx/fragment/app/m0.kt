package androidx.fragment.app

/** One side of a fragment transition: the fragment ([c]) whose shared-element callback is told. */
class m0(@JvmField val c: Fragment)
