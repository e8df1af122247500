package scan.decode;

/** Hints a decode call takes: spend more time, which formats to try, a plain barcode image. */
public enum DecodeHintType
{
    PURE_BARCODE,
    POSSIBLE_FORMATS,
    TRY_HARDER
}
