package h3

/** Takes crash-report breadcrumbs; d is the crash-report core they are written to. */
class c_2(@JvmField val d: Any?)
