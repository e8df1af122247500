/*
 * Decodes one tile's region of the source image in the background and stores the result on the
 * tile on the main thread. The constructor marks the tile as loading. When no bitmap results, that
 * mark is cleared in doInBackground, or in onPostExecute after a caught error. Decoding runs under
 * the view's decoder read lock. A delivered tile may trigger the one-time image-loaded notice and
 * the release of the view's single bitmap.
 */
package app.viewer.load;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.welvara.ccs.zalvono.screen.viewer.view.CustomSubsamplingScaleImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Async task used to load images without blocking the main thread.
 */
public final class TileLoadTask extends AsyncTask<Void, Void, Bitmap>
{
	private static final String TAG = "CustomSubsamplingScaleImageView";

	public final WeakReference<CustomSubsamplingScaleImageView> viewRef;
	public final WeakReference<ImageRegionDecoder> decoderRef;
	public final WeakReference<Tile> tileRef;
	public Exception loadError;

	public TileLoadTask(CustomSubsamplingScaleImageView view, ImageRegionDecoder decoder, Tile tile)
	{
		this.viewRef = new WeakReference<>(view);
		this.decoderRef = new WeakReference<>(decoder);
		this.tileRef = new WeakReference<>(tile);
		// Set before the task runs, so the tile counts as in flight from the moment the task is
		// created.
		tile.loading = true;
	}

	@Override
	public Bitmap doInBackground(Void... params)
	{
		try
		{
			CustomSubsamplingScaleImageView view = viewRef.get();
			ImageRegionDecoder decoder = decoderRef.get();
			Tile tile = tileRef.get();
			// tile.loaded gates decoding. When any check fails and the tile still exists, loading
			// is cleared so the tile is not left marked as in flight.
			if (decoder != null && tile != null && view != null && decoder.isReady() && tile.loaded)
			{
				ReentrantReadWriteLock decoderLock = view.decoderLock;
				view.debug("TileLoadTask.doInBackground, tile.sRect=%s, tile.sampleSize=%d", tile.sourceRect, tile.sampleSize);
				decoderLock.readLock().lock();
				try
				{
					// Readiness is checked again under the read lock, because it may have changed
					// between the first check and taking the lock.
					if (decoder.isReady())
					{
						// Fills tile.decodeRect from tile.sourceRect through the view, so the
						// decoder reads the mapped region rather than the source rectangle itself.
						CustomSubsamplingScaleImageView.mapToDecodeRect(view, tile.sourceRect, tile.decodeRect);
						return decoder.decodeRegion(tile.decodeRect, tile.sampleSize);
					}
					else
					{
						// The null returned after this reaches onPostExecute with no loadError, so
						// nothing further happens.
						tile.loading = false;
					}
				}
				finally
				{
					decoderLock.readLock().unlock();
				}
			}
			else if (tile != null)
			{
				tile.loading = false;
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "Failed to decode tile", e);
			loadError = e;
		}
		catch (OutOfMemoryError e)
		{
			Log.e(TAG, "Failed to decode tile - OutOfMemoryError", e);
			loadError = new RuntimeException(e);
		}
		return null;
	}

	@Override
	public void onPostExecute(Bitmap bitmap)
	{
		CustomSubsamplingScaleImageView subsamplingScaleImageView = viewRef.get();
		Tile tile = tileRef.get();
		if (subsamplingScaleImageView != null && tile != null)
		{
			if (bitmap != null)
			{
				tile.bitmap = bitmap;
				tile.loading = false;
				synchronized (subsamplingScaleImageView)
				{
					subsamplingScaleImageView.debug("onTileLoaded");
					subsamplingScaleImageView.checkReady();
					boolean baseLayerReady = subsamplingScaleImageView.isBaseLayerReady();
					// imageLoadedSent lets the notice fire at most once, even when many tiles
					// finish after the base layer is ready.
					if (!subsamplingScaleImageView.imageLoadedSent && baseLayerReady)
					{
						subsamplingScaleImageView.notifyImageLoaded();
						subsamplingScaleImageView.imageLoadedSent = true;
					}
					// Drop the single bitmap once the base layer is ready
					if (subsamplingScaleImageView.isBaseLayerReady())
					{
						Bitmap previewBitmap = subsamplingScaleImageView.bitmap;
						if (previewBitmap != null)
						{
							// A cached bitmap is dropped from the view but not recycled.
							if (!subsamplingScaleImageView.bitmapIsCached)
							{
								previewBitmap.recycle();
							}
							subsamplingScaleImageView.bitmap = null;
							subsamplingScaleImageView.bitmapIsPreview = false;
							subsamplingScaleImageView.bitmapIsCached = false;
						}
					}
					subsamplingScaleImageView.invalidate();
				}
			}
			else if (loadError != null)
			{
				// A failed decode clears the flag so the tile can be requested again later.
				tile.loading = false;
			}
		}
	}
}
