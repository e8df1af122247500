package rxbase

/** A single the personal service screen chains after its weather sync (the app's Single, Ba.F_2). */
typealias AsyncSingle = Ba.F_2<Any>
