package strings;

/** Text joining of the digital key framework messages. */
public final class StringConcat {
    private StringConcat() {
    }

    /** [prefix], then [value], then [suffix]: concat(3, "level ", "!") gives "level 3!". */
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
