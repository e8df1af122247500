package U3

/** The e_2 kind that u() tells apart from the others. */
open class f_2(kind: Int) : e_2(kind)
