package k1;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** The app's image request options (Glide's RequestOptions); t() gives the download-only options. */
public class g extends a_2 {

    /** Loads the source data into the disk cache at low priority and skips the memory cache. */
    public static RequestOptions t() {
        return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                .priority(Priority.LOW)
                .skipMemoryCache(true);
    }
}
