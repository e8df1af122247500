/*
 * A runtime-retained annotation type used as a holder of string keys for saved point-of-interest
 * groups: address-book slots, favorite charging stations, and previous destinations, favorites and
 * searches. The nested Companion repeats every key as a public static final field and is reachable
 * through the companion constant. The two sets hold the same strings, so a key changed in one
 * place and not the other makes them differ.
 */
package hmns.global.server.model.cpw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NaviPoiKey {
    String ADDRESS_BOOK_FAVORITE1 = "addressbookFavorite1";
    String ADDRESS_BOOK_FAVORITE2 = "addressbookFavorite2";
    String ADDRESS_BOOK_FAVORITE3 = "addressbookFavorite3";
    String ADDRESS_BOOK_GROUP = "addressbookGroup";
    String ADDRESS_BOOK_HOME = "addressbookHome";
    String ADDRESS_BOOK_OFFICE = "addressbookOffice";

    String FAVORITE_CHARGING_STATIONS = "favoriteChargingStations";
    String FAVORITE_CHARGING_STATIONS_FCEV = "favoriteChargingStationsFCEV";

    String PREVIOUS_DESTINATIONS = "previousDestinations";
    String PREVIOUS_FAVORITE_DESTINATIONS = "previousFavoriteDestinations";
    String PREVIOUS_SEARCHES = "previousSearches";
    /**
     * Interface fields are implicitly public static final, so this points to the one Companion
     * object built when the type is initialized.
     */
    Companion companion = Companion.INSTANCE;

    final class Companion {
        public final static String ADDRESS_BOOK_FAVORITE1 = "addressbookFavorite1";
        public final static String ADDRESS_BOOK_FAVORITE2 = "addressbookFavorite2";
        public final static String ADDRESS_BOOK_FAVORITE3 = "addressbookFavorite3";
        public final static String ADDRESS_BOOK_GROUP = "addressbookGroup";
        public final static String ADDRESS_BOOK_HOME = "addressbookHome";
        public final static String ADDRESS_BOOK_OFFICE = "addressbookOffice";

        public final static String FAVORITE_CHARGING_STATIONS = "favoriteChargingStations";
        public final static String FAVORITE_CHARGING_STATIONS_FCEV = "favoriteChargingStationsFCEV";

        public final static String PREVIOUS_DESTINATIONS = "previousDestinations";
        public final static String PREVIOUS_FAVORITE_DESTINATIONS = "previousFavoriteDestinations";
        public final static String PREVIOUS_SEARCHES = "previousSearches";

        /**
         * The constructor is private, so this is the only Companion instance.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
