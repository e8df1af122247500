package observe;

/** Something that is handed a value to act on once it is delivered on the main thread. */
public interface DeviceDaoHolder {
}
