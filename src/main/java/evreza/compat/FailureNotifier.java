/*
 * Runnable that hands its stored Throwable to callback.w when run; every kind value, listed or
 * not, takes the same path, so kind does not change the outcome.
 */
package evreza.compat;

import android.support.v4.media.session.h_2;

public final class FailureNotifier implements Runnable {
  public final int kind;
  public final h_2 callback;
  public final Throwable error;


  public FailureNotifier(h_2 callback, Throwable error, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.error = error;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        callback.w(error);
        break;
      case 1:
        callback.w(error);
        break;
      case 2:
        callback.w(error);
        break;
      case 3:
        callback.w(error);
        break;
      case 4:
        callback.w(error);
        break;
      case 5:
        callback.w(error);
        break;
      case 6:
        callback.w(error);
        break;
      default:
        callback.w(error);
    }
  }
}
