package evaluation;

import json.JsonReader;

/** Reads one animation value (a colour gradient, a point...) from the animation's JSON, scaled to the screen. */
public interface ValueEvaluator {
    Object parse(JsonReader reader, float scale);
}
