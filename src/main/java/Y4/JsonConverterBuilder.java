package Y4;

import com.google.gson.GsonBuilder;

/** Builds a mapper: l pretty-prints the output, g writes null fields too; a() makes the mapper. */
public final class JsonConverterBuilder {
    public boolean l;
    public boolean g;

    public l_2 a() {
        GsonBuilder builder = new GsonBuilder();
        if (l) builder.setPrettyPrinting();
        if (g) builder.serializeNulls();
        return new l_2(builder.create());
    }
}
