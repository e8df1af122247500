package app.mainmap

/** The section type of a list header, under the name the favourite list uses: [LoadState]. */
typealias SubTitleType = LoadState
