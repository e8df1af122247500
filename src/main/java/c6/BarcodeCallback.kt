package c6

/** Told what the barcode scanner found: d a decoded code, p the candidate points seen while looking. */
interface BarcodeCallback {
    fun d(result: BarcodeResult)

    fun p(list: List<f5.ResultPoint>)
}
