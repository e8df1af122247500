package com.bumptech.glide.load.data

/** A fetcher of a load's data: Glide's DataFetcher under the app's shrunk name. */
typealias e_2 = DataFetcher<*>
