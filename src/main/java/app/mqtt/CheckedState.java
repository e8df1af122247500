/*
 * Result state carrying one boolean telling whether something is checked.
 */
package app.mqtt;

public final class CheckedState extends ResultState {

    public final boolean checked;

    public CheckedState(boolean checked) {
        this.checked = checked;
    }
}
