/*
 * Holds a profile's present and changed setup entries and turns them into merged address-book and
 * previous-destination views, status flags and outgoing change sets. Each setup entry carries a
 * category and a Base64 UTF-8 JSON payload; category "30" payloads are parsed as address-book data
 * and "40" payloads as previous-destination data. The merge methods load the present snapshot into
 * the merge fields, overlay one change set by tagging items PROFILE_DEL, PROFILE_EDIT or
 * PROFILE_ADD, and record hash keys. The status getters and the two change-set builders read those
 * tags back. The merge fields and changedSetupList are shared, mutable state: several methods sort
 * changedSetupList in place and edit merged items directly.
 */
package hmns.global.server.model.cpw;

import B0.ItemMapper;

import Y4.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.AppUtils;
import app.LogDirection;

import com.bumptech.glide.FragmentErrorHandlers;

import hmns.global.utils.log.CPWPoiLog;
import hmns.global.utils.log.NetworkLog;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance also serializes every
 * non-transient field, including the nested address-book, destination and setup objects and the
 * three hash keys.
 */
public class ProfilePresentInfo implements Serializable {
    @Expose
    @SerializedName("presentExistence")
    private Integer presentExistence;
    @Expose
    @SerializedName("SID")
    private String sID;
    @Expose
    @SerializedName("profileInfo")
    private ProfileInfo profileInfo;
    @Expose
    @SerializedName("svcSID")
    private String svcSID;
    /**
     * Sorted in place by four methods, each with a different ItemMapper comparator, so its order
     * at any moment depends on which of those methods ran last.
     */
    @Expose
    @SerializedName("changedSetupList")
    private List<PresentSetup> changedSetupList = new ArrayList<>();
    /**
     * Read in list order by every method that scans it; when two entries share a category, the
     * later entry overwrites what the earlier one produced.
     */
    @Expose
    @SerializedName("presentSetupList")
    private List<PresentSetup> presentSetupList = new ArrayList<>();
    /**
     * Filled only by initAddressbook or the setter and never touched by the merge methods;
     * getAddressbook recreates it if it was left null.
     */
    @Expose
    @SerializedName("addressbook")
    private Addressbook addressbook = new Addressbook();

    @Expose
    @SerializedName("previousDest")
    private PreviousDest previousDest = new PreviousDest();
    /**
     * Working copy that the address-book merges mutate in place; setAddressbookMerge replaces a
     * null argument with a fresh Addressbook.
     */
    @Expose
    @SerializedName("addressbookMerge")
    private Addressbook addressbookMerge = new Addressbook();
    /**
     * Unlike addressbookMerge, its setter stores null as given; getPreviousDestMerge creates an
     * empty PreviousDest on first access when it is null.
     */
    @Expose
    @SerializedName("previousDestMerge")
    private PreviousDest previousDestMerge = new PreviousDest();
    @Expose
    @SerializedName("naviEditList")
    private List<ProfileItem> naviEditList = new ArrayList<>();
    /**
     * Read only by initBackupPoiDataMerge, which expects each payload to hold both a base snapshot
     * and a change set in one JSON text.
     */
    @Expose
    @SerializedName("backupPoiData")
    private List<PresentSetup> backupPoiData = new ArrayList<>();
    /**
     * Not annotated, so they carry no serialized names; they are set only at the end of the merges
     * and by resetHashKey, and their getters return the last stored value unchanged.
     */
    private long favoriteHashKey, groupHashKey, historyHashKey;

    /**
     * Returns the formatted save time of the category "30" change entry that ends up last after
     * sorting, or "" when there is none. Example: sorted entries {"40", X}, {"30", A}, {"30", B}
     * give formatUtcTime(B); entries {"30", A}, {"30", null savedTime} give formatUtcTime(A),
     * because a null time leaves the earlier value in place.
     */
    public String getAddressBookUpdateTime() {
        String naviAddressBookChangedTime = "";
        List<PresentSetup> changedSetupList = this.getChangedSetupList();
        // Sorts the shared list itself, so every later reader of changedSetupList sees this order
        // until another method re-sorts it.
        if (!changedSetupList.isEmpty())
            Collections.sort(changedSetupList, new ItemMapper(27));

        if (changedSetupList.size() > 0) {
            for (PresentSetup changedSetup : changedSetupList) {
                String category = changedSetup.getCategory();
                // getCategory must not return null here, or equals throws a NullPointerException
                // before any other entry is checked.
                if (category.equals("30")) {
                    if (changedSetup.getSavedTime() != null) {
                        naviAddressBookChangedTime = changedSetup.getSavedTime().getUtc();
                    }
                }
            }
            // An empty or null UTC text is never passed to the formatter; the method falls through
            // to the empty-string result instead.
            if (!TextUtils.isEmpty(naviAddressBookChangedTime)) {
                return FragmentErrorHandlers.formatUtcTime(naviAddressBookChangedTime);
            }
        }
        return "";
    }

    /**
     * Same scan as getAddressBookUpdateTime, but for category "40" and with its own comparator; it
     * also re-sorts the shared change list in place.
     */
    public String getPOIListUpdateTime() {
        String naviAddressBookData = "";
        List<PresentSetup> changedSetupList = this.getChangedSetupList();
        if (!changedSetupList.isEmpty())
            Collections.sort(changedSetupList, new ItemMapper(28));

        if (changedSetupList.size() > 0) {
            for (PresentSetup changedSetup : changedSetupList) {
                String category = changedSetup.getCategory();
                if (category.equals("40")) {
                    if (changedSetup.getSavedTime() != null) {
                        naviAddressBookData = changedSetup.getSavedTime().getUtc();
                    }
                }
            }
            if (!TextUtils.isEmpty(naviAddressBookData)) {
                return FragmentErrorHandlers.formatUtcTime(naviAddressBookData);
            }
        }
        return "";
    }

