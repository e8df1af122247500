/*
 * Callbacks for selecting and deselecting a RemoteVideoItem. Only selection reports isFromApp.
 */
package app.zalvono.events;

public interface SelectionListener {

  void onSelected(RemoteVideoItem item, boolean isFromApp);

  void onDeselected(RemoteVideoItem item);
}
