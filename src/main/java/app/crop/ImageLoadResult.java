/*
 * Holds the outcome of an image load. Each constructor fills one of bitmap, uri or error from its
 * argument and leaves the other two null. The two success forms also record the sample size they
 * are given.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageLoadResult {
   public final Bitmap bitmap;
   public final Uri uri;
   public final Exception error;
   public final int sampleSize;

   public ImageLoadResult(Bitmap bitmap, int sampleSize) {
      this.bitmap = bitmap;
      this.uri = null;
      this.error = null;
      this.sampleSize = sampleSize;
   }

   public ImageLoadResult(Uri uri, int sampleSize) {
      this.bitmap = null;
      this.uri = uri;
      this.error = null;
      this.sampleSize = sampleSize;
   }

   public ImageLoadResult(Exception error) {
      this.bitmap = null;
      this.uri = null;
      this.error = error;
      // Error results always report a fixed sample size of 1.
      this.sampleSize = 1;
   }
}
