package mb

/** The one "no value" result that callbacks return; a is the one instance. */
class l_2 private constructor() {
    override fun toString(): String = "kotlin.Unit"

    companion object {
        @JvmField
        val a = l_2()
    }
}
