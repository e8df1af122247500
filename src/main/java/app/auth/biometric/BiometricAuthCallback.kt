package app.auth.biometric

import androidx.biometric.q_2
import app.AppUtils
import app.support.util.CommonUtils

class BiometricAuthCallback(private val listener: BiometricAuthHandler) : CommonUtils() {
    /**
     * Every code other than 5, 7, 10 and 13 reports FAIL.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        AppUtils.logError("onAuthenticationError() called with: errorCode = [$errorCode], errString = [$errString]")
        // 오류 코드: 5 취소, 7 잠금, 10 사용자 취소, 13 취소 버튼
        listener.onResult(when (errorCode) {
            5, 10, 13 -> {
                ItemAction.CANCEL
            }
            7 -> ItemAction.FAIL_LOCKOUT
            else -> ItemAction.FAIL
        })
    }

    /**
     * A failed attempt is only logged, and the listener gets nothing here, so it still waits for a
     * success or error callback.
     */
    override fun onAuthenticationFailed() {
        AppUtils.logError("onAuthenticationFailed()")
        //생체인식 시도시 실패
    }

    /**
     * The result object is not inspected, and any success counts.
     */
    override fun onAuthenticationSucceeded(result: q_2?) {
        listener.onResult(ItemAction.SUCCESS)
    }

    // The prompt runs the authentication itself; this callback has nothing to start or end.
    override fun start() {}

    override fun finish() {}
}
