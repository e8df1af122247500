package media;

/**
 * What a stream reader is started with (sequence.Dispatcher.dispatch), next to the recipient of its
 * tracks and their id source. No member of it is read yet.
 */
public class Payload {
}