    /**
     * Rebuilds addressbookMerge: the last category "30" present entry becomes the base, the last
     * category "30" change entry after sorting is overlaid as tags, hash keys are taken, and
     * default favorite names are applied using the three resource ids and the Context.
     */
    public void initAddressbookMerge(Context context, int homeNameResource, int officeNameResource, int shortCutNameResource) {
        AppUtils.logError("start merge");
        List<PresentSetup> presentSetupList = this.getPresentSetupList();
        if (presentSetupList.size() > 0) {
            for (PresentSetup presentSetup : presentSetupList) {
                // Every entry is decoded before its category is checked, so a malformed payload in
                // any category makes Base64.decode throw an IllegalArgumentException, which this
                // method does not catch.
                byte[] decodedValue = Base64.decode(presentSetup.getSetupFile(), Base64.NO_WRAP);
                String naviAddressBookData = new String(decodedValue, StandardCharsets.UTF_8);
                Gson gson = new Gson();

                String category = presentSetup.getCategory();
                if (category.equals("30")) {
                    AppUtils.logError("presentSetupList naviAddressBookData = " + naviAddressBookData);
                    AddressbookModel addressbookModel = gson.fromJson(naviAddressBookData, AddressbookModel.class);
                    // Each matching entry replaces the merge base outright rather than combining
                    // with it; setAddressbookMerge turns a null address book into an empty one.
                    this.setAddressbookMerge(addressbookModel.getAddressbook());

                }
            }
        }
        List<PresentSetup> changedSetupList = this.getChangedSetupList();
        if (!changedSetupList.isEmpty())
            Collections.sort(changedSetupList, new ItemMapper(25));

        AddressbookChanged addressbookChanged = null;
        if (changedSetupList.size() > 0) {
            for (PresentSetup changedSetup : changedSetupList) {
                byte[] decodedValue = Base64.decode(changedSetup.getSetupFile(), Base64.NO_WRAP);
                String naviAddressBookData = new String(decodedValue, StandardCharsets.UTF_8);
                Gson gson = new Gson();

                String category = changedSetup.getCategory();
                if (category.equals("30")) {
                    AppUtils.logError("changedSetupList naviAddressBookData = " + naviAddressBookData);
                    // Overwritten on each match, so exactly one change set, the last matching one,
                    // is applied; earlier category "30" change entries are parsed and then
                    // dropped.
                    addressbookChanged = gson.fromJson(naviAddressBookData, AddressbookChanged.class);
                }
            }
        }

        // With no change set the tagging is skipped entirely, but the hash keys and default names
        // below still run on the base snapshot.
        if (addressbookChanged != null) {
            // Deleted groups are only tagged by arrIdx and stay in the list, so
            // getAddressbookChanged can later emit them as deletions; a deleted arrIdx absent from
            // the base is ignored.
            if (addressbookChanged.getDel() != null && addressbookChanged.getDel().getAddressbook() != null) {
                for (ProfileItem item : addressbookChanged.getDel().getAddressbook().getArrGroup()) {
                    for (ProfileItem i : addressbookMerge.getArrGroup()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                        }
                    }
                }
            }

            // Runs after the deletion pass, so an arrIdx found in both halves ends as PROFILE_EDIT
            // when the incoming name or phone number qualifies. Example: base item arrIdx 5 is
            // tagged PROFILE_DEL, then the add half brings arrIdx 5 with name "x", so it becomes
            // PROFILE_EDIT with that name.
            if (addressbookChanged.getAdd() != null && addressbookChanged.getAdd().getAddressbook() != null) {
                List<ProfileItem> arrayList = new ArrayList<>();
                for (ProfileItem item : addressbookChanged.getAdd().getAddressbook().getArrGroup()) {
                    boolean isAdd = true;
                    for (ProfileItem i : addressbookMerge.getArrGroup()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            // A name counts only when non-empty, while a phone number counts
                            // whenever it is non-null, so an incoming empty phone number still
                            // clears the stored one and marks the group edited.
                            if (!TextUtils.isEmpty(item.getSzName())) {
                                i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                i.setSzName(item.getSzName());
                            }
                            if (item.getSzTelNumber() != null) {
                                i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                i.setSzTelNumber(item.getSzTelNumber());
                            }

                            // An existing new-name value is kept; the incoming one fills it only
                            // when the merged item has none.
                            if (!i.hasSzNewName() && item.hasSzNewName()) {
                                i.setSzNewName(item.getSzNewName());
                            }
                            // The date is copied for every arrIdx match, even when neither name
                            // nor phone changed and the edit tag stays as it was.
                            setDate(i, item);
                            isAdd = false;
                        }
                    }
                    // New items are gathered separately and appended after both loops, so the
                    // inner loop compares only against items that existed before this pass; two
                    // incoming items with the same unmatched arrIdx are therefore both appended as
                    // PROFILE_ADD.
                    if (isAdd) {
                        item.setEditType(ProfileItem.EditType.PROFILE_ADD);
                        arrayList.add(item);
                    }
                }
                if (addressbookMerge != null) {
                    List<ProfileItem> arr_group = addressbookMerge.getArrGroup();
                    arr_group.addAll(arrayList);
                    addressbookMerge.setArrGroup(arr_group);
                }
            }
            // Same deletion tagging as for groups, applied to the station list by arrIdx.
            if (addressbookChanged.getDel() != null && addressbookChanged.getDel().getAddressbook() != null) {
                for (ProfileItem item : addressbookChanged.getDel().getAddressbook().getArrFavoriteStation()) {
                    for (ProfileItem i : addressbookMerge.getArrFavoriteStation()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                        }
                    }
                }
            }
            // Same add-or-edit pass as for groups, except that the phone number here must be
            // non-empty to count, so an empty incoming number leaves the stored station number
            // unchanged.
            if (addressbookChanged.getAdd() != null && addressbookChanged.getAdd().getAddressbook() != null) {
                List<ProfileItem> arrayList = new ArrayList<>();
                for (ProfileItem item : addressbookChanged.getAdd().getAddressbook().getArrFavoriteStation()) {
                    boolean isAdd = true;
                    for (ProfileItem i : addressbookMerge.getArrFavoriteStation()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            if (!TextUtils.isEmpty(item.getSzName())) {
                                i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                i.setSzName(item.getSzName());
                            }
                            if (!TextUtils.isEmpty(item.getSzTelNumber())) {
                                i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                i.setSzTelNumber(item.getSzTelNumber());
                            }
                            setDate(i, item);
                            if (!i.hasSzNewName() && item.hasSzNewName()) {
                                i.setSzNewName(item.getSzNewName());
                            }
                            isAdd = false;
                        }
                    }
                    if (isAdd) {
                        item.setEditType(ProfileItem.EditType.PROFILE_ADD);
                        arrayList.add(item);
                    }
                }
                if (addressbookMerge != null) {
                    List<ProfileItem> arr_shortcut = addressbookMerge.getArrFavoriteStation();
                    arr_shortcut.addAll(arrayList);
                    addressbookMerge.setArrFavoriteStation(arr_shortcut);
                }
            }
            // Same deletion tagging, applied to the FCEV station list.
            if (addressbookChanged.getDel() != null && addressbookChanged.getDel().getAddressbook() != null) {
                for (ProfileItem item : addressbookChanged.getDel().getAddressbook().getArrFavoriteStationFCEV()) {
                    for (ProfileItem i : addressbookMerge.getArrFavoriteStationFCEV()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                        }
                    }
                }
            }
            // Mirrors the station pass for the FCEV list: non-empty name or phone marks
            // PROFILE_EDIT, the date is copied on any match, and unmatched items are appended as
            // PROFILE_ADD.
            if (addressbookChanged.getAdd() != null && addressbookChanged.getAdd().getAddressbook() != null) {
                List<ProfileItem> arrayList = new ArrayList<>();
                for (ProfileItem item : addressbookChanged.getAdd().getAddressbook().getArrFavoriteStationFCEV()) {
                    boolean isAdd = true;
                    for (ProfileItem i : addressbookMerge.getArrFavoriteStationFCEV()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            if (!TextUtils.isEmpty(item.getSzName())) {
                                i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                i.setSzName(item.getSzName());
                            }
                            if (!TextUtils.isEmpty(item.getSzTelNumber())) {
                                i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                i.setSzTelNumber(item.getSzTelNumber());
                            }
                            setDate(i, item);
                            if (!i.hasSzNewName() && item.hasSzNewName()) {
                                i.setSzNewName(item.getSzNewName());
                            }
                            isAdd = false;
                        }
                    }
                    if (isAdd) {
                        item.setEditType(ProfileItem.EditType.PROFILE_ADD);
                        arrayList.add(item);
                    }
                }
                if (addressbookMerge != null) {
                    List<ProfileItem> arr_shortcut = addressbookMerge.getArrFavoriteStationFCEV();
                    arr_shortcut.addAll(arrayList);
                    addressbookMerge.setArrFavoriteStationFCEV(arr_shortcut);
                }
            }
            // The five favorite slots are fixed fields, not lists, so deletions are matched by
            // slot rather than by arrIdx; an empty ProfileItem is created in a missing slot so the
            // PROFILE_DEL tag has a carrier.
            if (addressbookChanged.getDel() != null && addressbookChanged.getDel().getAddressbook() != null) {
                if (addressbookChanged.getDel().getAddressbook().getArrFavorite() != null) {
                    ProfileItem del_home = addressbookChanged.getDel().getAddressbook().getArrFavorite().getHome();
                    ProfileItem del_office = addressbookChanged.getDel().getAddressbook().getArrFavorite().getOffice();
                    ProfileItem del_shortcut1 = addressbookChanged.getDel().getAddressbook().getArrFavorite().getFavorite1();
                    ProfileItem del_shortcut2 = addressbookChanged.getDel().getAddressbook().getArrFavorite().getFavorite2();
                    ProfileItem del_shortcut3 = addressbookChanged.getDel().getAddressbook().getArrFavorite().getFavorite3();

                    if (del_home != null) {
                        if (addressbookMerge.getArrFavorite().getHome() == null) {
                            addressbookMerge.getArrFavorite().setHome(new ProfileItem());
                        }

                        addressbookMerge.getArrFavorite().getHome().setEditType(ProfileItem.EditType.PROFILE_DEL);
                    }

                    if (del_office != null) {
                        if (addressbookMerge.getArrFavorite().getOffice() == null) {
                            addressbookMerge.getArrFavorite().setOffice(new ProfileItem());
                        }

                        addressbookMerge.getArrFavorite().getOffice().setEditType(ProfileItem.EditType.PROFILE_DEL);
                    }

                    if (del_shortcut1 != null) {
                        if (addressbookMerge.getArrFavorite().getFavorite1() == null) {
                            addressbookMerge.getArrFavorite().setFavorite1(new ProfileItem());
                        }

                        // For the three shortcut slots, a deletion still carries over the incoming
                        // new name when the merged slot has none; home and office get no such
                        // copy.
                        if (!addressbookMerge.getArrFavorite().getFavorite1().hasSzNewName() && del_shortcut1.hasSzNewName()) {
                            addressbookMerge.getArrFavorite().getFavorite1().setSzNewName(del_shortcut1.getSzNewName());
                        }

                        addressbookMerge.getArrFavorite().getFavorite1().setEditType(ProfileItem.EditType.PROFILE_DEL);
                    }

                    if (del_shortcut2 != null) {
                        if (addressbookMerge.getArrFavorite().getFavorite2() == null) {
                            addressbookMerge.getArrFavorite().setFavorite2(new ProfileItem());
                        }

                        if (!addressbookMerge.getArrFavorite().getFavorite2().hasSzNewName() && del_shortcut2.hasSzNewName()) {
                            addressbookMerge.getArrFavorite().getFavorite2().setSzNewName(del_shortcut2.getSzNewName());
                        }

                        addressbookMerge.getArrFavorite().getFavorite2().setEditType(ProfileItem.EditType.PROFILE_DEL);
                    }

                    if (del_shortcut3 != null) {
                        if (addressbookMerge.getArrFavorite().getFavorite3() == null) {
                            addressbookMerge.getArrFavorite().setFavorite3(new ProfileItem());
                        }

                        if (!addressbookMerge.getArrFavorite().getFavorite3().hasSzNewName() && del_shortcut3.hasSzNewName()) {
                            addressbookMerge.getArrFavorite().getFavorite3().setSzNewName(del_shortcut3.getSzNewName());
                        }

                        addressbookMerge.getArrFavorite().getFavorite3().setEditType(ProfileItem.EditType.PROFILE_DEL);
                    }
                }
            }

            // For each slot an incoming item with a non-null llGuide replaces the slot wholesale
            // as PROFILE_ADD, discarding any placeholder made just before; otherwise only
            // individual fields are edited in place.
            if (addressbookChanged.getAdd() != null && addressbookChanged.getAdd().getAddressbook() != null) {
                if (addressbookChanged.getAdd().getAddressbook().getArrFavorite() != null) {
                    ProfileItem add_home = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getHome();
                    ProfileItem add_office = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getOffice();
                    ProfileItem add_shortcut1 = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getFavorite1();
                    ProfileItem add_shortcut2 = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getFavorite2();
                    ProfileItem add_shortcut3 = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getFavorite3();

                    if (add_home != null) {
                        if (addressbookMerge.getArrFavorite().getHome() == null) {
                            addressbookMerge.getArrFavorite().setHome(new ProfileItem());
                        }

                        // Home edits consider only the phone number, and the date is copied only
                        // when that number is present; an incoming home with neither llGuide nor
                        // phone leaves the slot untagged.
                        if (add_home.getLlGuide() != null) {
                            add_home.setEditType(ProfileItem.EditType.PROFILE_ADD);
                            addressbookMerge.getArrFavorite().setHome(add_home);
                        } else if (add_home.getSzTelNumber() != null) {
                            addressbookMerge.getArrFavorite().getHome().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                            addressbookMerge.getArrFavorite().getHome().setSzTelNumber(add_home.getSzTelNumber());
                            setDate(addressbookMerge.getArrFavorite().getHome(), add_home);
                        }
                    }

                    if (add_office != null) {
                        if (addressbookMerge.getArrFavorite().getOffice() == null) {
                            addressbookMerge.getArrFavorite().setOffice(new ProfileItem());
                        }

                        // Office differs from home: without llGuide the date is copied even when
                        // no phone number arrives, though the slot is tagged PROFILE_EDIT only
                        // when one does.
                        if (add_office.getLlGuide() != null) {
                            add_office.setEditType(ProfileItem.EditType.PROFILE_ADD);
                            addressbookMerge.getArrFavorite().setOffice(add_office);
                        } else {
                            if (add_office.getSzTelNumber() != null) {
                                addressbookMerge.getArrFavorite().getOffice().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                addressbookMerge.getArrFavorite().getOffice().setSzTelNumber(add_office.getSzTelNumber());
                            }
                            setDate(addressbookMerge.getArrFavorite().getOffice(), add_office);
                        }
                    }

                    if (add_shortcut1 != null) {
                        if (addressbookMerge.getArrFavorite().getFavorite1() == null) {
                            addressbookMerge.getArrFavorite().setFavorite1(new ProfileItem());
                        }

                        // Shortcut slots take name, phone number and new name; the new name here
                        // overwrites unconditionally, unlike the deletion path above, which fills
                        // it only when empty.
                        if (add_shortcut1.getLlGuide() != null) {
                            add_shortcut1.setEditType(ProfileItem.EditType.PROFILE_ADD);
                            addressbookMerge.getArrFavorite().setFavorite1(add_shortcut1);
                        } else {
                            if (!TextUtils.isEmpty(add_shortcut1.getSzName())) {
                                addressbookMerge.getArrFavorite().getFavorite1().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                addressbookMerge.getArrFavorite().getFavorite1().setSzName(add_shortcut1.getSzName());
                            }
                            if (add_shortcut1.getSzTelNumber() != null) {
                                addressbookMerge.getArrFavorite().getFavorite1().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                addressbookMerge.getArrFavorite().getFavorite1().setSzTelNumber(add_shortcut1.getSzTelNumber());
                            }
                            if (add_shortcut1.hasSzNewName()) {
                                addressbookMerge.getArrFavorite().getFavorite1().setSzNewName(add_shortcut1.getSzNewName());
                            }
                            setDate(addressbookMerge.getArrFavorite().getFavorite1(), add_shortcut1);
                        }
                    }

                    if (add_shortcut2 != null) {
                        if (addressbookMerge.getArrFavorite().getFavorite2() == null) {
                            addressbookMerge.getArrFavorite().setFavorite2(new ProfileItem());
                        }

                        if (add_shortcut2.getLlGuide() != null) {
                            add_shortcut2.setEditType(ProfileItem.EditType.PROFILE_ADD);
                            addressbookMerge.getArrFavorite().setFavorite2(add_shortcut2);
                        } else {
                            if (!TextUtils.isEmpty(add_shortcut2.getSzName())) {
                                addressbookMerge.getArrFavorite().getFavorite2().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                addressbookMerge.getArrFavorite().getFavorite2().setSzName(add_shortcut2.getSzName());
                            }
                            if (add_shortcut2.getSzTelNumber() != null) {
                                addressbookMerge.getArrFavorite().getFavorite2().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                addressbookMerge.getArrFavorite().getFavorite2().setSzTelNumber(add_shortcut2.getSzTelNumber());
                            }
                            if (add_shortcut2.hasSzNewName()) {
                                addressbookMerge.getArrFavorite().getFavorite2().setSzNewName(add_shortcut2.getSzNewName());
                            }
                            setDate(addressbookMerge.getArrFavorite().getFavorite2(), add_shortcut2);
                        }
                    }

                    if (add_shortcut3 != null) {
                        if (addressbookMerge.getArrFavorite().getFavorite3() == null) {
                            addressbookMerge.getArrFavorite().setFavorite3(new ProfileItem());
                        }

                        if (add_shortcut3.getLlGuide() != null) {
                            add_shortcut3.setEditType(ProfileItem.EditType.PROFILE_ADD);
                            addressbookMerge.getArrFavorite().setFavorite3(add_shortcut3);
                        } else {
                            if (!TextUtils.isEmpty(add_shortcut3.getSzName())) {
                                addressbookMerge.getArrFavorite().getFavorite3().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                addressbookMerge.getArrFavorite().getFavorite3().setSzName(add_shortcut3.getSzName());
                            }
                            if (add_shortcut3.getSzTelNumber() != null) {
                                addressbookMerge.getArrFavorite().getFavorite3().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                addressbookMerge.getArrFavorite().getFavorite3().setSzTelNumber(add_shortcut3.getSzTelNumber());
                            }
                            if (add_shortcut3.hasSzNewName()) {
                                addressbookMerge.getArrFavorite().getFavorite3().setSzNewName(add_shortcut3.getSzNewName());
                            }
                            setDate(addressbookMerge.getArrFavorite().getFavorite3(), add_shortcut3);
                        }
                    }
                }
            }
        }
        // Storing the field through its own setter turns a null into a fresh Addressbook, so
        // addressbookMerge is non-null for the hashing that follows.
        setAddressbookMerge(addressbookMerge);
        if (addressbookMerge != null) {
            // Only the favorite slots and the group list feed the keys; the station and FCEV lists
            // do not affect either key.
            this.favoriteHashKey = FragmentErrorHandlers.computeHashKey(addressbookMerge.getArrFavorite());
            this.groupHashKey = FragmentErrorHandlers.computeHashKey(addressbookMerge.getArrGroup());

            // Runs after the keys are taken, so whatever it changes on the favorites is not
            // reflected in favoriteHashKey.
            addressbookMerge.getArrFavorite().setDefaultFavoriteName(context, homeNameResource, officeNameResource, shortCutNameResource);
        }
    }

    /**
     * Rebuilds previousDestMerge from the last category "40" present entry and applies only the
     * deletion half of the last category "40" change entry; no add half is read.
     */
    public void initPreviousDestMerge() {
        AppUtils.logError("start merge");
        List<PresentSetup> presentSetupList = this.getPresentSetupList();
        if (presentSetupList.size() > 0) {
            for (PresentSetup presentSetup : presentSetupList) {
                byte[] decodedValue = Base64.decode(presentSetup.getSetupFile(), Base64.NO_WRAP);
                String naviPOIListData = new String(decodedValue, StandardCharsets.UTF_8);
                Gson gson = new Gson();

                String category = presentSetup.getCategory();
                if (category.equals("40")) {
                    AppUtils.logError("presentSetupList naviPOIListData = " + naviPOIListData);
                    PreviousDestModel naviPOIListModel = gson.fromJson(naviPOIListData, PreviousDestModel.class);
                    // May store null if the parsed model has no previous-destination object; the
                    // guard below then skips tagging.
                    this.setPreviousDestMerge(naviPOIListModel.getPreviousDest());
                }
            }
        }
        List<PresentSetup> changedSetupList = this.getChangedSetupList();
        if (!changedSetupList.isEmpty())
            Collections.sort(changedSetupList, new ItemMapper(26));

        PreviousDestChanged previousDestChanged = null;
        if (changedSetupList.size() > 0) {
            for (PresentSetup changedSetup : changedSetupList) {
                byte[] decodedValue = Base64.decode(changedSetup.getSetupFile(), Base64.NO_WRAP);
                String naviPOIListData = new String(decodedValue, StandardCharsets.UTF_8);
                Gson gson = new Gson();

                String category = changedSetup.getCategory();
                if (category.equals("40")) {
                    AppUtils.logError("changedSetupList naviPOIListData = " + naviPOIListData);
                    previousDestChanged = gson.fromJson(naviPOIListData, PreviousDestChanged.class);
                }
            }
        }

        // Both sides are needed, since tagging walks the merged lists and compares them against
        // the deleted items.
        if (previousDestChanged != null && previousDestMerge != null) {
            if (previousDestChanged.getDel() != null && previousDestChanged.getDel().getPreviousDest() != null) {
                // Each of the four lists is tagged independently by arrIdx; items stay in place
                // and only gain PROFILE_DEL, which the recent-status getters and
                // getPreviousDestChanged read back.
                for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrSearches()) {
                    for (ProfileItem i : previousDestMerge.getArrSearches()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                        }
                    }
                }
                for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrFavorites()) {
                    for (ProfileItem i : previousDestMerge.getArrFavorites()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                        }
                    }
                }
                for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrDestinations()) {
                    for (ProfileItem i : previousDestMerge.getArrDestinations()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                        }
                    }
                }
                for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrStartpoints()) {
                    for (ProfileItem i : previousDestMerge.getArrStartpoints()) {
                        if (item.getArrIdx() == i.getArrIdx()) {
                            i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                        }
                    }
                }
            }
        }
        // The setter stores the value unchanged, null included, unlike setAddressbookMerge.
        setPreviousDestMerge(previousDestMerge);
        // Reads the field directly rather than through getPreviousDestMerge, so the key is
        // computed from whatever the field holds at this point.
        this.historyHashKey = FragmentErrorHandlers.computeHashKey(previousDestMerge);
    }

    /**
     * Decodes the present and changed payloads for categories "30" and "40" into one network log
     * entry tagged with the given sid; it never throws to the caller.
     */
    public void saveLog(String sid) {
        try {
            List<PresentSetup> presentSetupList = this.getPresentSetupList();

            String changedNaviAddressBook = "";
            String changedNaviPoiList = "";
            String presentNaviAddressBook = "";
            String presentNaviPoiList = "";

            // Unlike the merge methods, a payload is decoded only after its category matches, so
            // entries of other categories cannot fail here; the last entry per category wins.
            if (presentSetupList.size() > 0) {
                for (PresentSetup presentSetup : presentSetupList) {
                    String category = presentSetup.getCategory();
                    if (category.equals("30")) {
                        byte[] decodedValue = Base64.decode(presentSetup.getSetupFile(), Base64.NO_WRAP);
                        presentNaviAddressBook = new String(decodedValue, StandardCharsets.UTF_8);
                    }
                    if (category.equals("40")) {
                        byte[] decodedValue = Base64.decode(presentSetup.getSetupFile(), Base64.NO_WRAP);
                        presentNaviPoiList = new String(decodedValue, StandardCharsets.UTF_8);
                    }
                }
            }

            List<PresentSetup> changedSetupList = this.getChangedSetupList();
            // Re-sorts the shared change list in place with a comparator of its own, changing the
            // order later readers see.
            if (!changedSetupList.isEmpty())
                Collections.sort(changedSetupList, new ItemMapper(29));

            if (changedSetupList.size() > 0) {
                for (PresentSetup changedSetup : changedSetupList) {
                    String category = changedSetup.getCategory();
                    if (category.equals("30")) {
                        byte[] decodedValue = Base64.decode(changedSetup.getSetupFile(), Base64.NO_WRAP);
                        changedNaviAddressBook = new String(decodedValue, StandardCharsets.UTF_8);
                    }
                    if (category.equals("40")) {
                        byte[] decodedValue = Base64.decode(changedSetup.getSetupFile(), Base64.NO_WRAP);
                        changedNaviPoiList = new String(decodedValue, StandardCharsets.UTF_8);
                    }
                }
            }
            // Any category missing from either list is passed as an empty string rather than null.
            CPWPoiLog cpwPoiLog = new CPWPoiLog(presentNaviAddressBook, presentNaviPoiList, changedNaviAddressBook, changedNaviPoiList, sid);
            // The entry is stamped with the current time and the response direction.
            AppUtils.logNetwork(new NetworkLog(sid, "Decoded CpwPoi", cpwPoiLog.toString(), LogDirection.Res, new Date()));
        } catch (Exception e) {
            // Every exception, including a null category or a malformed Base64 payload, is reduced
            // to a debug line holding only its message.
            AppUtils.logDebug("CPW LOG Failed : " + e.getMessage());
        }
    }

    /**
     * Builds the container for a change set with the group, favorite and FCEV fields set to null,
     * so only the parts a caller fills afterwards carry content; the station list keeps whatever a
     * new Addressbook starts with.
     */
    private Addressbook makeDefaultAddressBook() {
        Addressbook addressbook = new Addressbook();
        addressbook.setArrGroup(null);
        addressbook.setArrFavorite(null);
        addressbook.setArrFavoriteStationFCEV(null);
        return addressbook;
    }

    /**
     * Creates the address book on first access, so callers never get null back even when Gson left
     * the field empty.
     */
    public Addressbook getAddressbook() {
        if (addressbook == null) {
            addressbook = new Addressbook();
        }
        return addressbook;
    }

    /**
     * Turns the edit tags on addressbookMerge back into a change set: PROFILE_DEL items go to the
     * del half as bare arrIdx entries, PROFILE_ADD and PROFILE_EDIT items go to the add half. Each
     * half is null when it has nothing, and the whole result is null when both are, so a merge
     * with no tags yields null.
     */
    public AddressbookChanged getAddressbookChanged() {
        Addressbook delAddressbook = null;
        AddressFavorite delAddressbookShortCut = new AddressFavorite();
        Addressbook addAddressbook = null;
        AddressFavorite addAddressbookShortCut = new AddressFavorite();

        if (addressbookMerge != null) {
            // Lists are created lazily, so an untouched category stays null instead of becoming an
            // empty list.
            List<ProfileItem> arr_del_group = null;
            List<ProfileItem> arr_add_group = null;
            for (ProfileItem item : addressbookMerge.getArrGroup()) {
                if (item.getEditType() != null) {
                    if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                        // A deletion carries only the arrIdx; every other field of the new item
                        // keeps its default.
                        ProfileItem del_item = new ProfileItem();
                        if (arr_del_group == null) {
                            arr_del_group = new ArrayList<>();
                        }
                        del_item.setArrIdx(item.getArrIdx());
                        arr_del_group.add(del_item);
                    } else if (item.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                        if (arr_add_group == null) {
                            arr_add_group = new ArrayList<>();
                        }
                        ProfileItem add_item = FragmentErrorHandlers.toAddItem(item, false);
                        arr_add_group.add(add_item);
                    } else if (item.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                        if (arr_add_group == null) {
                            arr_add_group = new ArrayList<>();
                        }
                        ProfileItem edit_item = FragmentErrorHandlers.toEditItem(item, false);
                        arr_add_group.add(edit_item);
                    }
                }
            }
            // The container is created only when at least one group change exists, so later
            // categories must check for null before reusing it.
            if (arr_del_group != null) {
                delAddressbook = makeDefaultAddressBook();
                delAddressbook.setArrGroup(arr_del_group);
            }
            if (arr_add_group != null) {
                addAddressbook = makeDefaultAddressBook();
                addAddressbook.setArrGroup(arr_add_group);
            }

            List<ProfileItem> arr_del_shortcut = null;
            List<ProfileItem> arr_add_shortcut = null;
            for (ProfileItem item : addressbookMerge.getArrFavoriteStation()) {
                if (item.getEditType() != null) {
                    if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                        ProfileItem del_item = new ProfileItem();
                        if (arr_del_shortcut == null) {
                            arr_del_shortcut = new ArrayList<>();
                        }
                        del_item.setArrIdx(item.getArrIdx());
                        arr_del_shortcut.add(del_item);
                    } else if (item.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                        if (arr_add_shortcut == null) {
                            arr_add_shortcut = new ArrayList<>();
                        }
                        ProfileItem add_item = FragmentErrorHandlers.toAddItem(item, false);
                        arr_add_shortcut.add(add_item);
                    } else if (item.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                        if (arr_add_shortcut == null) {
                            arr_add_shortcut = new ArrayList<>();
                        }
                        ProfileItem edit_item = FragmentErrorHandlers.toEditItem(item, false);
                        arr_add_shortcut.add(edit_item);
                    }
                }
            }

            // Reuses the container if the group pass already created one, so all list categories
            // share a single del and a single add address book.
            if (arr_del_shortcut != null) {
                if (delAddressbook == null) {
                    delAddressbook = makeDefaultAddressBook();
                }
                delAddressbook.setArrFavoriteStation(arr_del_shortcut);
            }
            if (arr_add_shortcut != null) {
                if (addAddressbook == null) {
                    addAddressbook = makeDefaultAddressBook();
                }
                addAddressbook.setArrFavoriteStation(arr_add_shortcut);
            }

            List<ProfileItem> arr_del_shortcut_fcev = null;
            List<ProfileItem> arr_add_shortcut_fcev = null;
            for (ProfileItem item : addressbookMerge.getArrFavoriteStationFCEV()) {
                if (item.getEditType() != null) {
                    if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                        ProfileItem del_item = new ProfileItem();
                        if (arr_del_shortcut_fcev == null) {
                            arr_del_shortcut_fcev = new ArrayList<>();
                        }
                        del_item.setArrIdx(item.getArrIdx());
                        arr_del_shortcut_fcev.add(del_item);
                    } else if (item.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                        if (arr_add_shortcut_fcev == null) {
                            arr_add_shortcut_fcev = new ArrayList<>();
                        }
                        ProfileItem add_item = FragmentErrorHandlers.toAddItem(item, false);
                        arr_add_shortcut_fcev.add(add_item);
                    } else if (item.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                        if (arr_add_shortcut_fcev == null) {
                            arr_add_shortcut_fcev = new ArrayList<>();
                        }
                        ProfileItem edit_item = FragmentErrorHandlers.toEditItem(item, false);
                        arr_add_shortcut_fcev.add(edit_item);
                    }
                }
            }
            if (arr_del_shortcut_fcev != null) {
                if (delAddressbook == null) {
                    delAddressbook = makeDefaultAddressBook();
                }
                delAddressbook.setArrFavoriteStationFCEV(arr_del_shortcut_fcev);
            }
            if (arr_add_shortcut_fcev != null) {
                if (addAddressbook == null) {
                    addAddressbook = makeDefaultAddressBook();
                }
                addAddressbook.setArrFavoriteStationFCEV(arr_add_shortcut_fcev);
            }


            // Favorite slots are handled one by one; untagged or missing slots add nothing to
            // either half.
            ProfileItem merge_home = addressbookMerge.getArrFavorite().getHome();
            ProfileItem merge_office = addressbookMerge.getArrFavorite().getOffice();
            ProfileItem merge_shortcut1 = addressbookMerge.getArrFavorite().getFavorite1();
            ProfileItem merge_shortcut2 = addressbookMerge.getArrFavorite().getFavorite2();
            ProfileItem merge_shortcut3 = addressbookMerge.getArrFavorite().getFavorite3();
            if (merge_home != null && merge_home.getEditType() != null) {
                if (merge_home.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    // A deletion is signalled by the slot's presence alone, using an empty
                    // ProfileItem.
                    delAddressbookShortCut.setHome(new ProfileItem());
                } else if (merge_home.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                    // Home and office pass true to the converters while the three shortcut slots
                    // pass false.
                    ProfileItem addHome = FragmentErrorHandlers.toAddItem(merge_home, true);
                    addAddressbookShortCut.setHome(addHome);
                } else if (merge_home.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                    ProfileItem editHome = FragmentErrorHandlers.toEditItem(merge_home, true);
                    addAddressbookShortCut.setHome(editHome);
                }
            }

            if (merge_office != null && merge_office.getEditType() != null) {
                if (merge_office.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    delAddressbookShortCut.setOffice(new ProfileItem());
                } else if (merge_office.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                    ProfileItem addOffice = FragmentErrorHandlers.toAddItem(merge_office, true);
                    addAddressbookShortCut.setOffice(addOffice);
                } else if (merge_office.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                    ProfileItem editOffice = FragmentErrorHandlers.toEditItem(merge_office, true);
                    addAddressbookShortCut.setOffice(editOffice);
                }
            }

            if (merge_shortcut1 != null && merge_shortcut1.getEditType() != null) {
                if (merge_shortcut1.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    delAddressbookShortCut.setFavorite1(new ProfileItem());
                } else if (merge_shortcut1.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                    ProfileItem addShortCut1 = FragmentErrorHandlers.toAddItem(merge_shortcut1, false);
                    addAddressbookShortCut.setFavorite1(addShortCut1);
                } else if (merge_shortcut1.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                    ProfileItem editShortCut1 = FragmentErrorHandlers.toEditItem(merge_shortcut1, false);
                    addAddressbookShortCut.setFavorite1(editShortCut1);
                }
            }

            if (merge_shortcut2 != null && merge_shortcut2.getEditType() != null) {
                if (merge_shortcut2.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    delAddressbookShortCut.setFavorite2(new ProfileItem());
                } else if (merge_shortcut2.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                    ProfileItem addShortCut2 = FragmentErrorHandlers.toAddItem(merge_shortcut2, false);
                    addAddressbookShortCut.setFavorite2(addShortCut2);
                } else if (merge_shortcut2.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                    ProfileItem editShortCut2 = FragmentErrorHandlers.toEditItem(merge_shortcut2, false);
                    addAddressbookShortCut.setFavorite2(editShortCut2);
                }
            }

            if (merge_shortcut3 != null && merge_shortcut3.getEditType() != null) {
                if (merge_shortcut3.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    delAddressbookShortCut.setFavorite3(new ProfileItem());
                } else if (merge_shortcut3.getEditType() == ProfileItem.EditType.PROFILE_ADD) {
                    ProfileItem addShortCut3 = FragmentErrorHandlers.toAddItem(merge_shortcut3, false);
                    addAddressbookShortCut.setFavorite3(addShortCut3);
                } else if (merge_shortcut3.getEditType() == ProfileItem.EditType.PROFILE_EDIT) {
                    ProfileItem editShortCut3 = FragmentErrorHandlers.toEditItem(merge_shortcut3, false);
                    addAddressbookShortCut.setFavorite3(editShortCut3);
                }
            }
        }

        // Any single tagged slot is enough for the del half to receive the whole favorite holder,
        // with untouched slots left null.
        if (delAddressbookShortCut.getHome() != null
                || delAddressbookShortCut.getOffice() != null
                || delAddressbookShortCut.getFavorite1() != null
                || delAddressbookShortCut.getFavorite2() != null
                || delAddressbookShortCut.getFavorite3() != null) {
            if (delAddressbook == null) {
                // This fallback builds a plain Addressbook and nulls only the group list, unlike
                // makeDefaultAddressBook, which also nulls favorite and FCEV.
                delAddressbook = new Addressbook();
                delAddressbook.setArrGroup(null);
            }
            delAddressbook.setArrFavorite(delAddressbookShortCut);
        }

        // Same attachment rule as for deletions, applied to added and edited slots.
        if (addAddressbookShortCut.getHome() != null
                || addAddressbookShortCut.getOffice() != null
                || addAddressbookShortCut.getFavorite1() != null
                || addAddressbookShortCut.getFavorite2() != null
                || addAddressbookShortCut.getFavorite3() != null) {
            if (addAddressbook == null) {
                addAddressbook = new Addressbook();
                addAddressbook.setArrGroup(null);
            }
            addAddressbook.setArrFavorite(addAddressbookShortCut);
        }

        AddressbookDel addressbookDel = null;
        if (delAddressbook != null) {
            addressbookDel = new AddressbookDel();
            addressbookDel.setAddressbook(delAddressbook);
        }
        AddressbookAdd addressbookAdd = null;
        if (addAddressbook != null) {
            addressbookAdd = new AddressbookAdd();
            addressbookAdd.setAddressbook(addAddressbook);
        }

        AddressbookChanged addressbookChanged = null;
        // Returns null, not an empty object, when no list or slot carries a tag.
        if (addressbookAdd != null || addressbookDel != null) {
            addressbookChanged = new AddressbookChanged();
            addressbookChanged.setDel(addressbookDel);
            addressbookChanged.setAdd(addressbookAdd);
        }
        return addressbookChanged;

    }

    public Addressbook getAddressbookMerge() {
        if (addressbookMerge == null) {
            addressbookMerge = new Addressbook();
        }
        return addressbookMerge;
    }

    public List<PresentSetup> getBackupPoiData() {
        return backupPoiData;
    }

    public List<PresentSetup> getChangedSetupList() {
        return changedSetupList;
    }

    public long getFavoriteHashKey() {
        return favoriteHashKey;
    }

    /**
     * Reports whether any of the five favorite slots carries an edit tag; it assigns the field
     * through the getter, so calling it also creates an empty merge when none existed. All five
     * slots are checked without early exit.
     */
    public boolean getFavoriteStatus() {
        addressbookMerge = this.getAddressbookMerge();
        boolean isEdit = false;
        if (addressbookMerge != null && addressbookMerge.getArrFavorite() != null) {
            ProfileItem home = addressbookMerge.getArrFavorite().getHome();
            ProfileItem office = addressbookMerge.getArrFavorite().getOffice();
            ProfileItem shortcut1 = addressbookMerge.getArrFavorite().getFavorite1();
            ProfileItem shortcut2 = addressbookMerge.getArrFavorite().getFavorite2();
            ProfileItem shortcut3 = addressbookMerge.getArrFavorite().getFavorite3();
            if (this.isEdit(home)) {
                isEdit = true;
            }
            if (this.isEdit(office)) {
                isEdit = true;
            }
            if (this.isEdit(shortcut1)) {
                isEdit = true;
            }
            if (this.isEdit(shortcut2)) {
                isEdit = true;
            }
            if (this.isEdit(shortcut3)) {
                isEdit = true;
            }
        }
        return isEdit;
    }

    public long getGroupHashKey() {
        return groupHashKey;
    }

    /**
     * True when any group item is tagged with add, edit or delete; station and FCEV lists are not
     * consulted.
     */
    public boolean getGroupStatus() {
        addressbookMerge = this.getAddressbookMerge();
        boolean isEdit = false;
        if (addressbookMerge != null && addressbookMerge.getArrGroup() != null) {
            for (ProfileItem item : addressbookMerge.getArrGroup()) {
                if (this.isEdit(item)) {
                    isEdit = true;
                }
            }
        }
        return isEdit;
    }

    public long getHistoryHashKey() {
        return historyHashKey;
    }

    public Integer getPresentExistence() {
        return presentExistence;
    }

    public List<PresentSetup> getPresentSetupList() {
        return presentSetupList;
    }

    public PreviousDest getPreviousDest() {
        if (previousDest == null) {
            previousDest = new PreviousDest();
        }
        return previousDest;
    }

    /**
     * Builds a deletion-only change set from the four previousDestMerge lists; each list in the
     * result is null when it has no PROFILE_DEL item, and the whole result is null when all four
     * are.
     */
    public PreviousDestChanged getPreviousDestChanged() {
        List<ProfileItem> arr_history = null;
        List<ProfileItem> arr_poi = null;
        List<ProfileItem> arr_current_loc = null;
        List<ProfileItem> arr_start_point = null;

        PreviousDestChanged previousDestChanged = null;

        if (previousDestMerge != null) {
            for (ProfileItem item : previousDestMerge.getArrSearches()) {
                ProfileItem del_item = new ProfileItem();
                // A null edit type compares unequal with ==, so untagged items are skipped without
                // a separate null check.
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    if (arr_history == null) {
                        arr_history = new ArrayList<>();
                    }
                    del_item.setArrIdx(item.getArrIdx());
                    arr_history.add(del_item);
                }
            }
            for (ProfileItem item : previousDestMerge.getArrFavorites()) {
                ProfileItem del_item = new ProfileItem();
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    if (arr_poi == null) {
                        arr_poi = new ArrayList<>();
                    }
                    del_item.setArrIdx(item.getArrIdx());
                    arr_poi.add(del_item);
                }
            }
            for (ProfileItem item : previousDestMerge.getArrDestinations()) {
                ProfileItem del_item = new ProfileItem();
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    if (arr_current_loc == null) {
                        arr_current_loc = new ArrayList<>();
                    }
                    del_item.setArrIdx(item.getArrIdx());
                    arr_current_loc.add(del_item);
                }
            }
            for (ProfileItem item : previousDestMerge.getArrStartpoints()) {
                ProfileItem del_item = new ProfileItem();
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    if (arr_start_point == null) {
                        arr_start_point = new ArrayList<>();
                    }
                    del_item.setArrIdx(item.getArrIdx());
                    arr_start_point.add(del_item);
                }
            }
            // One deleted item in any list is enough to emit the change set, with the other lists
            // left null.
            if (arr_history != null || arr_poi != null || arr_current_loc != null || arr_start_point != null) {
                PreviousDest pre_dest = new PreviousDest();
                pre_dest.setArrSearches(arr_history);
                pre_dest.setArrFavorites(arr_poi);
                pre_dest.setArrDestinations(arr_current_loc);
                pre_dest.setArrStartpoints(arr_start_point);

                PreviousDestDel pre_dest_del = new PreviousDestDel();
                pre_dest_del.setPreviousDest(pre_dest);

                previousDestChanged = new PreviousDestChanged();
                previousDestChanged.setDel(pre_dest_del);
            }
        }
        return previousDestChanged;
    }

    public PreviousDest getPreviousDestMerge() {
        if (previousDestMerge == null) {
            previousDestMerge = new PreviousDest();
        }
        return previousDestMerge;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    /**
     * Returns true at the first destination tagged PROFILE_DEL; add and edit tags are ignored
     * because the previous-destination merges set only deletions.
     */
    public boolean getRecentDestStatus() {
        previousDestMerge = this.getPreviousDestMerge();
        if (previousDestMerge != null) {
            for (ProfileItem item : previousDestMerge.getArrDestinations()) {
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same deletion check as getRecentDestStatus, over the favorites list; also creates an empty
     * merge on first access.
     */
    public boolean getRecentFavoriteStatus() {
        previousDestMerge = this.getPreviousDestMerge();
        if (previousDestMerge != null) {
            for (ProfileItem item : previousDestMerge.getArrFavorites()) {
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same deletion check over the search list.
     */
    public boolean getRecentSearchStatus() {
        previousDestMerge = this.getPreviousDestMerge();
        if (previousDestMerge != null) {
            for (ProfileItem item : previousDestMerge.getArrSearches()) {
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same deletion check over the start-point list.
     */
    public boolean getRecentStartStatus() {
        previousDestMerge = this.getPreviousDestMerge();
        if (previousDestMerge != null) {
            for (ProfileItem item : previousDestMerge.getArrStartpoints()) {
                if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getSvcSID() {
        return svcSID;
    }

    public String getsID() {
        return sID;
    }

    /**
     * Loads the last category "30" present entry into addressbook, leaving addressbookMerge and
     * the hash keys untouched; no change entry is applied.
     */
    public void initAddressbook() {
        List<PresentSetup> presentSetupList = this.getPresentSetupList();
        if (presentSetupList.size() > 0) {
            for (PresentSetup presentSetup : presentSetupList) {
                byte[] decodedValue = Base64.decode(presentSetup.getSetupFile(), Base64.NO_WRAP);
                String naviAddressBookData = new String(decodedValue, StandardCharsets.UTF_8);
                Gson gson = new Gson();

                String category = presentSetup.getCategory();
                if (category.equals("30")) {
                    AddressbookModel addressbookModel = gson.fromJson(naviAddressBookData, AddressbookModel.class);
                    this.setAddressbook(addressbookModel.getAddressbook());
                }
            }
        }
    }

    /**
     * Merges backup entries in list order without sorting: each category "30" payload becomes the
     * address-book base and is also read as its own change set, and each category "40" payload
     * does the same for previous destinations, with hash keys recomputed after each entry.
     */
    public void initBackupPoiDataMerge() {
        AppUtils.logError("start merge");
        List<PresentSetup> presentSetupList = this.getBackupPoiData();
        if (presentSetupList.size() > 0) {
            for (PresentSetup presentSetup : presentSetupList) {
                byte[] decodedValue = Base64.decode(presentSetup.getSetupFile(), Base64.NO_WRAP);
                String naviAddressBookData = new String(decodedValue, StandardCharsets.UTF_8);
                Gson gson = new Gson();

                String category = presentSetup.getCategory();
                if (category.equals("30")) {
                    AppUtils.logError("getBackupPoiData naviAddressBookData = " + naviAddressBookData);
                    AddressbookModel addressbookModel = gson.fromJson(naviAddressBookData, AddressbookModel.class);
                    // The same JSON text is parsed twice, once for the base snapshot and once for
                    // the del and add halves, so a single backup payload must carry both shapes.
                    this.setAddressbookMerge(addressbookModel.getAddressbook());

                    AddressbookChanged addressbookChanged = gson.fromJson(naviAddressBookData, AddressbookChanged.class);

                    // Only the group list and the five favorite slots are merged here; station and
                    // FCEV lists in the change set are not applied, and new names are not copied.
                    if (addressbookChanged != null) {
                        if (addressbookChanged.getDel() != null && addressbookChanged.getDel().getAddressbook() != null) {
                            for (ProfileItem item : addressbookChanged.getDel().getAddressbook().getArrGroup()) {
                                for (ProfileItem i : addressbookMerge.getArrGroup()) {
                                    if (item.getArrIdx() == i.getArrIdx()) {
                                        i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                                    }
                                }
                            }
                        }

                        // Same order as the main merge: deletions are tagged first, so a group
                        // present in both halves ends as PROFILE_EDIT when it brings a non-empty
                        // name or a non-null phone number.
                        if (addressbookChanged.getAdd() != null && addressbookChanged.getAdd().getAddressbook() != null) {
                            List<ProfileItem> arrayList = new ArrayList<>();
                            for (ProfileItem item : addressbookChanged.getAdd().getAddressbook().getArrGroup()) {
                                boolean isAdd = true;
                                for (ProfileItem i : addressbookMerge.getArrGroup()) {
                                    if (item.getArrIdx() == i.getArrIdx()) {
                                        if (!TextUtils.isEmpty(item.getSzName())) {
                                            i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            i.setSzName(item.getSzName());
                                        }
                                        if (item.getSzTelNumber() != null) {
                                            i.setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            i.setSzTelNumber(item.getSzTelNumber());
                                        }
                                        setDate(i, item);
                                        isAdd = false;
                                    }
                                }
                                if (isAdd) {
                                    item.setEditType(ProfileItem.EditType.PROFILE_ADD);
                                    arrayList.add(item);
                                }
                            }

                            // Appended after the scan, as in the main merge, so unmatched incoming
                            // groups are all added even if they share an arrIdx.
                            if (addressbookMerge != null) {
                                List<ProfileItem> arr_group = addressbookMerge.getArrGroup();
                                arr_group.addAll(arrayList);
                                addressbookMerge.setArrGroup(arr_group);
                            }
                        }

                        // An empty placeholder is created in each missing slot so the PROFILE_DEL
                        // tag has somewhere to live.
                        if (addressbookChanged.getDel() != null && addressbookChanged.getDel().getAddressbook() != null) {
                            if (addressbookChanged.getDel().getAddressbook().getArrFavorite() != null) {
                                ProfileItem del_home = addressbookChanged.getDel().getAddressbook().getArrFavorite().getHome();
                                ProfileItem del_office = addressbookChanged.getDel().getAddressbook().getArrFavorite().getOffice();
                                ProfileItem del_shortcut1 = addressbookChanged.getDel().getAddressbook().getArrFavorite().getFavorite1();
                                ProfileItem del_shortcut2 = addressbookChanged.getDel().getAddressbook().getArrFavorite().getFavorite2();
                                ProfileItem del_shortcut3 = addressbookChanged.getDel().getAddressbook().getArrFavorite().getFavorite3();

                                if (del_home != null) {
                                    if (addressbookMerge.getArrFavorite().getHome() == null) {
                                        addressbookMerge.getArrFavorite().setHome(new ProfileItem());
                                    }

                                    addressbookMerge.getArrFavorite().getHome().setEditType(ProfileItem.EditType.PROFILE_DEL);
                                }
                                if (del_office != null) {
                                    if (addressbookMerge.getArrFavorite().getOffice() == null) {
                                        addressbookMerge.getArrFavorite().setOffice(new ProfileItem());
                                    }

                                    addressbookMerge.getArrFavorite().getOffice().setEditType(ProfileItem.EditType.PROFILE_DEL);
                                }
                                if (del_shortcut1 != null) {
                                    if (addressbookMerge.getArrFavorite().getFavorite1() == null) {
                                        addressbookMerge.getArrFavorite().setFavorite1(new ProfileItem());
                                    }

                                    addressbookMerge.getArrFavorite().getFavorite1().setEditType(ProfileItem.EditType.PROFILE_DEL);
                                }
                                if (del_shortcut2 != null) {
                                    if (addressbookMerge.getArrFavorite().getFavorite2() == null) {
                                        addressbookMerge.getArrFavorite().setFavorite2(new ProfileItem());
                                    }

                                    addressbookMerge.getArrFavorite().getFavorite2().setEditType(ProfileItem.EditType.PROFILE_DEL);
                                }
                                if (del_shortcut3 != null) {
                                    if (addressbookMerge.getArrFavorite().getFavorite3() == null) {
                                        addressbookMerge.getArrFavorite().setFavorite3(new ProfileItem());
                                    }

                                    addressbookMerge.getArrFavorite().getFavorite3().setEditType(ProfileItem.EditType.PROFILE_DEL);
                                }
                            }
                        }
                        // Slot rules match the main merge: a non-null llGuide replaces the slot as
                        // PROFILE_ADD, otherwise name and phone edits are applied and the date
                        // copied.
                        if (addressbookChanged.getAdd() != null && addressbookChanged.getAdd().getAddressbook() != null) {
                            if (addressbookChanged.getAdd().getAddressbook().getArrFavorite() != null) {
                                ProfileItem add_home = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getHome();
                                ProfileItem add_office = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getOffice();
                                ProfileItem add_shortcut1 = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getFavorite1();
                                ProfileItem add_shortcut2 = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getFavorite2();
                                ProfileItem add_shortcut3 = addressbookChanged.getAdd().getAddressbook().getArrFavorite().getFavorite3();

                                if (add_home != null) {
                                    if (addressbookMerge.getArrFavorite().getHome() == null) {
                                        addressbookMerge.getArrFavorite().setHome(new ProfileItem());
                                    }

                                    if (add_home.getLlGuide() != null) {
                                        add_home.setEditType(ProfileItem.EditType.PROFILE_ADD);
                                        addressbookMerge.getArrFavorite().setHome(add_home);
                                    } else if (add_home.getSzTelNumber() != null) {
                                        addressbookMerge.getArrFavorite().getHome().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                        addressbookMerge.getArrFavorite().getHome().setSzTelNumber(add_home.getSzTelNumber());
                                        setDate(addressbookMerge.getArrFavorite().getHome(), add_home);
                                    }
                                }

                                if (add_office != null) {
                                    if (addressbookMerge.getArrFavorite().getOffice() == null) {
                                        addressbookMerge.getArrFavorite().setOffice(new ProfileItem());
                                    }

                                    if (add_office.getLlGuide() != null) {
                                        add_office.setEditType(ProfileItem.EditType.PROFILE_ADD);
                                        addressbookMerge.getArrFavorite().setOffice(add_office);
                                    } else {
                                        if (add_office.getSzTelNumber() != null) {
                                            addressbookMerge.getArrFavorite().getOffice().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            addressbookMerge.getArrFavorite().getOffice().setSzTelNumber(add_office.getSzTelNumber());
                                        }
                                        setDate(addressbookMerge.getArrFavorite().getOffice(), add_office);
                                    }
                                }

                                if (add_shortcut1 != null) {
                                    if (addressbookMerge.getArrFavorite().getFavorite1() == null) {
                                        addressbookMerge.getArrFavorite().setFavorite1(new ProfileItem());
                                    }

                                    if (add_shortcut1.getLlGuide() != null) {
                                        add_shortcut1.setEditType(ProfileItem.EditType.PROFILE_ADD);
                                        addressbookMerge.getArrFavorite().setFavorite1(add_shortcut1);
                                    } else {
                                        if (!TextUtils.isEmpty(add_shortcut1.getSzName())) {
                                            addressbookMerge.getArrFavorite().getFavorite1().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            addressbookMerge.getArrFavorite().getFavorite1().setSzName(add_shortcut1.getSzName());
                                        }
                                        if (add_shortcut1.getSzTelNumber() != null) {
                                            addressbookMerge.getArrFavorite().getFavorite1().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            addressbookMerge.getArrFavorite().getFavorite1().setSzTelNumber(add_shortcut1.getSzTelNumber());
                                        }
                                        setDate(addressbookMerge.getArrFavorite().getFavorite1(), add_shortcut1);
                                    }
                                }

                                if (add_shortcut2 != null) {
                                    if (addressbookMerge.getArrFavorite().getFavorite2() == null) {
                                        addressbookMerge.getArrFavorite().setFavorite2(new ProfileItem());
                                    }

                                    if (add_shortcut2.getLlGuide() != null) {
                                        add_shortcut2.setEditType(ProfileItem.EditType.PROFILE_ADD);
                                        addressbookMerge.getArrFavorite().setFavorite2(add_shortcut2);
                                    } else {
                                        if (!TextUtils.isEmpty(add_shortcut2.getSzName())) {
                                            addressbookMerge.getArrFavorite().getFavorite2().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            addressbookMerge.getArrFavorite().getFavorite2().setSzName(add_shortcut2.getSzName());
                                        }
                                        if (add_shortcut2.getSzTelNumber() != null) {
                                            addressbookMerge.getArrFavorite().getFavorite2().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            addressbookMerge.getArrFavorite().getFavorite2().setSzTelNumber(add_shortcut2.getSzTelNumber());
                                        }
                                        setDate(addressbookMerge.getArrFavorite().getFavorite2(), add_shortcut2);
                                    }
                                }

                                if (add_shortcut3 != null) {
                                    if (addressbookMerge.getArrFavorite().getFavorite3() == null) {
                                        addressbookMerge.getArrFavorite().setFavorite3(new ProfileItem());
                                    }

                                    if (add_shortcut3.getLlGuide() != null) {
                                        add_shortcut3.setEditType(ProfileItem.EditType.PROFILE_ADD);
                                        addressbookMerge.getArrFavorite().setFavorite3(add_shortcut3);
                                    } else {
                                        if (!TextUtils.isEmpty(add_shortcut3.getSzName())) {
                                            addressbookMerge.getArrFavorite().getFavorite3().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            addressbookMerge.getArrFavorite().getFavorite3().setSzName(add_shortcut3.getSzName());
                                        }
                                        if (add_shortcut3.getSzTelNumber() != null) {
                                            addressbookMerge.getArrFavorite().getFavorite3().setEditType(ProfileItem.EditType.PROFILE_EDIT);
                                            addressbookMerge.getArrFavorite().getFavorite3().setSzTelNumber(add_shortcut3.getSzTelNumber());
                                        }
                                        setDate(addressbookMerge.getArrFavorite().getFavorite3(), add_shortcut3);
                                    }
                                }
                            }
                        }
                    }
                    // Keys are recomputed per category "30" entry, so after the loop they reflect
                    // the last such backup entry; default favorite names are not applied here.
                    setAddressbookMerge(addressbookMerge);
                    if (addressbookMerge != null) {
                        this.favoriteHashKey = FragmentErrorHandlers.computeHashKey(addressbookMerge.getArrFavorite());
                        this.groupHashKey = FragmentErrorHandlers.computeHashKey(addressbookMerge.getArrGroup());
                    }
                }
                // Category "40" backup payloads apply only the deletion half, matching
                // initPreviousDestMerge.
                if (category.equals("40")) {
                    AppUtils.logError("getBackupPoiData naviPOIListData = " + naviAddressBookData);
                    PreviousDestModel naviPOIListModel = gson.fromJson(naviAddressBookData, PreviousDestModel.class);
                    this.setPreviousDestMerge(naviPOIListModel.getPreviousDest());

                    PreviousDestChanged previousDestChanged = gson.fromJson(naviAddressBookData, PreviousDestChanged.class);

                    if (previousDestChanged != null && previousDestMerge != null) {
                        if (previousDestChanged.getDel() != null && previousDestChanged.getDel().getPreviousDest() != null) {
                            for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrSearches()) {
                                for (ProfileItem i : previousDestMerge.getArrSearches()) {
                                    if (item.getArrIdx() == i.getArrIdx()) {
                                        i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                                    }
                                }
                            }

                            for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrFavorites()) {
                                for (ProfileItem i : previousDestMerge.getArrFavorites()) {
                                    if (item.getArrIdx() == i.getArrIdx()) {
                                        i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                                    }
                                }
                            }
                            for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrDestinations()) {
                                for (ProfileItem i : previousDestMerge.getArrDestinations()) {
                                    if (item.getArrIdx() == i.getArrIdx()) {
                                        i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                                    }
                                }
                            }
                            for (ProfileItem item : previousDestChanged.getDel().getPreviousDest().getArrStartpoints()) {
                                for (ProfileItem i : previousDestMerge.getArrStartpoints()) {
                                    if (item.getArrIdx() == i.getArrIdx()) {
                                        i.setEditType(ProfileItem.EditType.PROFILE_DEL);
                                    }
                                }
                            }
                        }
                    }
                    setPreviousDestMerge(previousDestMerge);
                    // Computed from the field as set just above, which may be null if the payload
                    // held no previous-destination object.
                    this.historyHashKey = FragmentErrorHandlers.computeHashKey(previousDestMerge);
                }
            }
        }
    }

    /**
     * Loads the last category "40" present entry into previousDest, leaving previousDestMerge and
     * historyHashKey untouched.
     */
    public void initPreviousDest() {
        List<PresentSetup> presentSetupList = this.getPresentSetupList();
        if (presentSetupList.size() > 0) {
            for (PresentSetup presentSetup : presentSetupList) {
                byte[] decodedValue = Base64.decode(presentSetup.getSetupFile(), Base64.NO_WRAP);
                String naviPOIListData = new String(decodedValue, StandardCharsets.UTF_8);
                Gson gson = new Gson();

                String category = presentSetup.getCategory();
                if (category.equals("40")) {
                    PreviousDestModel naviPOIListModel = gson.fromJson(naviPOIListData, PreviousDestModel.class);
                    this.setPreviousDest(naviPOIListModel.getPreviousDest());
                }
            }
        }
    }

    /**
     * True only for the three edit tags; a null item or a null tag yields false.
     */
    public boolean isEdit(ProfileItem profileItem) {
        if (profileItem != null && profileItem.getEditType() != null) {
            if (profileItem.getEditType() == ProfileItem.EditType.PROFILE_ADD
                    || profileItem.getEditType() == ProfileItem.EditType.PROFILE_EDIT
                    || profileItem.getEditType() == ProfileItem.EditType.PROFILE_DEL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes all three keys from the current merge state through the lazy getters, so it works
     * even before any merge has run.
     */
    public void resetHashKey() {
        this.historyHashKey = FragmentErrorHandlers.computeHashKey(this.getPreviousDestMerge());
        this.favoriteHashKey = FragmentErrorHandlers.computeHashKey(this.getAddressbookMerge().getArrFavorite());
        this.groupHashKey = FragmentErrorHandlers.computeHashKey(this.getAddressbookMerge().getArrGroup());
    }

    public void setAddressbook(Addressbook addressbook) {
        this.addressbook = addressbook;
    }

    /**
     * Never stores null, which lets the merge code dereference addressbookMerge after calling
     * this.
     */
    public void setAddressbookMerge(Addressbook addressbookMerge) {
        if (addressbookMerge == null) {
            this.addressbookMerge = new Addressbook();
        } else {
            this.addressbookMerge = addressbookMerge;
        }
    }

    public void setBackupPoiData(List<PresentSetup> backupPoiData) {
        this.backupPoiData = backupPoiData;
    }

    public void setChangedSetupList(List<PresentSetup> changedSetupList) {
        this.changedSetupList = changedSetupList;
    }

    /**
     * Copies all six date and time components from the second item onto the first, including
     * values the second item never set.
     */
    public void setDate(ProfileItem i, ProfileItem item) {
        i.setnYear(item.getnYear());
        i.setnMonth(item.getnMonth());
        i.setnDay(item.getnDay());
        i.setnHour(item.getnHour());
        i.setnMin(item.getnMin());
        i.setnSec(item.getnSec());
    }

    public void setNaviEditList(List<ProfileItem> naviEditList) {
        this.naviEditList = naviEditList;
    }

    public void setPresentExistence(Integer presentExistence) {
        this.presentExistence = presentExistence;
    }

    public void setPresentSetupList(List<PresentSetup> presentSetupList) {
        this.presentSetupList = presentSetupList;
    }

    public void setPreviousDest(PreviousDest previousDest) {
        this.previousDest = previousDest;
    }

    /**
     * Stores null as given; getPreviousDestMerge replaces it on next access.
     */
    public void setPreviousDestMerge(PreviousDest previousDestMerge) {
        this.previousDestMerge = previousDestMerge;
    }

    public void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    public void setSvcSID(String svcSID) {
        this.svcSID = svcSID;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }
}
