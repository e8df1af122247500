package observe;

/** The action run for a delivered value (DispatchRunnable kind 6 posts it). */
public interface AuthAction extends DeviceDaoHolder {
    void handle(BaseBinding22 value);
}
