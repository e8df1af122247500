/*
 * Declares an abstract class with no declared members of its own.
 */
package app.map.detail;

public abstract class ViewModeSwitchMap {
}
