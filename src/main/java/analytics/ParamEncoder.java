package analytics;

/** Writes one event parameter value into the stored event's parameter builder. */
public interface ParamEncoder {
    void encodeValue(Object parameterBuilder, Object value);
}
