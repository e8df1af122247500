package n4

/** A source of crash-report breadcrumbs: m registers the handler the breadcrumbs go to. */
interface b_2 {
    fun m(handler: h3.c_2)
}
