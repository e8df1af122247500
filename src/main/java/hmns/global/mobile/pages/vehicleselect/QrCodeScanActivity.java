package hmns.global.mobile.pages.vehicleselect;

import hmns.global.mobile.common.BaseActivity;

/**
 * QR 코드 스캔 화면 Activity
 */
public final class QrCodeScanActivity extends BaseActivity 
{
	public QrCodeScanActivity() 
	{
		// The fragment is built with the activity; no intent extras are passed to it here.
		super(new QrCodeScanFragment());
	}
}
