package c6

/** Told what the barcode scanner found: d a decoded code, p the candidate points seen while looking. */
interface a_2 {
    fun d(result: b_2)

    fun p(list: List<f5.o>)
}
