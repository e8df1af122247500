package exif;

import android.media.ExifInterface;

import java.io.IOException;

/** Reads the EXIF data of an image file (through the platform ExifInterface). */
public final class ExifReader {
    public final ExifInterface exif;

    public ExifReader(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    /** The orientation tag (ExifInterface.ORIENTATION_*), ORIENTATION_NORMAL when absent. */
    public int readOrientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }
}
