package k1

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Option
import com.bumptech.glide.request.RequestOptions

/**
 * Options of an image request: Glide's RequestOptions with the setters under the names the app
 * calls: [n] the cache signature, [m] the value of one option.
 */
open class a_2 : RequestOptions() {
    fun n(key: Key): RequestOptions = signature(key)

    fun <T : Any> m(option: Option<T>, value: T): RequestOptions = set(option, value)
}
