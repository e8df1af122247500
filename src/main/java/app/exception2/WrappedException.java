/*
 * Exception that carries either its own message or another exception. The other exception is held
 * in a public, reassignable field rather than as the standard cause.
 */
package app.exception2;

public final class WrappedException extends Exception {
   public Throwable wrapped;

   public WrappedException(Exception wrapped) {
      this.wrapped = wrapped;
   }

   // Falls back to the wrapped exception's message
   @Override
   public final String getMessage() {
      String message = super.getMessage();
      // Only a null own message triggers the fallback, and a message built with the String
      // constructor leaves wrapped null.
      if (message == null) {
         Throwable wrapped = this.wrapped;
         if (wrapped != null) {
            message = wrapped.getMessage();
         }
      }

      return message;
   }

   public WrappedException(String message) {
      super(message);
   }
}
