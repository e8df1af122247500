package data;

/** The door, trunk and mirror state the surround view draws over the car; empty when nothing is open. */
public class CarStatus {
    public boolean trunkOpen;
    public boolean frontLeftOpen;
    public boolean frontRightOpen;
    public boolean rearLeftOpen;
    public boolean rearRightOpen;
    /** Whether the folded side mirrors are drawn. */
    public boolean showMirror;

    public boolean isEmpty() {
        return !(trunkOpen || frontLeftOpen || frontRightOpen || rearLeftOpen || rearRightOpen || showMirror);
    }
}
