/*
 * Listener that, on any item selection, casts its stored binding to the data-binding type and
 * calls its g method when non-null, ignoring both the adapter view and the position.
 */
package app.banner;

import android.widget.AdapterView;

import androidx.lifecycle.C_2;

import app.platform.PlatformSupport;

public final class BannerClickListener implements ItemSelectionListener {
    public static volatile BannerClickListener instance;
    public final Object binding;
    public static final PlatformSupport factory = new PlatformSupport(7);

    public BannerClickListener(androidx.databinding.g dataBinding) {
        binding = dataBinding;
    }

    public BannerClickListener() {
        binding = new C_2();
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, int i) {
        androidx.databinding.g dataBinding = (androidx.databinding.g) binding;
        // A null binding makes the selection a no-op.
        if (dataBinding != null) {
            dataBinding.g();
        }
    }
}
