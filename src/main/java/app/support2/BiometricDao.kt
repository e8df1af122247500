package app.support2

import androidx.sqlite.db.SupportSQLiteStatement
import app.vehicle.model.ClimateSetting
import app.vehicle.model.UserVehicle2
import hmns.global.mobile.repositories.AppDatabase

/**
 * Inserts rows of one table, chosen by kind, through a statement of the database that is compiled
 * once and reused (io.realm.p_2): 10 the user's vehicles (UserVehicle), 12 the climate settings of
 * a vehicle (ClimateSetting). A row with the same primary key is replaced.
 */
class BiometricDao(database: AppDatabase, @JvmField val kind: Int) : io.realm.p_2(database) {

    /** The flag tells nothing to the insert; the callers that hold it pass false. */
    constructor(database: AppDatabase, kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(database, kind)

    override fun e(): String = when (kind) {
        10 -> "INSERT OR REPLACE INTO UserVehicle (vehicleId, vehicleName, nickname, year, specYear, vehicleType, regDate, master, bodyType, saleCarmdlCd, saleCarmdlEnNm, inColor, outColor, carShare, saleSpecYearCd, carPackageType) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        12 -> "INSERT OR REPLACE INTO ClimateSetting (vehicleId, temperatureValue, durationTime, defrost, heatOn, isAlways, heating1, hvacTempType, alviFen, ims, airPurifierControl, sideRearMirrorHeating, wheelHeating, drvSeatOptCmd, astSeatOptCmd, flSeatOptCmd, frSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalStateException("No insert for kind $kind")
    }

    /** Binds the entity's columns in the order of e(); a null value binds NULL. */
    fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            10 -> {
                val v = entity as UserVehicle2
                val texts = arrayOf(v.vehicleId, v.vehicleName, v.nickname, v.year, v.specYear, v.vehicleType, v.regDate)
                texts.forEachIndexed { index, text -> bindText(statement, index + 1, text) }
                statement.bindLong(8, if (v.master) 1L else 0L)
                arrayOf(v.bodyType, v.saleCarmdlCd, v.saleCarmdlEnNm, v.inColor, v.outColor)
                    .forEachIndexed { index, text -> bindText(statement, index + 9, text) }
                statement.bindLong(14, v.carShare.toLong())
                bindText(statement, 15, v.saleSpecYearCd)
                bindText(statement, 16, v.carPackageType)
            }
            12 -> {
                val c = entity as ClimateSetting
                bindText(statement, 1, c.vehicleId)
                statement.bindDouble(2, c.temperatureValue.toDouble())
                statement.bindLong(3, c.durationTime.toLong())
                statement.bindLong(4, if (c.defrost) 1L else 0L)
                statement.bindLong(5, if (c.heatOn) 1L else 0L)
                statement.bindLong(6, if (c.isAlways) 1L else 0L)
                bindInt(statement, 7, c.heating1)
                statement.bindLong(8, c.hvacTempType.toLong())
                statement.bindLong(9, c.alviFen.toLong())
                statement.bindLong(10, c.ims.toLong())
                statement.bindLong(11, c.airPurifierControl.toLong())
                bindInt(statement, 12, c.sideRearMirrorHeating)
                bindInt(statement, 13, c.wheelHeating)
                val seats = c.seatHeaterVentCmd
                val cmds = if (seats == null) arrayOfNulls<Int>(6) else arrayOf<Int?>(
                    seats.drvSeatOptCmd, seats.astSeatOptCmd, seats.flSeatOptCmd,
                    seats.frSeatOptCmd, seats.rlSeatOptCmd, seats.rrSeatOptCmd
                )
                cmds.forEachIndexed { index, cmd -> bindInt(statement, index + 14, cmd) }
            }
            else -> throw IllegalStateException("No insert for kind $kind")
        }
    }

    /** Inserts one row; the statement is given back even when the bind or insert throws. */
    fun insert(entity: Any) {
        val statement = a()
        try {
            bind(statement, entity)
            statement.executeInsert()
        } finally {
            i(statement)
        }
    }

    /** The name other callers insert under: the same as insert. */
    fun m(entity: Any) = insert(entity)

    private fun bindText(statement: SupportSQLiteStatement, index: Int, text: String?) {
        if (text == null) statement.bindNull(index) else statement.bindString(index, text)
    }

    private fun bindInt(statement: SupportSQLiteStatement, index: Int, value: Int?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
    }
}
