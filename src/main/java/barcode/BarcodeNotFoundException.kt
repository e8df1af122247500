package barcode

/** No barcode (or no field of it) was found in the data. */
class BarcodeNotFoundException(message: String? = null) : Exception(message) {
    companion object {
        @JvmStatic
        fun getInstance(): BarcodeNotFoundException = BarcodeNotFoundException()
    }
}
