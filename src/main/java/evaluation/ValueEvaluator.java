package evaluation;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Reads one animation value (a colour gradient, a point...) from the animation's JSON, scaled to the screen. */
public interface ValueEvaluator {
    Object parse(JsonReader reader, float scale) throws java.io.IOException;
}
