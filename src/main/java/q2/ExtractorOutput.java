package q2;

/** Where an extractor puts the tracks it reads from a stream (handed to the chosen extractor once). */
public interface ExtractorOutput {
    /** Told that every track has been made (the extractor's last program map was read). */
    void b();
}
