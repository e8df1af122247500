package decoding

/** The scanned code's data failed its check (it could not be corrected). */
class DecodeChecksumException : Exception() {
    companion object {
        @JvmStatic
        fun getInstance(): DecodeChecksumException = DecodeChecksumException()
    }
}
