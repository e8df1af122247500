package dao;

import app.vehicle.model.PushDevice2;

/** The push device table as the device updates write it: one row saved in its own transaction. */
public interface PushDeviceDao {
    void saveInTransaction(PushDevice2 device);
}
