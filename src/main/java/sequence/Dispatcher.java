/*
 * Declares how payloads are passed to an extractor output with an id generator, and then completed
 * or flushed.
 */
package sequence;

import media.Payload;
import media.ScratchBuffer;
import extractor.ExtractorOutput;
import extractor.MatroskaParseException;

public interface Dispatcher {
     void dispatch(Payload payload, ExtractorOutput recipient, IdGenerator IdGenerator);
     void complete(ScratchBuffer buffer, boolean flag) throws MatroskaParseException;

     void flush();
}
