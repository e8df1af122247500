/*
 * Holds five fixed address slots (home, office and three favorites), each a ProfileItem read from
 * its own JSON key. The raw getters return a slot as stored. The getNoDel variants return a slot
 * only if it exists, is not marked PROFILE_DEL and has a non-empty road name, and return null
 * otherwise. setDefaultFavoriteName builds on those filtered getters to give unnamed favorites a
 * display name from Android string resources, changing the stored ProfileItem objects in place.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import java.io.Serializable;

public class AddressFavorite implements Serializable {

    @Expose
    @SerializedName("home")
    private ProfileItem home;

    @Expose
    @SerializedName("office")
    private ProfileItem office;

    @Expose
    @SerializedName("favorite1")
    private ProfileItem favorite1;

    @Expose
    @SerializedName("favorite2")
    private ProfileItem favorite2;

    @Expose
    @SerializedName("favorite3")
    private ProfileItem favorite3;


    public AddressFavorite() {
    }

    public ProfileItem getHome() {
        return home;
    }

    /**
     * getSzRoadName() must not return null here, because isEmpty() is called on it once the slot
     * passes the first two checks.
     */
    public ProfileItem getNoDelHome() {
        //홈주소도 업슨 거이 아니고, 삭제 되지 않았고, 주소명이 없지 않은 경우 원하는 데이터 리턴 해준다.
        return home != null && home.getEditType() != ProfileItem.EditType.PROFILE_DEL && !home.getSzRoadName().isEmpty() ? home : null;
    }

    public ProfileItem getOffice() {
        return office;
    }

    /**
     * Uses the same three-step filter as the home slot; for example, an office item marked
     * PROFILE_DEL yields null even if it has a road name.
     */
    public ProfileItem getNoDelOffice() {
        return office != null && office.getEditType() != ProfileItem.EditType.PROFILE_DEL && !office.getSzRoadName().isEmpty() ? office : null;
    }

    public ProfileItem getFavorite1() {
        return favorite1;
    }

    public ProfileItem getNoDelFavorite1() {
        return favorite1 != null && favorite1.getEditType() != ProfileItem.EditType.PROFILE_DEL && !favorite1.getSzRoadName().isEmpty() ? favorite1 : null;
    }

    public ProfileItem getFavorite2() {
        return favorite2;
    }

    public ProfileItem getNoDelFavorite2() {
        return favorite2 != null && favorite2.getEditType() != ProfileItem.EditType.PROFILE_DEL && !favorite2.getSzRoadName().isEmpty() ? favorite2 : null;
    }

    public ProfileItem getFavorite3() {
        return favorite3;
    }

    public ProfileItem getNoDelFavorite3() {
        return favorite3 != null && favorite3.getEditType() != ProfileItem.EditType.PROFILE_DEL && !favorite3.getSzRoadName().isEmpty() ? favorite3 : null;
    }

    public boolean hasFavorite1NewName() {
        return favorite1 != null && favorite1.hasSzNewName();
    }

    public boolean hasFavorite2NewName() {
        return favorite2 != null && favorite2.hasSzNewName();
    }

    public boolean hasFavorite3NewName() {
        return favorite3 != null && favorite3.hasSzNewName();
    }

    /**
     * The three int arguments are string resource IDs resolved through context.getString, one per
     * favorite slot. A name is filled only when the filtered slot exists and its name is an empty
     * string rather than null. For example, a favorite2 whose name is "" gets the text of
     * favoriteName2, while one whose name is null or already set is left alone, and a deleted
     * favorite is skipped. Home and office are never named here.
     */
    public void setDefaultFavoriteName(Context context, int favoriteName1, int favoriteName2, int favoriteName3) {
        ProfileItem favorite1 = getNoDelFavorite1();
        if (favorite1 != null && favorite1.getSzNewName() != null && favorite1.getSzNewName().length() == 0) {
            favorite1.setSzNewName(context.getString(favoriteName1));
        }

        ProfileItem favorite2 = getNoDelFavorite2();
        if (favorite2 != null && favorite2.getSzNewName() != null && favorite2.getSzNewName().length() == 0) {
            favorite2.setSzNewName(context.getString(favoriteName2));
        }

        ProfileItem favorite3 = getNoDelFavorite3();
        if (favorite3 != null && favorite3.getSzNewName() != null && favorite3.getSzNewName().length() == 0) {
            favorite3.setSzNewName(context.getString(favoriteName3));
        }
    }

    public void setFavorite1(ProfileItem favorite1) {
        this.favorite1 = favorite1;
    }

    public void setFavorite2(ProfileItem favorite2) {
        this.favorite2 = favorite2;
    }

    public void setFavorite3(ProfileItem favorite3) {
        this.favorite3 = favorite3;
    }

    public void setHome(ProfileItem home) {
        this.home = home;
    }

    public void setOffice(ProfileItem office) {
        this.office = office;
    }

}
