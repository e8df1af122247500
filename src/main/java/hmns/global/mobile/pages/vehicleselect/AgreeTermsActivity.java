/*
 * Shows the terms of use reached from vehicle selection, handing the serialized terms response
 * from the intent to AgreeTermsFragment.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 *  차량 선택 -> 사용자 이용 약관 정보
 */

public final class AgreeTermsActivity extends BaseActivity {

	public AgreeTermsActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		// The response object passes through as a Serializable under the same key.
		args.putSerializable("EXTRA_AGREE_TERMS_RESPONSE", getIntent().getSerializableExtra("EXTRA_AGREE_TERMS_RESPONSE"));

		initFragmentFromClass(AgreeTermsFragment.class, shouldInit, args);
	}
}
