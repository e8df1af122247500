package app.defrost

/**
 * Which of side mirror, steering wheel and rear window heating the integrated heating row covers
 * (DefrostItem.resolveType). The list binding reads the ordinal, so the order stays as written.
 */
enum class ActivityIntentFactory {
    SIDE_ON_WHEEL_ON_REAR_ON,
    SIDE_ON_WHEEL_ON_REAR_OFF,
    SIDE_ON_WHEEL_OFF_REAR_ON,
    SIDE_ON_WHEEL_OFF_REAR_OFF,
    SIDE_OFF_WHEEL_ON_REAR_ON,
    SIDE_OFF_WHEEL_ON_REAR_OFF,
    SIDE_OFF_WHEEL_OFF_REAR_ON,
    ALL_OFF
}
