/*
 * Edits a backup memo inside a keyboard-controlling base activity. onCreate copies the backup id,
 * title and existing memo from the intent into arguments for
 * VehicleDataManagementEditMemoFragment. initFragmentFromClass is told to initialise only when
 * there is no saved state.
 */
package hmns.global.mobile.pages.personalservice.vehicle;

import android.os.Bundle;

import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

/**
 *  차량 데이터 관리 - 백업 메모 수정 - 화면 Activity
 *
 */

public final class VehicleDataManagementEditMemoActivity extends BaseKeyboardControlActivity {

	public VehicleDataManagementEditMemoActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean shouldInit = savedInstanceState == null;
		Bundle args = new Bundle();
		args.putString("EXTRA_STR_BACKUP_ID", getIntent().getStringExtra("EXTRA_STR_BACKUP_ID"));
		args.putString("EXTRA_STR_BACKUP_TITLE", getIntent().getStringExtra("EXTRA_STR_BACKUP_TITLE"));
		args.putString("EXTRA_STR_MEMO", getIntent().getStringExtra("EXTRA_STR_MEMO"));

		initFragmentFromClass(VehicleDataManagementEditMemoFragment.class, shouldInit,args);
	}


	/**
	 * Supplies null instead of a list of view ids to BaseKeyboardControlActivity.
	 */
	@Override
	public final List<Integer> getIgnoredViewIds() {
		return null;
	}
}
