package scan.decode;

/** Kinds of extra information a decode result carries. */
public enum ResultMetadataType
{
    ERROR_CORRECTION_LEVEL
}
