package combiners

/** Joins two results into a Pair: [hmns.global.mobile.repositories.ResultZipper]. */
typealias ResultZipper = hmns.global.mobile.repositories.ResultZipper
