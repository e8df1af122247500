package app.remote.seat;

/** The seat positions under the name the seat control screen's binding reads them by (see SeatPosition2). */
public final class SeatPosition {
    public static final SeatPosition2 FrontLeft = SeatPosition2.FrontLeft;
    public static final SeatPosition2 FrontRight = SeatPosition2.FrontRight;
    public static final SeatPosition2 RearLeft = SeatPosition2.RearLeft;
    public static final SeatPosition2 RearRight = SeatPosition2.RearRight;

    private SeatPosition() {
    }
}
