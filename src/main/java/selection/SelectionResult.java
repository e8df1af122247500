package selection;

/**
 * Which copy of a loadable module to use: the versions found locally and remotely, and the choice
 * (-1 the local copy, 1 the remote one, 0 none).
 */
public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
