package S0;

import java.util.HashMap;
import java.util.Map;

/** Options an image is decoded or encoded with, by name. */
public class g {
    public final Map<String, Object> values = new HashMap<>();
}
