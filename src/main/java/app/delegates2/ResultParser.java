/*
 * Turns an answer bundle, which may be null, into a task result.
 */
package app.delegates2;

import android.os.Bundle;

public interface ResultParser {

    Object parse(Bundle bundle);
}
