/*
 * Declares one method that answers true or false for an AuthOptionsBuilder and a flag.
 */
package callbacks;

import app.support2.AuthOptionsBuilder;

public interface BoolCallback {
    boolean matches(AuthOptionsBuilder builder, boolean flag);
}
