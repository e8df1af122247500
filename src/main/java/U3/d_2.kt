package U3

/** The cut (bevelled) corner of a shape. */
class d_2 : wa.b_2()
