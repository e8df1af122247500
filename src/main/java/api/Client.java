package api;

/** A connected service client built by EvreZaSdkUtils.buildClient. */
public interface Client {
}
