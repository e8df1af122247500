/*
 * Supplies the SQL text for one of eighteen statements chosen by kind, for the database passed to
 * the io.realm.p_2 constructor. Kinds 0 to 16 each have their own text. Any other value, negatives
 * included, yields the VehicleStatusLocal delete. The ? placeholders are filled by the caller, in
 * the order they appear in the text.
 */
package app.support2;

import hmns.global.mobile.repositories.AppDatabase;

public final class SqlStatement extends io.realm.p_2 {
    /**
     * Set at construction, so an instance always returns the same text.
     */
    public final int kind;

    public SqlStatement(AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String e() {
        String queryString;
        switch (kind) {
            case 0:
                queryString = "DELETE FROM AccessToken";
                break;
            case 1:
                queryString = "DELETE FROM BiometricInfo WHERE user_id = ?";
                break;
            case 2:
                queryString = "DELETE FROM ControlToken WHERE deviceId = ?";
                break;
            // Kinds 3 and 6 remove rows whose vehicleId is the empty string; these are the rows
            // that kinds 8 and 5 copy from.
            case 3:
                queryString = "DELETE FROM RecentPoi WHERE vehicleId = ''";
                break;
            case 4:
                queryString = "DELETE FROM FavoritePoi WHERE vehicleId = ?";
                break;
            // Copies each FavoritePoi row with an empty vehicleId into a new row under the bound
            // vehicleId. It must run before kind 6, which deletes those source rows and would
            // leave nothing to copy.
            case 5:
                queryString = "INSERT INTO FavoritePoi (poiId, vehicleId, name, address, phone, zipCode, distance, latitude, longitude, updated) SELECT poiId, ?, name, address, phone, zipCode, distance, latitude, longitude, updated  FROM FavoritePoi WHERE vehicleId = ''";
                break;
            case 6:
                queryString = "DELETE FROM FavoritePoi WHERE vehicleId = ''";
                break;
            case 7:
                queryString = "Delete FROM RecentPoi WHERE vehicleId = ?";
                break;
            case 8:
                queryString = "INSERT INTO RecentPoi (poiId, vehicleId, name, address, phone, zipCode, distance, latitude, longitude, updated) SELECT poiId, ?, name, address, phone, zipCode, distance, latitude, longitude, updated  FROM RecentPoi WHERE vehicleId = ''";
                break;
            case 9:
                queryString = "DELETE FROM OtherServiceToken WHERE service_type = ?";
                break;
            case 10:
                queryString = "DELETE FROM PopupInfo";
                break;
            case 11:
                queryString = "DELETE FROM PushDevice";
                break;
            case 12:
                queryString = "DELETE FROM UserProfile";
                break;
            case 13:
                queryString = "DELETE FROM UserVehicle WHERE vehicleId= ?";
                break;
            case 14:
                queryString = "DELETE FROM UserVehicle";
                break;
            // For kinds 15 and 16, the first parameter is the nickname and the second is the
            // vehicleId.
            case 15:
                queryString = "UPDATE UserVehicle SET nickname = ? WHERE vehicleId = ?";
                break;
            case 16:
                queryString = "UPDATE Vehicle SET nickname = ? WHERE vehicleId = ?";
                break;
            default:
                queryString = "DELETE FROM VehicleStatusLocal WHERE vehicleId= ?";
                break;
        }
        return queryString;
    }
}
