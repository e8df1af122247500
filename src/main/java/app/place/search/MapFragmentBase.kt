package app.place.search

/** A map screen the search results and markers are drawn on. */
interface MapFragmentBase
