package panorama;

/**
 * The surround-view data of one capture: the four side cameras (front, rear, left, right: views 0
 * to 3) and the top camera (view 4), and which doors, trunk and mirrors were open.
 */
public class PanoramaSource {
    public final PanoramaState front = new PanoramaState();
    public final PanoramaState rear = new PanoramaState();
    public final PanoramaState left = new PanoramaState();
    public final PanoramaState right = new PanoramaState();
    public final PanoramaState top = new PanoramaState();
    public final DoorState doorState = new DoorState();

    /** View i: 0 front, 1 rear, 2 left, 3 right, anything else the top camera. */
    public PanoramaState getState(int index) {
        switch (index) {
            case 0:
                return front;
            case 1:
                return rear;
            case 2:
                return left;
            case 3:
                return right;
            default:
                return top;
        }
    }

    /** The same as getState (the loaders' name). */
    public PanoramaState stateFor(int index) {
        return getState(index);
    }

    /** What was open on the car when the surround view was taken. */
    public static class DoorState {
        public boolean frontLeftOpen;
        public boolean frontRightOpen;
        public boolean backLeftOpen;
        public boolean backRightOpen;
        public boolean trunkOpen;
        public boolean sideMirrorOpen;

        /** Nothing is open. */
        public boolean isEmpty() {
            return !frontLeftOpen && !frontRightOpen && !backLeftOpen && !backRightOpen && !trunkOpen && !sideMirrorOpen;
        }
    }
}
