/*
 * Shows the consent web page as a step screen and passes the consent flow on to
 * AdvertisingActivity. onCreate reads whether the screen came from adding a vehicle, which decides
 * whether the toolbar shows, and the add type, which is forwarded. Once the view exists, page
 * scripts can call ConsentJsBridge. setupContent starts AdvertisingActivity with request 100; when
 * it returns RESULT_OK, the host activity finishes with RESULT_OK too, and any other result leaves
 * the screen open.
 */
package hmns.global.mobile.pages.main.more.servicelist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import component.AppComponent
import app.servicelist.actions.ConsentJsBridge
import app.servicelist.actions.ConsentLambda
import hmns.global.mobile.special.salesforce.AdvertisingActivity
import hmns.global.ui.pages.common.UxStepWebViewFragment
import app.settings.AppSettings as AppSetting
import app.support.util.CommonUtils
import app.viewmodel6.ProfileViewModel

/**
 * 광고성 정보 수신 동의 페이지
 * WebView에 JavaScript 인터페이스("Salesforce")를 등록하여 동의 버튼 동작을 처리.
 */
class ConsentFragment : UxStepWebViewFragment() {

    lateinit var consentViewModel: ProfileViewModel
    private var isFromAddVehicle: Boolean = false
    private var addType: Int = 0

    override fun getTitleText(): String = getString(R.string.consent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys give false and 0, so without arguments the toolbar is hidden and 0 is
            // forwarded as the add type.
            isFromAddVehicle = it.getBoolean("EXTRA_IS_FROM_ADD_VEHICLE")
            addType = it.getInt("EXTRA_ADD_TYPE", 0)
        }
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        consentViewModel = e_2.p(this, ProfileViewModel::class.java)
        // The cast throws ClassCastException if the component's setting is not an AppSetting,
        // which stops view creation at this point.
        AppComponent.get(requireContext()).setting as AppSetting

        c_2.j(this, ConsentLambda(this, 0), ConsentLambda(this, 1))

        // Page scripts reach ConsentJsBridge under the name Salesforce, so this name must match
        // what the page calls.
        binding.webView.addJavascriptInterface(ConsentJsBridge(this), "Salesforce")
    }

    override fun shouldShowToolbar(): Boolean = isFromAddVehicle

    override fun setupContent() {
        // EXTRA_IS_FROM_ADD_VEHICLE is always sent as true, whatever this screen received; only
        // addType is forwarded as read.
        val params = arrayOf(
            Pair<String, Any?>("EXTRA_ADD_TYPE", addType),
            Pair<String, Any?>("EXTRA_IS_FROM_ADD_VEHICLE", true),
        )
        val intent = CommonUtils.buildIntent(requireActivity(), AdvertisingActivity::class.java, params)
        // Request code 100 is the only code handled in onActivityResult; other codes go to the
        // superclass.
        startActivityForResult(intent, 100)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.let {
                        // An empty intent is returned as the result data, so the caller gets only
                        // RESULT_OK.
                        it.setResult(Activity.RESULT_OK, Intent())
                        it.finish()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
