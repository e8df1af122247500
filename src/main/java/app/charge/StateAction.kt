package app.charge

/**
 * The remote controller's reactions, by [kind]: 0 a command went out to the vehicle (its time
 * starts the cooldown that checkPollingCooldown reads); 1 the status of a schedule poll arrived,
 * which goes on unchanged as the poll's result (StatusFunctionAdapter).
 */
class StateAction(val controller: RemoteCommandController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) PollingClock.lastCommandTime = System.currentTimeMillis()
    }
}
