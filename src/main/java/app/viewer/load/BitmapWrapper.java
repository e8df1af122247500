package app.viewer.load;

import android.graphics.Bitmap;

/**
 * Wrapper for a Bitmap.
 */
public final class BitmapWrapper
{
	/**
	 * Bitmap instance
	 */
	public final Bitmap bitmap;

	/**
	 * @param bitmap {@link Bitmap} instance
	 */
	public BitmapWrapper(Bitmap bitmap)
	{
		// The bitmap must not be null, since its size is read immediately.
		this.bitmap = bitmap;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
	}
}
