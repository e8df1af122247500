package scan.decode;

/**
 * Thrown when a barcode was detected, but some aspect of
 * the content did not conform to the barcode's format rules.
 */
@SuppressWarnings("serial")
public final class FormatException extends ReaderException {

  /**
   * Shared instance. Throwing it costs no allocation, but it cannot carry a cause.
   */
  public static final FormatException INSTANCE = new FormatException();
  static {
    INSTANCE.setStackTrace(NO_STACK_TRACE);
  }

  public FormatException() {
  }

  /**
   * Use this constructor when the underlying cause must be kept. The shared INSTANCE has none.
   */
  public FormatException(Throwable cause) {
    super(cause);
  }

  // A fresh instance under test runs, the shared one otherwise
  public static FormatException getInstance() {
    // Only test runs allocate here. Elsewhere every caller gets the same object.
    return inTestMode ? new FormatException() : INSTANCE;
  }

}
