package reactive.functions

/** Any RxJava mapping; the type arguments the caller writes (nullable ones too) are not checked. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
