package remotecall;

import proto.ProtoWriter;
import protoerrors.ReadException;

/**
 * Something that writes itself out: one call to a bound remote service (its request written for
 * the given client, the answer handed to the given result sink; CueHandler writes the parcel and
 * sends it through the client's binder), or a protocol-buffer message written to a ProtoWriter.
 */
public interface Writer {
    void write(Object client, Object resultSink) throws android.os.RemoteException;

    void writeTo(ProtoWriter writer) throws ReadException;
}
