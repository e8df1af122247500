package c6

/** A code the barcode scanner decoded: a holds its text (a.a). */
class BarcodeResult(@JvmField val a: Decoded) {
    /** The decoded content of a code: a its text. */
    class Decoded(@JvmField val a: String?)
}
