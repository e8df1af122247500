package media

import dispatch.EventDispatcher

/** A media source made of child sources; its dispatcher reaches the listeners of all of them. */
open class CompositeSource {
    @JvmField val eventDispatcher: EventDispatcher = EventDispatcher()
}
