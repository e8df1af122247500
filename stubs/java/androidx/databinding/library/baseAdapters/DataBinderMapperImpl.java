// Stand-in: the mapper that the data-binding compiler generates for androidx.databinding:databinding-adapters
// (not served). That library has no binding layouts of its own, so it maps none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.x_2;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public x_2 b(View view, int layoutId) {
        return null;
    }

    @Override
    public x_2 c(View[] views, int layoutId) {
        return null;
    }
}
