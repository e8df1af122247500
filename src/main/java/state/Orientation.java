package state;

/**
 * Which way a tile board moves for its move state: 2 (flung left: the previous tile slides in)
 * gives 3, 3 (flung right: the next tile slides in) gives 4, 4 and 5 (the current tile returns to
 * the centre from the left or the right) give 5 and 6; any other state (1, at rest) gives 0, a
 * still frame.
 */
public final class Orientation {
    private Orientation() {
    }

    public static int getDirection(int moveState) {
        return moveState >= 2 && moveState <= 5 ? moveState + 1 : 0;
    }
}
