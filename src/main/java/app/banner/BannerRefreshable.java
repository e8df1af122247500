/*
 * Single-method contract for banner components that can be told to refresh.
 */
package app.banner;

public interface BannerRefreshable {
    void refresh();
}
