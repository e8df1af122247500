package bits

/** The bits of a scanned barcode row, read by index (ZXing's BitArray). */
typealias BitBuffer = com.google.zxing.common.BitArray
