package digest

/** Makes a new message digest. */
interface DigestSupplier {
    fun createDigest(): Any?
}
