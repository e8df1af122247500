package D2;

/** Told of a data source's transfers (a bandwidth meter is one): the player hands it to the sources it opens. */
public interface TransferListener {
}
