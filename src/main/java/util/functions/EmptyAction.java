/*
 * An action whose run does nothing and whose toString reports EmptyAction.
 */
package util.functions;

import Fa.a_2;

public final class EmptyAction implements a_2 {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
