package app.viewmodel6

import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the answer of the favourites check for a place as a consumer and runs MapActionFunction's
 * step of the same [kind] with it: kind 5 adds the place ([item]) of the search result screen
 * ([fragment]) to the favourites when it is not one yet.
 */
class PoiFavoriteChangedAction(val kind: Int, fragment: Any?, item: Any?) : Consumer<Any> {
    private val step = MapActionFunction(kind, fragment, item)

    override fun accept(value: Any) {
        step(value)
    }
}
