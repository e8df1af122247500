package controls;

/**
 * Registered on the media controller to follow its showing and hiding; the controller hands the
 * change to the owner the registered adapter holds.
 */
public interface ControllerVisibilityListener {
}
