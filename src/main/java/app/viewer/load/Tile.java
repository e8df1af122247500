package app.viewer.load;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Tile class. Each instance represents a rectangular portion of the source image. */
public final class Tile
{
	/** Source region of the tile */
	public Rect sourceRect;
	/** Sample size passed to the decoder */
	public int sampleSize;
	/**
	 * Neither load task reads or writes this; decodeRect is recomputed from sourceRect before
	 * every decode.
	 */
	public Rect visibleRect;
	/** Decoded bitmap */
	public Bitmap bitmap;
	/**
	 * Whether the bitmap is being loaded asynchronously in a background
	 * task
	 */
	public boolean loading;
	/**
	 * Whether the tile may be decoded; the load task skips it otherwise
	 */
	public boolean loaded;
	/** Region to be decoded */
	public Rect decodeRect;
}
