/*
 * Runnable that, when run, adds offsetTime to both the elapsedTime and totalElapsedTime values of
 * the fragment's view model. It does this only when position equals the current index and
 * skipRemoteUpdate is false. Otherwise it changes nothing.
 */
package app.zalvono.events;

import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment;

public final class RemoteEventSeekTask implements Runnable {

  public final UxZalvoNoRemoteEventListEditFragment fragment;
  public final long offsetTime;
  public final int position;
  public final boolean skipRemoteUpdate;
  public final int mode;

  public RemoteEventSeekTask(final int position, final UxZalvoNoRemoteEventListEditFragment fragment, final boolean skipRemoteUpdate, final long offsetTime, final int mode) {
    this.mode = mode;
    this.position = position;
    this.fragment = fragment;
    this.skipRemoteUpdate = skipRemoteUpdate;
    this.offsetTime = offsetTime;
  }

  @Override
  public void run() {
    // Advances both time values by the offset while this position is still the current one
    Integer current = fragment.getViewModel().currentIndex.d();
    // A null current index counts as 0, so a task built for position 0 still applies.
    int key = current == null ? 0 : current;
    if (position == key && !skipRemoteUpdate) {
      Long elapsed = fragment.getViewModel().elapsedTime.d();
      // A null value counts as 0. For example, elapsed 1000 with offset 500 becomes 1500, and a
      // null elapsed becomes 500.
      fragment.getViewModel().elapsedTime.j((elapsed == null ? 0L : elapsed) + offsetTime);
      Long totalElapsed = fragment.getViewModel().totalElapsedTime.d();
      fragment.getViewModel().totalElapsedTime.j((totalElapsed == null ? 0L : totalElapsed) + offsetTime);
    }
  }
}
