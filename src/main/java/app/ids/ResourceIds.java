package app.ids;

/**
 * Attribute resource identifier arrays.
 */
public abstract class ResourceIds
{
    // Theme attribute identifiers:
    public static final int themeAttrs [] =
        {2130969455, 2130969492, 2130969493, 2130969494, 2130969505, 2130969529, 2130969530};

    // Layout attribute identifiers:
    public static final int layoutAttrs [] =
        {2130969363, 2130969404};
}
