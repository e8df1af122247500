/*
 * Imprint screen that hosts one ImprintFragment, supplied to BaseActivity when the activity is
 * constructed.
 */
package hmns.global.mobile.special.imprint;

import hmns.global.mobile.common.BaseActivity;

/**
 * Imprint Activity
 */
public final class ImprintActivity extends BaseActivity
{

    // CONSTRUCTORS

    public ImprintActivity()
    {
        super(new ImprintFragment());
    }
}
