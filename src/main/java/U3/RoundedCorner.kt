package U3

/** The rounded corner of a shape (the default corner of [l_2]'s shape model). */
open class RoundedCorner : wa.b_2()
