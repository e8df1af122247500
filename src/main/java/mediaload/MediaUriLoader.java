package mediaload;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import loading.Loader;

/**
 * Loads a media uri: a file: uri or a plain path through the file loader, a content: or
 * android.resource: uri through the uri loader, both producing dataClass.
 */
public class MediaUriLoader implements Loader {
    public final Context context;
    public final Loader fileLoader;
    public final Loader uriLoader;
    public final Class<?> dataClass;

    public MediaUriLoader(Context context, Loader fileLoader, Loader uriLoader, Class<?> dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    /** The loader for the model, or null when neither takes it. */
    public Loader loaderFor(Object model) {
        if (model instanceof File) return fileLoader;
        if (model instanceof Uri) {
            String scheme = ((Uri) model).getScheme();
            if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return fileLoader;
            if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
                return uriLoader;
            }
        }
        return null;
    }

    @Override
    public boolean handles(Object model) {
        Loader loader = loaderFor(model);
        return loader != null && (loader == fileLoader && model instanceof Uri
                ? loader.handles(new File(((Uri) model).getPath() == null ? "" : ((Uri) model).getPath()))
                : loader.handles(model));
    }
}
