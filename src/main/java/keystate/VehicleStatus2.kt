package keystate

/**
 * The owner/sharing state of the digital key (the key server's auth status of the same name).
 * [description] is the string resource the vehicle detail shows under it; 0 shows none.
 */
enum class VehicleStatus2(val description: Int = 0) {
    MASTER_BASIC,
    MASTER_BASIC_INACTIVE,
    MASTER_MAIN,
    MASTER_MAIN_IN_TERMINATION,
    MASTER_MAIN_TERMINATED,
    MASTER_MAIN_UNKNOWN,
    MASTER_MAIN_UNTRACKED,
    MASTER_SHARED,
    MASTER_SHARED_IN_TERMINATION,
    MASTER_SHARED_TERMINATED,
    MASTER_SHARED_UNKNOWN,
    MASTER_SHARED_UNTRACKED,
    MASTER_TERMINATED,
    MASTER_NON_SHARED,
    SLAVE_BASIC,
    SLAVE_MAIN,
    SLAVE_SHARED,
    SLAVE_SHARED_IN_TERMINATION,
    SLAVE_SHARED_TERMINATED,
    SLAVE_SHARED_UNKNOWN,
    SLAVE_SHARED_UNTRACKED,
    SLAVE_TERMINATED,
    AUTH_UNKNOWN
}
