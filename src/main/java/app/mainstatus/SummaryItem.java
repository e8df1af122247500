/*
 * Reduced contract for summary entries: only icon and title resource ids.
 */
package app.mainstatus;

public interface SummaryItem {
    int getIconResId();

    int getTitleResId();
}
