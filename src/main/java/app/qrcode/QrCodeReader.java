package app.qrcode;

import app.core.holder.MultiTypeHolder;
import scan.decode.ChecksumException;
import scan.decode.FormatException;
import scan.decode.LibraryReaders;
import scan.decode.NotFoundException;
import scan.decode.BarcodeReader;
import scan.decode.Result;

import java.util.EnumMap;

/** Finds and decodes a QR code, handing on to the served library's QR reader. */
public final class QrCodeReader implements BarcodeReader {

    public QrCodeReader() {
    }

    @Override
    public Result decode(MultiTypeHolder image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {
        return LibraryReaders.decode(new com.google.zxing.qrcode.QRCodeReader(), image, hints);
    }

    @Override
    public Result decode(MultiTypeHolder image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public void reset() {
    }
}
