package h1;

/** An open database handed to the open/create callbacks; k runs the step the callback asks for on it. */
public interface g {
    void k();
}
