package scan.decode;

/**
 * Thrown when a barcode was decoded but its checksum did not match.
 */
@SuppressWarnings("serial")
public final class ChecksumException extends ReaderException {

  /**
   * Shared instance, so a throw carries no trace or cause of its own.
   */
  public static final ChecksumException INSTANCE = new ChecksumException();
  static {
    // Keeps the shared instance's trace empty, as fillInStackTrace records nothing.
    INSTANCE.setStackTrace(NO_STACK_TRACE);
  }

  /**
   * Each call creates a separate instance, unlike INSTANCE, which every throw shares.
   */
  public ChecksumException() {
  }

  // A fresh instance under test runs, the shared one otherwise
  public static ChecksumException getInstance() {
    // Test runs get distinct objects, so one test's exception never is another's.
    return inTestMode ? new ChecksumException() : INSTANCE;
  }

}
