/*
 * Detail screen that copies a title and content string from its launching intent into a new
 * Bundle. It then asks BaseActivity to build a BravoVioDetailFragment from that bundle, after
 * BaseActivity's own creation step has run.
 */
package hmns.global.mobile.special.bravovio;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * BravoVio Detail Activity
 */
public final class BravoVioDetailActivity extends BaseActivity
{
    // CONSTRUCTORS

    public BravoVioDetailActivity()
    {
        super(null);
    }

    // PUBLIC METHODS
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set Fragment
        final Bundle bundle = new Bundle();
        // A missing extra makes getStringExtra return null, so the bundle still holds both keys,
        // possibly mapped to null.
        bundle.putString("LEGAL_TEXTS_TITLE", this.getIntent().getStringExtra("LEGAL_TEXTS_TITLE"));
        bundle.putString("LEGAL_TEXTS_CONTENT", this.getIntent().getStringExtra("LEGAL_TEXTS_CONTENT"));
        // The flag is true only on first creation and false when the system recreates the activity
        // with saved state.
        initFragmentFromClass(BravoVioDetailFragment.class, savedInstanceState == null, bundle);
    }

}
