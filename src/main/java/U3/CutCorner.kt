package U3

/** The cut (bevelled) corner of a shape. */
class CutCorner : wa.b_2()
