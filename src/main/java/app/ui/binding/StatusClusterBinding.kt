package app.ui.binding

/** The status cluster's base binding (an icon with the included title overlay): [ImageItemBinding]. */
typealias StatusClusterBinding = ImageItemBinding

/** The included status title binding under the name the cluster binding uses: [StatusTitleBinding2]. */
typealias StatusTitleBinding = StatusTitleBinding2
