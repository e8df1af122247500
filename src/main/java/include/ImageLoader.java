package include;

import includes.LayoutIncludes;

/** The included layouts of a binding (which layout fills which binding slot), under the name some bindings use. */
public class ImageLoader extends LayoutIncludes {
    public ImageLoader(int bindingCount) {
        super(bindingCount);
    }
}
