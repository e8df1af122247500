/*
 * Gson-mapped address book made of a group list, a favorites block, a camera list and two
 * favorite-station lists, all holding ProfileItem records. The list getters do not hand back the
 * stored lists; they build new ones that drop items whose arrIdx is 0. The getNoDelete variants
 * also drop PROFILE_DEL items and sort by arrIdx. The camera list has no default and is returned
 * unfiltered, so it may be null.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Addressbook implements Serializable {
    @Expose
    @SerializedName("arr_group1")
    private List<ProfileItem> arrGroup = new ArrayList<>();

    @Expose
    @SerializedName("arr_favorites")
    private AddressFavorite arrFavorite = new AddressFavorite();

    @Expose
    @SerializedName("arr_camera")
    private List<ProfileItem> arrCamera;

    @Expose
    @SerializedName("arr_favoriteStation")
    private List<ProfileItem> arrFavoriteStation = new ArrayList<>();

    @Expose
    @SerializedName("arr_favoriteStationFCEV")
    private List<ProfileItem> arrFavoriteStationFCEV = new ArrayList<>();

    public Addressbook() {
    }

    public List<ProfileItem> getArrCamera() {
        return arrCamera;
    }

    public AddressFavorite getArrFavorite() {
        return arrFavorite;
    }

    /**
     * Returns a fresh filtered copy, so adding to or removing from it does not change the stored
     * list, though the ProfileItem objects themselves are shared.
     */
    public List<ProfileItem> getArrFavoriteStation() {
        return getProfileItemList(arrFavoriteStation);
    }

    public List<ProfileItem> getArrFavoriteStationFCEV() {
        return getProfileItemList(arrFavoriteStationFCEV);
    }

    public List<ProfileItem> getArrGroup() {
        return getProfileItemList(arrGroup);
    }

    public List<ProfileItem> getNoDeleteArrGroup() {
        return getNoDeleteProfileItemList(arrGroup, false);
    }

    /**
     * The station lists pass true, so items are kept even with an empty road name; the group list
     * passes false and requires one.
     */
    public List<ProfileItem> getNoDeleteFavoriteStation() {
        return getNoDeleteProfileItemList(arrFavoriteStation, true);
    }

    public List<ProfileItem> getNoDeleteFavoriteStationFCEV() {
        return getNoDeleteProfileItemList(arrFavoriteStationFCEV, true);
    }

    /**
     * Keeps an item only when its arrIdx is not 0, it is not PROFILE_DEL, and either hasAddressKey
     * is true or its road name is non-empty; the result is sorted ascending by arrIdx. For
     * example, indexes 3, 0 and 1 with nothing deleted give [1, 3]. A null source list yields an
     * empty list.
     */
    private List<ProfileItem> getNoDeleteProfileItemList(List<ProfileItem> arrList, Boolean hasAddressKey) {
        List<ProfileItem> list = new ArrayList<>();
        if (arrList != null) {
            for (ProfileItem item : arrList) {
                if (item.getArrIdx() != 0 && item.getEditType() != ProfileItem.EditType.PROFILE_DEL && (hasAddressKey || !item.getSzRoadName().isEmpty())) {
                    list.add(item);
                }

                // sort by array index, ascending
                Collections.sort(list, (item1, item2) -> item1.getArrIdx() - item2.getArrIdx());
            }
        }
        return list;
    }

    private List<ProfileItem> getProfileItemList(List<ProfileItem> arrList) {
        List<ProfileItem> list = new ArrayList<>();
        if (arrList != null) {
            for (ProfileItem item : arrList) {
                if (item.getArrIdx() != 0) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public void setArrCamera(List<ProfileItem> arrCamera) {
        this.arrCamera = arrCamera;
    }

    public void setArrFavorite(AddressFavorite arrFavorite) {
        this.arrFavorite = arrFavorite;
    }

    public void setArrFavoriteStation(List<ProfileItem> arrFavoriteStation) {
        this.arrFavoriteStation = arrFavoriteStation;
    }

    public void setArrFavoriteStationFCEV(List<ProfileItem> arrFavoriteStationFCEV) {
        this.arrFavoriteStationFCEV = arrFavoriteStationFCEV;
    }

    public void setArrGroup(List<ProfileItem> arrGroup) {
        this.arrGroup = arrGroup;
    }
}
