package api

/**
 * A call made on a connected service client: [accept] is given the client and the completion
 * source its result goes to (Play services' RemoteCall).
 */
interface ClientCall<A, R> {
    fun accept(client: A, completion: R)
}
