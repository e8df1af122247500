/*
 * Holds a raw time string and an FMCCoordinate for a vehicle position, and turns the time into a
 * Date only when getTime is called.
 */
package hmns.global.server.model.vehicle;

import hmns.global.server.model.base.FMCCoordinate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.AppUtils;
import app.filepreview.DefaultLocaleHolder;

public class GenVehicleLocation {
    private String time;
    private FMCCoordinate coord;

    public FMCCoordinate getCoord() {
        return coord;
    }

    public void setCoord(FMCCoordinate coord) {
        this.coord = coord;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Date getTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.defaultLocale);
        Date d;

        // A missing time returns null before the parser is reached, so an unset location yields
        // null.
        if (time == null) {
            return null;
        }

        // The pattern reads 14 digits as year, month, day, hour, minute and second; text that does
        // not match is logged and yields null.
        try {
            d = format.parse(time);
        } catch (ParseException e) {
            AppUtils.logInfoException("ParseException", e);
            d = null;
        }

        return d;
    }
}
