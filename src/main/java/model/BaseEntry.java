/*
 * Concrete Entry whose activate() does nothing, so activating it has no effect.
 */
package model;

import entry.Entry;

public final class BaseEntry extends Entry {

    @Override
    public final void activate() {
    }

}
