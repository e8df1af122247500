/*
 * Gson TypeToken subclass that keeps the generic type List<? extends Integer> available at
 * runtime.
 */
package hmns.global.mobile.pages.main.home.list;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListOrderUtil$getValueToInt$type$1 extends TypeToken<List<? extends Integer>> {
}
