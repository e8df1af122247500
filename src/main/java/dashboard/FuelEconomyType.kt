package dashboard

/** Which average a fuel economy value is: accumulated, since refuel or recharge, or this drive. */
enum class FuelEconomyType {
    Accumulate,
    AfterRefuel,
    AfterRecharging,
    Drive
}
