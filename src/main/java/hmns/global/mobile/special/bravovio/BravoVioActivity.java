/*
 * Screen that hosts one BravoVioFragment, created with each activity instance and handed to
 * BaseActivity through its constructor.
 */
package hmns.global.mobile.special.bravovio;

import hmns.global.mobile.common.BaseActivity;

/**
 * BravoVio Activity
 */
public final class BravoVioActivity extends BaseActivity
{


    // CONSTRUCTORS

    public BravoVioActivity()
    {
        super(new BravoVioFragment());
    }

}
