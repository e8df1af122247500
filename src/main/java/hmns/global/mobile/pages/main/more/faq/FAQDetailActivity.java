/*
 * Hosts a single FAQ entry. The caller's FAQ_TITLE and FAQ_CONTENT strings are copied into a
 * Bundle that initFragmentFromClass receives with FAQDetailFragment.
 */
package hmns.global.mobile.pages.main.more.faq;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class FAQDetailActivity extends BaseActivity {
    public FAQDetailActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        // Either string is null when the caller left it out, and both keep their key names.
        bundle.putString("FAQ_TITLE", getIntent().getStringExtra("FAQ_TITLE"));
        bundle.putString("FAQ_CONTENT", getIntent().getStringExtra("FAQ_CONTENT"));
        initFragmentFromClass(FAQDetailFragment.class, newInstance, bundle);
    }
}
