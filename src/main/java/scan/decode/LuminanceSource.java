package scan.decode;

/**
 * Greyscale luminance of an image to decode, one byte per pixel: [width] x [height] pixels, read
 * a row or the whole matrix at a time.
 */
public abstract class LuminanceSource
{
    public final int width;
    public final int height;

    protected LuminanceSource(int width, int height)
    {
        this.width  = width;
        this.height = height;
    }

    /** Row [y] of the luminance data, in [row] when it is large enough. */
    public abstract byte[] getRow(int y, byte[] row);

    /** All luminance data, row after row (width * height bytes). */
    public abstract byte[] getMatrix();

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }
}
