package remotecall;

/**
 * One call to a bound remote service: writes its request for the given client and hands the
 * answer to the given result sink (CueHandler writes the parcel and sends it through the
 * client's binder).
 */
public interface Writer {
    void write(Object client, Object resultSink);
}
