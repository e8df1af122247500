package app.viewmodel6

/** DispatchFunction's shared mapping steps: sourceMapper turns a (weather, place) pair into its snapshot. */
object QuerySource {
    @JvmField
    val sourceMapper: (Any?) -> Any? = { pair ->
        @Suppress("UNCHECKED_CAST")
        WeatherSnapshotMapper.INSTANCE.invoke(pair as Pair<hmns.global.server.model.weather.WeatherPoint, map.PoiItem>)
    }
}
