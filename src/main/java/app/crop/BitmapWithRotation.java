/*
 * Pairs a bitmap with an integer rotation; both fields are final and set once in the constructor.
 */
package app.crop;

import android.graphics.Bitmap;

public final class BitmapWithRotation {
   public final Bitmap bitmap;
   public final int rotation;

   public BitmapWithRotation(Bitmap bitmap, int rotation) {
      this.bitmap = bitmap;
      this.rotation = rotation;
   }
}
