package U3

/**
 * A shape model built by [l_2.b]: the treatments of the four corners (a top left, b top right,
 * c bottom right, d bottom left), their sizes (e..h) and the treatments of the four edges (i..l).
 */
class m_2(@JvmField val kind: Int) {
    @JvmField var a: wa.b_2? = null
    @JvmField var b: wa.b_2? = null
    @JvmField var c: wa.b_2? = null
    @JvmField var d: wa.b_2? = null
    @JvmField var e: CornerSize? = null
    @JvmField var f: CornerSize? = null
    @JvmField var g: CornerSize? = null
    @JvmField var h: CornerSize? = null
    @JvmField var i: e_2? = null
    @JvmField var j: e_2? = null
    @JvmField var k: e_2? = null
    @JvmField var l: e_2? = null
}
