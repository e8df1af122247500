package scan.decode;

import app.core.holder.MultiTypeHolder;

import java.util.EnumMap;
import java.util.Map;

/**
 * Hands a decode to the served barcode library (com.google.zxing): the image's binarized bits become
 * the library's bitmap, the hints its hints, and its result, or failure, the app's own.
 */
public final class LibraryReaders {
    private LibraryReaders() {
    }

    /** A binarizer that gives the already binarized bits as they are. */
    private static final class FixedBinarizer extends com.google.zxing.Binarizer {
        private final com.google.zxing.common.BitMatrix matrix;

        FixedBinarizer(com.google.zxing.common.BitMatrix matrix) {
            super(new com.google.zxing.PlanarYUVLuminanceSource(
                new byte[matrix.getWidth() * matrix.getHeight()], matrix.getWidth(), matrix.getHeight(),
                0, 0, matrix.getWidth(), matrix.getHeight(), false));
            this.matrix = matrix;
        }

        @Override
        public com.google.zxing.common.BitArray getBlackRow(int y, com.google.zxing.common.BitArray row) {
            return matrix.getRow(y, row);
        }

        @Override
        public com.google.zxing.common.BitMatrix getBlackMatrix() {
            return matrix;
        }

        @Override
        public com.google.zxing.Binarizer createBinarizer(com.google.zxing.LuminanceSource source) {
            return new FixedBinarizer(matrix);
        }
    }

    /** The app's hints as the library's (same names; formats mapped by name); null stays null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<com.google.zxing.DecodeHintType, Object> libraryHints(Map hints) {
        Map<com.google.zxing.DecodeHintType, Object> libraryHints = null;
        if (hints != null) {
            libraryHints = new EnumMap<>(com.google.zxing.DecodeHintType.class);
            for (Object entry : hints.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                Object value = e.getValue();
                if (value instanceof java.util.Collection) {
                    java.util.List<com.google.zxing.BarcodeFormat> formats = new java.util.ArrayList<>();
                    for (Object format : (java.util.Collection) value) {
                        formats.add(com.google.zxing.BarcodeFormat.valueOf(((Enum) format).name()));
                    }
                    value = formats;
                }
                libraryHints.put(com.google.zxing.DecodeHintType.valueOf(((Enum) e.getKey()).name()), value);
            }
        }
        return libraryHints;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Result decode(com.google.zxing.Reader reader, MultiTypeHolder image, EnumMap hints)
        throws NotFoundException, ChecksumException, FormatException {
        com.google.zxing.BinaryBitmap bitmap = new com.google.zxing.BinaryBitmap(
            new FixedBinarizer(image.getBinarizedBitmap().toLibraryMatrix()));
        Map<com.google.zxing.DecodeHintType, Object> libraryHints = libraryHints(hints);
        com.google.zxing.Result found;
        try {
            found = reader.decode(bitmap, libraryHints);
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.INSTANCE;
        } catch (com.google.zxing.ChecksumException e) {
            throw ChecksumException.INSTANCE;
        } catch (com.google.zxing.FormatException e) {
            throw FormatException.INSTANCE;
        }
        com.google.zxing.ResultPoint[] points = found.getResultPoints();
        ResultPoint[] ownPoints = new ResultPoint[points == null ? 0 : points.length];
        for (int i = 0; i < ownPoints.length; i++) {
            ownPoints[i] = points[i] == null ? null : new ResultPoint(points[i].getX(), points[i].getY());
        }
        return new Result(found.getText(), found.getRawBytes(), ownPoints,
            BarcodeFormat.valueOf(found.getBarcodeFormat().name()));
    }
}
