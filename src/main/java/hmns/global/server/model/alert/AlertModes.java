package hmns.global.server.model.alert;

import Z4.c_2;

import java.util.List;

/**
 * Keeps the list as passed. Unlike AlertSettings, this class is not Serializable.
 */
public class AlertModes {

    @c_2(value = "alertmodeValue") private final List<AlertModeSetting> items;

    public AlertModes(List<AlertModeSetting> modes) {
        items = modes;
    }

    public List<AlertModeSetting> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "AlertModeSetting{" + "items=" + getItems() + '}';
    }

}
