package scan.decode;

/**
 * Base class for exceptions thrown while decoding a barcode.
 */
@SuppressWarnings("serial")
public abstract class ReaderException extends Exception {

  // Set when running under the surefire test runner
  public static final boolean inTestMode = System.getProperty("surefire.test.class.path") != null;
  /**
   * One empty array shared by every subclass's static INSTANCE.
   */
  public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

  // Stack traces are never filled in
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }

  public ReaderException() {
  }

  public ReaderException(Throwable cause) {
    super(cause);
  }

}
