/*
 * Holds four ProfileItem lists read from the JSON keys arr_destinations, arr_favorites,
 * arr_searches and arr_startpoints. Each getter builds and returns a new list and leaves the
 * stored one untouched, dropping items whose getArrIdx() is 0, which also covers a null arrIdx.
 * The NoDel getters also drop items marked PROFILE_DEL and items with an empty road name, and only
 * the destinations variant sorts its result. Setters store the caller's list as given, and every
 * getter returns an empty list when the field is null.
 */
package hmns.global.server.model.cpw;

import B0.ItemMapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousDest implements Serializable {
    @Expose
    @SerializedName("arr_destinations")
    private List<ProfileItem> arrDestinations;

    @Expose
    @SerializedName("arr_favorites")
    private List<ProfileItem> arrFavorites;

    @Expose
    @SerializedName("arr_searches")
    private List<ProfileItem> arrSearches;

    @Expose
    @SerializedName("arr_startpoints")
    private List<ProfileItem> arrStartpoints;

    {
        // The initializer runs before the constructor body, so a new PreviousDest starts with four
        // empty lists and a JSON key that is missing leaves its list empty. A setter can still
        // store null, which is why each getter checks.
        arrDestinations = new ArrayList<>();
        arrFavorites = new ArrayList<>();
        arrSearches = new ArrayList<>();
        arrStartpoints = new ArrayList<>();
    }

    public PreviousDest() {
    }

    /**
     * Filter example: items with arrIdx 0, arrIdx 3 marked PROFILE_DEL, arrIdx 5 with an empty
     * road name, and arrIdx 7 with road "Main" leave only the arrIdx 7 item.
     */
    public List<ProfileItem> getNoDelArrDestinations() {
        if (arrDestinations != null) {
            List<ProfileItem> list = new ArrayList<>();
            for (ProfileItem profileItem : arrDestinations) {
                if (profileItem.getArrIdx() != 0) {
                    if (profileItem.getEditType() != ProfileItem.EditType.PROFILE_DEL) {
                        if (!profileItem.getSzRoadName().isEmpty()) {
                            list.add(profileItem);
                        }
                    }
                }
            }
            // Sorts the filtered copy in place with ItemMapper built from 24. The favorites and
            // searches variants keep list order.
            Collections.sort(list, new ItemMapper(24));
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Drops only the arrIdx 0 slots, so deleted items and items with an empty road name stay. The
     * list is new, but its items are the stored objects, so edits to them show up in this object.
     */
    public List<ProfileItem> getArrDestinations() {
        if (arrDestinations != null) {
            List<ProfileItem> list = new ArrayList<ProfileItem>();
            for (ProfileItem profileItem : arrDestinations) {
                if (profileItem.getArrIdx() != 0) {
                    list.add(profileItem);
                }
            }
            return list;
        }
        return new ArrayList<ProfileItem>();
    }

    public List<ProfileItem> getArrFavorites() {
        if (arrFavorites != null) {
            List<ProfileItem> list = new ArrayList<ProfileItem>();
            for (ProfileItem profileItem : arrFavorites) {
                if (profileItem.getArrIdx() != 0) {
                    list.add(profileItem);
                }

            }
            return list;
        }
        return new ArrayList<ProfileItem>();
    }

    public List<ProfileItem> getArrSearches() {
        if (arrSearches != null) {
            List<ProfileItem> list = new ArrayList<ProfileItem>();
            for (ProfileItem profileItem : arrSearches) {
                if (profileItem.getArrIdx() != 0) {
                    list.add(profileItem);
                }

            }
            return list;
        }
        return new ArrayList<ProfileItem>();
    }

    /**
     * Start points have only this arrIdx filter and no NoDel variant.
     */
    public List<ProfileItem> getArrStartpoints() {
        if (arrStartpoints != null) {
            List<ProfileItem> list = new ArrayList<ProfileItem>();
            for (ProfileItem profileItem : arrStartpoints) {
                if (profileItem.getArrIdx() != 0) {
                    list.add(profileItem);
                }

            }
            return list;
        }
        return new ArrayList<ProfileItem>();
    }

    /**
     * Uses the same three checks as the destination variant but does not sort, so items keep their
     * stored order.
     */
    public List<ProfileItem> getNoDelArrFavorites() {
        if (arrFavorites != null) {
            List<ProfileItem> list = new ArrayList<ProfileItem>();
            for (ProfileItem profileItem : arrFavorites) {
                if (profileItem.getArrIdx() != 0) {
                    if (profileItem.getEditType() != ProfileItem.EditType.PROFILE_DEL) {
                        if (!profileItem.getSzRoadName().isEmpty()) {
                            list.add(profileItem);
                        }
                    }
                }
            }
            return list;
        }
        return new ArrayList<ProfileItem>();
    }

    public List<ProfileItem> getNoDelArrSearches() {
        if (arrSearches != null) {
            List<ProfileItem> list = new ArrayList<ProfileItem>();
            for (ProfileItem profileItem : arrSearches) {
                if (profileItem.getArrIdx() != 0) {
                    if (profileItem.getEditType() != ProfileItem.EditType.PROFILE_DEL) {
                        if (!profileItem.getSzRoadName().isEmpty()) {
                            list.add(profileItem);
                        }
                    }
                }
            }
            return list;
        }
        return new ArrayList<ProfileItem>();
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show through the
     * getters.
     */
    public void setArrDestinations(List<ProfileItem> arrDestinations) {
        this.arrDestinations = arrDestinations;
    }

    public void setArrFavorites(List<ProfileItem> arrFavorites) {
        this.arrFavorites = arrFavorites;
    }

    public void setArrSearches(List<ProfileItem> arrSearches) {
        this.arrSearches = arrSearches;
    }

    public void setArrStartpoints(List<ProfileItem> arrStartpoints) {
        this.arrStartpoints = arrStartpoints;
    }
}
