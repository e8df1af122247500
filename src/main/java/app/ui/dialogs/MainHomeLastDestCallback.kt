/*
 * Runs one of three fragment callbacks chosen by kind. The default kind starts the permission
 * request with kind 0 (permission granted) and kind 1 (finish the activity) as its two outcomes,
 * and it clears the pending check flag on every call.
 */
package app.ui.dialogs

import com.bumptech.glide.c_2

import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestFragment

class MainHomeLastDestCallback constructor(val fragment: MainHomeLastDestFragment, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.onPermissionGranted()
            }
            1 -> {
                fragment.requireActivity().finish()
            }
            else -> {
                // The pending flag is cleared even when the request is skipped.
                fragment.permissionCheckPending = false
                // Ask only once until the flag is reset elsewhere
                if (!fragment.permissionRequested) {
                    fragment.permissionRequested = true
                    c_2.j(fragment, MainHomeLastDestCallback(fragment, 0), MainHomeLastDestCallback(fragment, 1))
                }
            }
        }
    }
}
