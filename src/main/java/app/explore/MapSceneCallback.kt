package app.explore

/** The result list map's touch callbacks, under the name the result adapter hands them to the map by. */
typealias MapSceneCallback = SearchMapTouchCallback
