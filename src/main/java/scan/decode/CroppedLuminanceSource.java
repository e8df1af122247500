/*
 * Serves a width by height window, with its top-left corner at (left, top), of a row-major 8-bit
 * luminance buffer of size dataWidth by dataHeight. The constructor checks that the window's right
 * and bottom edges fit, then stores the buffer reference. Both getMatrix and getRow read the
 * caller's bytes directly, so later changes to that array show through. getMatrix copies the
 * window out unless it covers the whole buffer; getRow copies one window row into a reusable
 * buffer.
 */
package scan.decode;

/**
 * Takes a Matrix of 8 bit (Luminance) data and exposes a cropped
 * rectangle of it.
 */
public final class CroppedLuminanceSource extends LuminanceSource
{

    public final byte[] data;
    public final int    dataWidth;
    public final int    dataHeight;
    public final int    left;
    public final int    top;

    public CroppedLuminanceSource(byte[] matrix, int dataWidth, int dataHeight, int left, int top, int width, int height)
    {
        super(width, height);

        // For example, left 10 with width 100 against dataWidth 100 gives 110 > 100, so the
        // constructor throws.
        if (width + left > dataWidth || height + top > dataHeight)
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");

        this.data       = matrix;
        this.dataWidth  = dataWidth;
        this.dataHeight = dataHeight;
        this.left       = left;
        this.top        = top;
    }

    /**
     * If both sizes match the data, the constructor's check forces left and top to 0, so the
     * original array itself is returned, not a copy.
     */
    @Override
    public byte[] getMatrix()
    {
        // if there's no cropping, return the entire Matrix
        if (dataWidth == width && dataHeight == height)
            return data;

        int area   = width * height;
        byte[] matrix = new byte [area];
        // This is the index of the window's top-left byte. For example, top 2, left 5 and
        // dataWidth 100 give 205.
        int    offset = top * dataWidth + left;

        // if cropping, copy each Matrix row into Matrix without the cropped-out data
        if (dataWidth == width)
        {
            // Equal widths force left to 0, so the window's rows lie end to end and one copy of
            // area bytes suffices.
            System.arraycopy(data, offset, matrix, 0, area);
        }
        else
        {
            for (int y = 0; y < height; y ++)
            {
                // Each source row starts dataWidth bytes further on, while target rows are packed
                // at width. Continuing the example, y 1 reads from 305.
                int inputOffset  = offset + (y * dataWidth);
                int outputOffset = y * width;
                System.arraycopy(data, inputOffset, matrix, outputOffset, width);
            }
        }

        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] buffer)
    {

        if (y < 0 || y >= height)
            throw new IllegalArgumentException("Requested row is outside the image: " + y);

        // Create a zeroed buffer:
        if (buffer == null || buffer.length < this.width)
            buffer = new byte[this.width];

        // A buffer shorter than width is replaced. A longer one has only its first width bytes
        // overwritten. Example: y 1, top 2, left 5 and dataWidth 100 give offset 305.
        int offset = ((y + top) * dataWidth) + left;
        System.arraycopy(data, offset, buffer, 0, width);
        return buffer;
    }

}
