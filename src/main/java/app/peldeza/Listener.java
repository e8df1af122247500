/*
 * Single-method callback that receives one CarDataItemViewModel item.
 */
package app.peldeza;

public interface Listener {
    void handle(CarDataItemViewModel item);
}
