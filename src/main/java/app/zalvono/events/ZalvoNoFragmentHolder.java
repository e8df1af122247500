/*
 * Holds a single UxZalvoNoFragment reference in a final field, with no behavior of its own.
 */
package app.zalvono.events;

import hmns.global.ui.pages.zalvono.UxZalvoNoFragment;

public final class ZalvoNoFragmentHolder {

    public final UxZalvoNoFragment fragment;

    public ZalvoNoFragmentHolder(final UxZalvoNoFragment fragment) {
        this.fragment = fragment;
    }
}
