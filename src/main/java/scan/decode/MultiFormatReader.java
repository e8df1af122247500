/*
 * Chooses a set of barcode readers from the decoding hints and tries them on an image one after
 * another, returning the first result. Each public decode call first runs configure, which stores
 * the hints and rebuilds the readers array. It then runs decodeInternal, which hands those stored
 * hints to each reader in turn. The readers and hints fields are the state shared between the two
 * steps, so calling decodeInternal on its own reuses whatever the last configure built. Calling it
 * before any configure finds readers null and throws NotFoundException.
 */
package scan.decode;

import app.aztecpdf.AztecPdf417Reader;
import app.core.holder.MultiTypeHolder;
import app.datamatrix.DataMatrixReader;
import app.maxicode.MaxiCodeReader;
import app.oned.OneDimensionalReader;
import app.qrcode.QrCodeReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * MultiFormatReader tries a list of readers in turn. By default it attempts to decode all
 * supported barcode formats. Optionally, a hints map can restrict the formats, for example only
 * decoding QR codes.
 */
public final class MultiFormatReader implements BarcodeReader
{

    /**
     * The array order is the priority order: decodeInternal returns the result of the first reader
     * that succeeds.
     */
    public BarcodeReader[] readers;
    public Map       hints;

    @Override
    public Result decode(MultiTypeHolder image, EnumMap hints) throws NotFoundException
    {
        // A fresh set of reader instances is built on every call, and any previous readers are
        // dropped.
        configure(hints); return decodeInternal(image);
    }

    @Override
    public void reset()
    {
        // Forwards reset to each current reader. Before the first configure this does nothing.
        if (readers != null)
            for (BarcodeReader reader : readers) reader.reset();
    }

    @Override
    public Result decode(MultiTypeHolder image) throws NotFoundException
    {
        // Passing null hints selects the full default reader list without try-harder ordering.
        configure(null); return decodeInternal(image);
    }

    public Result decodeInternal(MultiTypeHolder image) throws NotFoundException
    {
        if (readers != null)
        {
            for (BarcodeReader reader : readers)
            {
                // Any ReaderException, whether a checksum, format or not-found failure, is
                // swallowed so the next reader gets its turn.
                try
                {
                    return reader.decode(image, (EnumMap) hints);
                }
                catch (ReaderException re)
                {
                    // continue
                }
            }
        }
        // Reached when every reader failed or none were configured. The one shared instance is
        // thrown, and ReaderException never fills in its stack trace.
        throw NotFoundException.INSTANCE;
    }

    public void configure(EnumMap passedHints)
    {
        // Stored even when null, because decodeInternal passes this field, cast to EnumMap, to
        // every reader.
        this.hints = passedHints;

        boolean tryHarder = false;
        Collection<BarcodeFormat> collection;
        if (passedHints != null)
        {
            // Only the presence of the TRY_HARDER key counts; its value is never read.
            tryHarder  = passedHints.containsKey(DecodeHintType.TRY_HARDER);
            // An unchecked cast. A POSSIBLE_FORMATS value that is not a Collection throws
            // ClassCastException here.
            collection = (Collection<BarcodeFormat>) passedHints.get(DecodeHintType.POSSIBLE_FORMATS);
        }
        else
            collection = null;

        Collection<BarcodeReader> readers = new ArrayList<>();
        if (collection != null)
        {
            // Any one of these eleven one-dimensional formats is enough to add the single
            // OneDimensionalReader.
            boolean oneDSupport = collection.contains(BarcodeFormat.UPC_A)
                || collection.contains(BarcodeFormat.UPC_E)
                || collection.contains(BarcodeFormat.EAN_13)
                || collection.contains(BarcodeFormat.EAN_8)
                || collection.contains(BarcodeFormat.CODABAR)
                || collection.contains(BarcodeFormat.CODE_39)
                || collection.contains(BarcodeFormat.CODE_93)
                || collection.contains(BarcodeFormat.CODE_128)
                || collection.contains(BarcodeFormat.ITF)
                || collection.contains(BarcodeFormat.RSS_14)
                || collection.contains(BarcodeFormat.RSS_EXPANDED);
            // Put 1D readers upfront in "normal" mode
            if (oneDSupport && !tryHarder)
                readers.add(new OneDimensionalReader(passedHints, 0));
            // Each two-dimensional format listed adds its own reader. AZTEC and PDF_417 share
            // AztecPdf417Reader, built with the arguments 0 and 1. Example: formats [QR_CODE,
            // EAN_13] with TRY_HARDER produce [QrCodeReader, OneDimensionalReader].
            if (collection.contains(BarcodeFormat.QR_CODE))
                readers.add(new QrCodeReader());
            if (collection.contains(BarcodeFormat.DATA_MATRIX))
                readers.add(new DataMatrixReader());
            if (collection.contains(BarcodeFormat.AZTEC))
                readers.add(new AztecPdf417Reader(0));
            if (collection.contains(BarcodeFormat.PDF_417))
                readers.add(new AztecPdf417Reader(1));
            if (collection.contains(BarcodeFormat.MAXICODE))
                readers.add(new MaxiCodeReader());
            // At end in "try harder" mode
            if (oneDSupport && tryHarder)
                readers.add(new OneDimensionalReader(passedHints, 0));
        }

        // The list is empty when there are no hints, no POSSIBLE_FORMATS, or formats that include
        // none of those checked above. All readers are then used.
        if (readers.isEmpty())
        {
            // As in the branch above, try-harder mode moves the one-dimensional reader from first
            // place to last.
            if (!tryHarder)
                readers.add(new OneDimensionalReader(passedHints, 0));
            readers.add(new QrCodeReader());
            readers.add(new DataMatrixReader());
            readers.add(new AztecPdf417Reader(0));
            readers.add(new AztecPdf417Reader(1));
            readers.add(new MaxiCodeReader());
            // At end in "try harder" mode
            if (tryHarder)
                readers.add(new OneDimensionalReader(passedHints, 0));
        }

        // Freezes the chosen order into the array that decodeInternal walks.
        this.readers = readers.toArray(new BarcodeReader[readers.size()]);
    }

}
