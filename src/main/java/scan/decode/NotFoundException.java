package scan.decode;

/**
 * Thrown when an image does not
 * contain a detectable barcode.
 */
@SuppressWarnings("serial")
public final class NotFoundException extends ReaderException {

  /**
   * There is no getInstance, so this one object is thrown even in test mode.
   */
  public static final NotFoundException INSTANCE;
  static {
    INSTANCE = new NotFoundException();
    INSTANCE.setStackTrace(NO_STACK_TRACE);
  }

  /** The same shared instance under the name the MaxiCode reader throws it by. */
  public static final NotFoundException f = INSTANCE;

}
