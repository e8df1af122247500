package remoteconfig;

import java.util.regex.Pattern;

/** Reads remote-config values: a value matching {@link #VALUE_PATTERN} is boolean true. */
public final class ParameterResolver {
    private ParameterResolver() {
    }

    public static final Pattern VALUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public static boolean isTrue(String value) {
        return value != null && VALUE_PATTERN.matcher(value).matches();
    }
}
