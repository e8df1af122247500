/*
 * Always returns one fixed string resource id, through a shared DEFAULT_INSTANCE.
 */
package app.dalrivo

class TitleResourceProvider : Function0<Int> {

    override fun invoke(): Int {
        return 2131888839
    }

    companion object {
        val DEFAULT_INSTANCE = TitleResourceProvider()
    }
}
