package scan.decode;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encapsulates the result of decoding a barcode within an image.
 */
public final class Result
{

    public final String text;
    public final byte[] rawBytes;
    public       ResultPoint[]
                            resultPoints;
    public final BarcodeFormat
                            format;
    /**
     * Stays null until metadata is first added.
     */
    public       Map       resultMetadata;

    /**
     * Delegates with a final argument of 0.
     */
    public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format)
    {
        this(text, rawBytes, resultPoints, format, 0);
    }

    public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, int blah)
    {
        this.text    = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format  = format;

        this.resultMetadata = null;
    }

    /**
     * @return raw text encoded by the barcode
     */
    @Override
    public String toString()
    {
        return text;
    }

    /**
     * Adds one metadata to the map
     * @param type of metadata to set
     * @param value value of metadata to set
     */
    public void putMetadata(ResultMetadataType type, Object value)
    {
        if (resultMetadata == null)
        {
            // Created lazily, so results that carry no metadata never allocate a map.
            resultMetadata = new EnumMap(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    /**
     * Adds a set of metadata to the map
     * @param newMetadata map to add
     */
    public void putAllMetadata(Map newMetadata)
    {
        // A null map is ignored.
        if (newMetadata != null)
        {
            if (resultMetadata == null)
            {
                // The caller's map is adopted, not copied, so later puts also change that map.
                resultMetadata = newMetadata;
            }
            else
            {
                resultMetadata.putAll(newMetadata);
            }
        }
    }

}
