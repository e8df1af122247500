/*
 * Decodes an image off the main thread, works out how far it must be rotated, and hands the result
 * to the view on the main thread. doInBackground decodes through the factory's decoder. It reads
 * the rotation from the media store for content URIs, or from EXIF for plain file URIs.
 * onPostExecute either offers the bitmap as a preview or passes it with its rotation to
 * onImageLoaded. If the view, context or factory has been collected, the task returns null and
 * delivers nothing.
 */
package app.viewer.load;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.welvara.ccs.zalvono.screen.viewer.view.CustomSubsamplingScaleImageView;

import exif.ExifReader;

import java.lang.ref.WeakReference;

/** Async task used to load images without blocking the main thread. */
public final class BitmapLoadTask extends AsyncTask<Void, Void, Integer>
{
	private static final String TAG = "CustomSubsamplingScaleImageView";
	private static final String FILE_SCHEME = "file:///";
	private static final String ASSET_SCHEME = "file:///android_asset/";

	/**
	 * Weak references, so a pending task does not keep the view, context or decoder factory alive.
	 */
	public final WeakReference<CustomSubsamplingScaleImageView> viewRef;
	public final WeakReference<Context> contextRef;
	public final WeakReference<DecoderFactory<? extends ImageDecoder>> decoderFactoryRef;
	public final Uri sourceUri;
	public final boolean previewOnly;

	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it on the
	 * main thread.
	 */
	public Bitmap decodedBitmap;
	/**
	 * Holds the failure from doInBackground; an OutOfMemoryError is wrapped in a RuntimeException
	 * so the field can stay an Exception.
	 */
	public Exception loadError;

	public BitmapLoadTask(
			CustomSubsamplingScaleImageView imageView,
			Context context,
			DecoderFactory<? extends ImageDecoder> decoderFactory,
			Uri source,
			boolean preview)
	{
		viewRef = new WeakReference<>(imageView);
		contextRef = new WeakReference<>(context);
		decoderFactoryRef = new WeakReference<>(decoderFactory);
		sourceUri = source;
		previewOnly = preview;
	}

	@Override
	public Integer doInBackground(Void... params)
	{
		Uri source = sourceUri;
		try
		{
			String sourceUriString = source.toString();
			Context context = contextRef.get();
			DecoderFactory<? extends ImageDecoder> decoderFactory = decoderFactoryRef.get();
			CustomSubsamplingScaleImageView imageView = viewRef.get();
			// If any weak reference has been cleared, nothing is decoded and the method returns
			// null without recording an error.
			if (context != null && decoderFactory != null && imageView != null)
			{
				imageView.debug("BitmapLoadTask.doInBackground");
				decodedBitmap = decoderFactory.make().decode(context, source);
				// Stays 0 unless a supported orientation is found. A failure while reading it is
				// only logged, so the image still loads unrotated.
				int rotation = 0;
				if (sourceUriString.startsWith(ContentResolver.SCHEME_CONTENT))
				{
					Cursor cursor = null;
					try
					{
						String[] columns = { MediaStore.Images.Media.ORIENTATION };
						cursor = context.getContentResolver().query(Uri.parse(sourceUriString), columns, null, null, null);
						if (cursor != null && cursor.moveToFirst())
						{
							int orientation = cursor.getInt(0);
							// The media store column holds degrees. Only values in
							// VALID_ORIENTATIONS are used, and -1 is refused even if the set
							// contains it.
							if (CustomSubsamplingScaleImageView.VALID_ORIENTATIONS.contains(orientation) && orientation != -1)
							{
								rotation = orientation;
							}
							else
							{
								Log.w(TAG, "Unsupported orientation: " + orientation);
							}
						}
					}
					catch (Exception e)
					{
						Log.w(TAG, "Could not get orientation of image from media store");
					}
					finally
					{
						if (cursor != null)
						{
							cursor.close();
						}
					}
				}
				else if (sourceUriString.startsWith(FILE_SCHEME) && !sourceUriString.startsWith(
						ASSET_SCHEME))
				{
					try
					{
						ExifReader exifReader = new ExifReader(sourceUriString.substring(FILE_SCHEME.length() - 1));
						int orientation = exifReader.readOrientation();
						if (orientation == ExifInterface.ORIENTATION_UNDEFINED || orientation == ExifInterface.ORIENTATION_NORMAL)
						{
							rotation = 0;
						}
						else if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
						{
							rotation = 90;
						}
						else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
						{
							rotation = 180;
						}
						else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
						{
							rotation = 270;
						}
						else
						{
							// Values other than the four above, such as the flipped orientations,
							// are only logged and leave rotation at 0.
							Log.w(TAG, "Unsupported EXIF orientation: " + orientation);
						}
					}
					catch (Exception e)
					{
						Log.w(TAG, "Could not get EXIF orientation of image");
					}
				}
				return rotation;
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "Failed to load bitmap", e);
			loadError = e;
		}
		catch (OutOfMemoryError e)
		{
			Log.e(TAG, "Failed to load bitmap - OutOfMemoryError", e);
			loadError = new RuntimeException(e);
		}
		// Reached after a caught error or when a reference was cleared; onPostExecute treats the
		// null rotation as nothing to deliver.
		return null;
	}

	@Override
	public void onPostExecute(Integer orientation)
	{
		CustomSubsamplingScaleImageView subsamplingScaleImageView = viewRef.get();
		if (subsamplingScaleImageView != null)
		{
			// A null rotation means the background work failed or was skipped, so the view
			// receives nothing.
			if (decodedBitmap != null && orientation != null)
			{
				if (previewOnly)
				{
					// The preview is only taken while no bitmap is set and the image has not been reported as loaded
					synchronized (subsamplingScaleImageView)
					{
						subsamplingScaleImageView.debug("onPreviewLoaded");
						if (subsamplingScaleImageView.bitmap == null && !subsamplingScaleImageView.imageLoadedSent)
						{
							subsamplingScaleImageView.bitmap = decodedBitmap;
							subsamplingScaleImageView.bitmapIsPreview = true;
							// The view is redrawn and laid out again only when checkReady reports
							// that it can now draw.
							if (subsamplingScaleImageView.checkReady())
							{
								subsamplingScaleImageView.invalidate();
								subsamplingScaleImageView.requestLayout();
							}
						}
						else
						{
							// The rejected preview is recycled here, since the view never received
							// it.
							decodedBitmap.recycle();
						}
					}
				}
				else
				{
					// A full load goes straight to the view together with its rotation in degrees.
					subsamplingScaleImageView.onImageLoaded(decodedBitmap, orientation);
				}
			}
		}
	}
}
