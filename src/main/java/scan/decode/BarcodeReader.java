package scan.decode;

import app.core.holder.MultiTypeHolder;
import java.util.EnumMap;

/**
 * The interface for reading a barcode image.
 */
public interface BarcodeReader {

  /**
   * Decodes an image.
   * @param image the image to decode.
   * @param hints decoding hints, may be null.
   * @return the decoded barcode's contents and other information.
   */
  Result decode(MultiTypeHolder image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException;

  /**
   * MultiFormatReader forwards this call to every reader it has configured.
   */
  void reset();

  /**
   * @see BarcodeReader#decode(MultiTypeHolder, EnumMap)
   */
  Result decode(MultiTypeHolder image) throws ChecksumException, FormatException, NotFoundException;

}
