/*
 * Converts packed RGB int pixels into one luminance byte per pixel in the constructor, then serves
 * rows or the whole grid from that byte array. The superclass is given the data's own width and
 * height, so for an instance as constructed, getMatrix's first check matches and returns the
 * stored array. getRow copies a single row starting at y * dataWidth.
 */
package scan.decode;

/**
 * Luminance source built from RGB (integers) pixel data.
 */
public final class RgbLuminanceSource extends LuminanceSource
{

    public final int    dataWidth;
    public final int    dataHeight;
    public final byte[] luminances;

    public RgbLuminanceSource(int dataWidth, int dataHeight, int[] pixels)
    {

        super(dataWidth, dataHeight);

        this.dataWidth  = dataWidth;
        this.dataHeight = dataHeight;

        // pixels needs at least dataWidth * dataHeight entries, or the loop throws
        // ArrayIndexOutOfBoundsException. Bits above 23, including any alpha, are masked away.
        luminances  = new byte[dataWidth*dataHeight]; int r,g,b;

        // Approximate luminance as (R + 2G + B) / 4
        for (int i=0; i < luminances.length; i++)
            { r = (pixels[i]>> 16) & 0xFF;
              // Shifting right by 7 and masking with 0x1FE yields twice the green byte in one
              // step. Example: pixel 0x00FF8040 gives r 255, g 256 and b 64, and (255 + 256 + 64)
              // / 4 = 143, stored in the signed byte as -113.
              g = (pixels[i]>>  7) & 0x1FE;
              b =  pixels[i]         & 0xFF;
              luminances[i] = (byte) ((r + g + b) / 4);
            }
    }

    @Override
    public byte[] getRow(int y, byte[] buffer)
    {
        // Rows outside 0 to height - 1 are rejected before any copy.
        if (y < 0 || y >= super.height)
            throw new IllegalArgumentException("Requested row is outside the image: " + y);

        // Create a zeroed buffer:
        if (buffer == null || buffer.length < super.width)
            buffer = new byte[super.width];

        // Rows start at multiples of dataWidth with no left or top offset, so row y covers
        // luminances[y * dataWidth] through luminances[y * dataWidth + width - 1].
        int offset = y * dataWidth;
        System.arraycopy(luminances, offset, buffer, 0, super.width);
        return buffer;
    }

    @Override
    public byte[] getMatrix()
    {
        // if there's no cropping, return the entire Matrix
        if (dataWidth == super.width && dataHeight == super.height)
            return luminances;

        int area   = super.width * super.height;
        byte[] matrix = new byte [area];
        // Copying starts at index 0, so any smaller region taken is the top-left width by height
        // corner of the data.
        int    offset = 0;

        // if cropping, copy each Matrix row into Matrix without the cropped-out data
        if (dataWidth == super.width)
        {
            // With equal widths the rows lie end to end, so the first area bytes form the result
            // in one copy.
            System.arraycopy(luminances, offset, matrix, 0, area);
        }
        else
        {
            // Otherwise the copy goes row by row, stepping dataWidth in the source and width in
            // the target. For example, y 2 reads from 2 * dataWidth and writes to 2 * width.
            for (int y = 0; y < super.height; y ++)
            {
                int inputOffset  = offset + (y * dataWidth);
                int outputOffset = y * super.width;
                System.arraycopy(luminances, inputOffset, matrix, outputOffset, super.width);
            }
        }

        return matrix;
    }

}
