package U3

/** The rounded corner of a shape (the default corner of [l_2]'s shape model). */
open class k_2 : wa.b_2()
