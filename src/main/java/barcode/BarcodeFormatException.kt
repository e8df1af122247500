package barcode

/** The scanned data does not follow the barcode's encoding rules. */
class BarcodeFormatException(message: String? = null) : Exception(message) {
    companion object {
        @JvmStatic
        fun getInstance(): BarcodeFormatException = BarcodeFormatException()
    }
}
