/*
 * A Callable that saves or removes a search POI (point of interest) as a profile entry or a
 * favorite, with the branch fixed by the constructor used. Kind 0 holds a Fragment. It either adds
 * the POI to the profile as a RegistPoint or inserts it as a favorite entity through a
 * ChargingViewModel got with e_2.p. Kind 1 holds a ChargingViewModel. It either marks matching
 * profile entries PROFILE_DEL and then syncs the navi setup, or removes the favorite through the
 * view model. The regist field picks between each pair of actions.
 */
package app.poi

import nb.f0
import app.charge.ProfileUtils
import app.main2.FavoriteType as MainFavoriteType
import app.map.favorite.SearchEditItem
import app.map.favorite.ChangeSource
import app.map.favorite.FavoriteType
import app.mainmap.SearchPoiItem
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import android.support.v4.media.session.h_2
import androidx.fragment.app.Fragment
import com.bumptech.glide.e_2
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.cpw.ProfileItem
import java.util.concurrent.Callable

class PoiSaveTask : Callable<Any> {
  /**
   * Set only by the constructors: 0 by the Fragment one and 1 by the ChargingViewModel one. The
   * casts in call depend on this pairing.
   */
  private val kind: Int
  private val owner: Any
  private val regist: Boolean;
  private val poiItem: SearchPoiItem;
  /**
   * In kind 0 it is passed on to addToProfile and FlagRunnable. In kind 1 it chooses whether
   * naviResponse or profileInfo is edited.
   */
  private val flag: Boolean;
  private val personalViewModel: NaviSettingsViewModel;

  constructor(owner: Fragment, regist: Boolean, poiItem: SearchPoiItem, flag: Boolean, personalViewModel: NaviSettingsViewModel) {
    this.kind = 0
    this.owner = owner
    this.regist = regist
    this.poiItem = poiItem
    this.flag = flag
    this.personalViewModel = personalViewModel
  }

  constructor(regist: Boolean, poiItem: SearchPoiItem, flag: Boolean, personalViewModel: NaviSettingsViewModel, owner: ChargingViewModel) {
    this.kind = 1
    this.regist = regist
    this.poiItem = poiItem
    this.flag = flag
    this.personalViewModel = personalViewModel
    this.owner = owner
  }

  override fun call(): Any {
    return when (kind) {
      0 -> {
        val vm = owner as Fragment
        var res = false
        val viewModel = e_2.p(vm, ChargingViewModel::class.java) as ChargingViewModel
        if (regist) {
          // Only this success path returns early through Ka.r_2. Both other kind 0 paths end at
          // the Ba.F_2.h call below.
          if (ProfileUtils.addToProfile(SearchEditItem(poiItem, false, ChangeSource.Add, FavoriteType.RegistPoint), false, 0, flag)) {
            poiItem.poiFilter = MainFavoriteType.Reg
            return Ka.r_2(0, Ka.o(personalViewModel.syncNaviSetup(), Ha.RxHelpers.d, FlagRunnable(0, flag)), null, true)
          } else {
            // On failure res stays false, so Ba.F_2.h receives false.
            h_2.H(vm, BaseViewModel.registFailed)
          }
        } else {
          // The entity is flagged as a favorite before it is inserted, and reaching this line sets
          // res to true.
          viewModel.repository.insertPoiItem(PoiItemEntity.fromSearchResult(poiItem).also { it.isFavorite = true }, true).i()
          res = true
        }

        Ba.F_2.h(res)
      }
      else -> {
        val vm = owner as ChargingViewModel
        val result: Any
        if (regist) {
          // Maps poiFilter ordinals to favorite slots. Ordinals 1, 2 and anything above 7 become
          // None. For example, ordinal 3 gives FavoriteHome, and the next switch then tests
          // FavoriteHome's own ordinal.
          val favoriteType = when (poiItem.poiFilter.ordinal) {
            0 -> FavoriteType.RegistPoint
            3 -> FavoriteType.FavoriteHome
            4 -> FavoriteType.FavoriteOffice
            5 -> FavoriteType.Favorite1
            6 -> FavoriteType.Favorite2
            7 -> FavoriteType.Favorite3
            else -> FavoriteType.None
          }
          // branches follow the ordinals of FavoriteType
          if (flag) {
            // Each safe-call chain quietly does nothing when the navi item, its list or the
            // element is missing.
            when (favoriteType.ordinal) {
              3 -> ProfileUtils.naviResponse.getNaviItem("addressbookHome")?.items?.f0()?.editType = ProfileItem.EditType.PROFILE_DEL
              4 -> ProfileUtils.naviResponse.getNaviItem("addressbookOffice")?.items?.f0()?.editType = ProfileItem.EditType.PROFILE_DEL
              5 -> ProfileUtils.naviResponse.getNaviItem("addressbookFavorite1")?.items?.f0()?.editType = ProfileItem.EditType.PROFILE_DEL
              6 -> ProfileUtils.naviResponse.getNaviItem("addressbookFavorite2")?.items?.f0()?.editType = ProfileItem.EditType.PROFILE_DEL
              7 -> ProfileUtils.naviResponse.getNaviItem("addressbookFavorite3")?.items?.f0()?.editType = ProfileItem.EditType.PROFILE_DEL
              else -> ProfileUtils.naviResponse.getNaviItem("addressbookGroup")?.items?.firstOrNull {
                  ProfileUtils.matchesPoi(poiItem, it)
              }?.editType = ProfileItem.EditType.PROFILE_DEL
            }
          } else {
            when (favoriteType.ordinal) {
              3 -> ProfileUtils.profileInfo.addressbookMerge.arrFavorite.home.editType = ProfileItem.EditType.PROFILE_DEL
              4 -> ProfileUtils.profileInfo.addressbookMerge.arrFavorite.office.editType = ProfileItem.EditType.PROFILE_DEL
              5 -> ProfileUtils.profileInfo.addressbookMerge.arrFavorite.favorite1.editType = ProfileItem.EditType.PROFILE_DEL
              6 -> ProfileUtils.profileInfo.addressbookMerge.arrFavorite.favorite2.editType = ProfileItem.EditType.PROFILE_DEL
              7 -> ProfileUtils.profileInfo.addressbookMerge.arrFavorite.favorite3.editType = ProfileItem.EditType.PROFILE_DEL
              // Unlike the flag branch, every matching group entry is marked here. The !! throws
              // if noDeleteArrGroup is null.
              8 -> ProfileUtils.profileInfo.addressbookMerge.noDeleteArrGroup!!.forEach {
                if (ProfileUtils.matchesPoi(poiItem, it)) {
                  it.editType = ProfileItem.EditType.PROFILE_DEL
                }
              }
              else -> {
              }
            }
          }
          // The sync starts only after the deletion marks above are set. It uses FlagRunnable kind
          // 1, where registering in kind 0 uses kind 0.
          result = Ka.r_2(0, Ka.o(personalViewModel.syncNaviSetup(), Ha.RxHelpers.d, FlagRunnable(1, flag)), null, true)
        } else {
          // Removal goes through the view model and not the profile, and its result is wrapped
          // with ResultSupplier(0).
          result = Ka.r_2(0, vm.removeFavorite(PoiItemEntity.fromSearchResult(poiItem)), ResultSupplier(0), null)
        }
        result
      }
    }
  }
}
