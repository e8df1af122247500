/*
 * Groups the callbacks of the vehicle profile registration screen, chosen by kind. Kind 0 combines
 * the user's profile load with a car request, and kind 1 looks up share members into a list headed
 * by the owner. Kind 2 splits such a list into the view model's groups, and kind 3 passes errors
 * on with a ShowWarning. Kind 5 and any other kind build the profile popup, whose confirm button
 * runs kind 4 to request auth for the selected profile.
 */
package app.support.util

import android.content.DialogInterface
import android.view.LayoutInflater
import app.splash.LambdaConsumer
import app.databinding.PopupProfileListBinding
import app.handlers.ProfileCallback
import app.mappers.LambdaMapper
import app.model.ShareProfileAdapter
import app.model.UxShareProfileInfo
import app.net.rx.ErrorCheckFunction
import app.popup.AlertDialogHelper
import app.vehicle.model.UserProfile2
import app.viewmodel.CarRequest
import app.viewmodel.RxFunctionAdapter
import app.warning.ShowWarning
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment

/**
 * 차량 프로필 등록 화면의 콜백 함수.
 *
 *  kind 0: userInfo → 프로필 조회 체인
 *  kind 1: carOwner → 공유 멤버 조회 → UxShareProfileInfo 리스트
 *  kind 2: 멤버 리스트 → authFlag 1인 것(saveResult)과 그 외(profiles)로 나누어 저장, 각 [0] 선택
 *  kind 3: 오류 처리
 *  kind 4: 선택된 프로필로 인증 요청
 *  kind 5: 프로필 목록 팝업 구성
 */
class VehicleProfileFunction(
    private val fragment: VehicleProfileRegistrationFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        val f = fragment
        when (kind) {
            0 -> {
                val userInfo = o as UserProfile2
                val userViewModel = f.userViewModel
                val carId = f.carId
                val source = userViewModel.profileRepository.loadProfile()
                val request = CarRequest(userViewModel, carId, 3)
                val mapper = RxFunctionAdapter(request, 6)
                val loaded = Pa.g(source, mapper, 0)
                val callback = ProfileCallback(18, userInfo, f)
                val callbackMapper = LambdaMapper(callback, 9)
                return Pa.g(loaded, callbackMapper, 1)
            }
            1 -> {
                val carOwner = o as UxShareProfileInfo
                val list = ArrayList<UxShareProfileInfo>()
                // The owner is added before the lookup, so it stays at index 0 and the mapped
                // members follow it.
                list.add(carOwner)
                val vehicleViewModel = f.vehicleViewModel
                val userId = carOwner.userId
                val vehicleId = carOwner.carId
                val repository = vehicleViewModel.repository
                val members = repository.api.getShareMembers(userId, vehicleId)
                val errorCheck = ErrorCheckFunction(repository.errorChecker, 3)
                val checked = Pa.g(members, errorCheck, 2)
                val mapper = LambdaMapper(ShareMemberMapper(list), 10)
                return Pa.g(checked, mapper, 1)
            }
            2 -> {
                // The list must hold only UxShareProfileInfo items. The unchecked cast defers a
                // wrong element type to a ClassCastException inside the loops below.
                val list = o as List<*>
                f.viewModel.buttonEnabled.j(true)
                val saveResult = f.paneProfiles
                val iterable = list as Iterable<UxShareProfileInfo>
                val list1 = ArrayList<UxShareProfileInfo>()
                // Members with authFlag 1 go to paneProfiles and all others go to
                // viewModel.profiles. The first member of each group is checked, and only the
                // first of the second group becomes selectedProfile. Example: flags [1, 0, 2] give
                // paneProfiles [A] with A checked, and profiles [B, C] with B checked and
                // selected.
                for (item in iterable) if (item.authFlag == 1) list1.add(item)
                if (list1.isNotEmpty()) list1[0].isChecked = true
                saveResult.k(list1)
                val vm = f.viewModel
                val list2 = ArrayList<UxShareProfileInfo>()
                for (item in iterable) if (item.authFlag != 1) list2.add(item)
                // An empty second group leaves selectedProfile as it was, and kind 4 reads that
                // value later.
                if (list2.isNotEmpty()) { list2[0].isChecked = true; f.viewModel.selectedProfile = list2[0] }
                vm.profiles = list2
                return unit
            }
            3 -> {
                val e1 = o as Throwable
                com.bumptech.glide.c_2.i0(f, e1, ShowWarning(18, f))
                return unit
            }
            4 -> {
                o as DialogInterface
                val dialog = com.bumptech.glide.d_2.g0(f)
                // With no selected profile the auth request is still sent, using an empty user id.
                val b1 = f.viewModel.selectedProfile?.userId ?: ""
                val vehicleViewModel = f.vehicleViewModel
                val carId = f.carId
                // Mirrors the owner request in CarOwnerPopupAction but uses first argument 1,
                // LambdaConsumer code 28 and kind 1 handlers. That kind reaches DismissRunnable
                // when auth fails.
                val request = vehicleViewModel.requestProfileAuth(1, b1, carId).l(ab.BackgroundSchedulers.c)
                val onComplete = RegistrationCompleteAction(1, dialog, f)
                val onError = VehicleRegistrationErrorHandler(1, dialog, f)
                val subscription = request.j(LambdaConsumer(onError, 28), onComplete)
                f.disposables.a(subscription)
                return unit
            }
            else -> {
                val b = o as AlertDialogHelper
                val inflater = LayoutInflater.from(f.requireContext())
                val binding = PopupProfileListBinding.inflate(inflater)
                binding.lifecycleOwner = f.viewLifecycleOwner
                val adapter = ShareProfileAdapter(f.viewModel)
                binding.recyclerView.adapter = adapter
                // The popup shows whatever viewModel.profiles holds at this moment, which kind 2
                // sets.
                adapter.submitList(f.viewModel.profiles)
                val root = binding.root
                b.setCustomView(root)
                // Confirm gets a kind 4 function, which reads viewModel.selectedProfile when the
                // button is pressed, not when the popup is built.
                b.setPositiveButton(2131886457, VehicleProfileFunction(f, 4))
                b.setNegativeButton(2131886425, PopupCallbacks.PROFILE_LIST_CANCEL)
                return unit
            }
        }
    }
}
