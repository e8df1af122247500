/*
 * Runnable that passes its stored result to callback.z when run; every kind takes the same path,
 * and since Void has no instances the result is always null.
 */
package evreza.compat;

import android.support.v4.media.session.h_2;

public final class SuccessNotifier implements Runnable {
  public final int kind;
  public final h_2 callback;
  public final Void result;

  public SuccessNotifier(h_2 callback, Void result, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        callback.z(result);
        break;
      case 1:
        callback.z(result);
        break;
      case 2:
        callback.z(result);
        break;
      case 3:
        callback.z(result);
        break;
      case 4:
        callback.z(result);
        break;
      default:
        callback.z(result);
    }
  }
}
