/*
 * Holds one GPS fix: coordinate, accuracy, speed, an int heading and a time kept as the raw string
 * it was set with. getTime converts that string to a Date on each call, while toString prints the
 * raw string with the other fields.
 */
package hmns.global.server.model.vehicle;

import hmns.global.server.model.base.FMCCoordinate;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.AppUtils;
import app.filepreview.DefaultLocaleHolder;

public class EUGPSDetail implements Serializable {
    private FMCCoordinate coord;
    private Accuracy accuracy;
    private Speed speed;
    private int head;
    private String time;

    public FMCCoordinate getCoord() {
        return coord;
    }

    public Accuracy getAccuracy() {
        return accuracy;
    }

    public Speed getSpeed() {
        return speed;
    }

    public int getHead() {
        return head;
    }

    public void setCoord(FMCCoordinate coord) {
        this.coord = coord;
    }

    public void setAccuracy(Accuracy accuracy) {
        this.accuracy = accuracy;
    }

    public void setSpeed(Speed speed) {
        this.speed = speed;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Date getTime() {
        // A new formatter is built on every call because SimpleDateFormat keeps mutable parse
        // state and cannot be shared across threads; it reads 14 digits as year, month, day, hour,
        // minute and second.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.defaultLocale);
        Date d;

        try {
            // On a ParseException the error is logged and null is returned instead of throwing, so
            // callers must handle a null Date.
            d = format.parse(time);
        } catch (ParseException e) {
            AppUtils.logInfoException("ParseException", e);
            d = null;
        }

        return d;
    }

    @Override
    public String toString() {
        return "EUGPSDetail{" +
                "time='" + time + '\'' +
                ", coord=" + coord +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", head=" + head +
                '}';
    }
}
