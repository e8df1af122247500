package common;

import proto.ProtoWriter;
import protoerrors.ReadException;

/** A message that writes its own fields, in wire format, to a ProtoWriter. */
public interface Cleanable {
    void writeTo(ProtoWriter writer) throws ReadException;
}
