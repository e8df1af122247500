package events;

/** What is published together with a context (ContextPairPublisher); its content is the receiver's. */
public interface Payload {
}
