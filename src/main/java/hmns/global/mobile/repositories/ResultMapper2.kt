package hmns.global.mobile.repositories

import app.vehicle.model.TokenInfo

// Adapts a Kotlin function to the reactive mapper interface; caseIndex only selects the result type check.
class ResultMapper2(val caseIndex: Int, mapper: Any?) : Fa.AnyFunction {
    /**
     * A null or non-function mapper fails here, when the object is built. The cast checks only
     * that it is a function, not its parameter or result types.
     */
    val mapper: (Any?) -> Any? = mapper as (Any?) -> Any?

    override fun apply(v: Any?): Any? = when (caseIndex) {
        // Each case casts only the mapper's result. A wrong type throws ClassCastException inside
        // apply, while null always passes because every target is nullable. Index 5 expects Unit,
        // 22 a TokenInfo, and unknown indexes fall to else.
        0 -> (mapper.invoke(v) as Ba.J_2<*>?)
        1 -> (mapper.invoke(v) as List<Any?>?)
        2 -> (mapper.invoke(v) as Ba.J_2<*>?)
        3 -> (mapper.invoke(v) as List<Any?>?)
        4 -> (mapper.invoke(v) as Ba.J_2<*>?)
        5 -> (mapper.invoke(v) as Unit?)
        6 -> (mapper.invoke(v) as Ba.J_2<*>?)
        7 -> (mapper.invoke(v) as Ba.J_2<*>?)
        8 -> (mapper.invoke(v) as Ba.J_2<*>?)
        9 -> (mapper.invoke(v) as Ba.J_2<*>?)
        10 -> (mapper.invoke(v) as Ba.J_2<*>?)
        11 -> (mapper.invoke(v) as Ba.J_2<*>?)
        12 -> (mapper.invoke(v) as Ba.J_2<*>?)
        13 -> (mapper.invoke(v) as Ba.J_2<*>?)
        14 -> (mapper.invoke(v) as Ba.J_2<*>?)
        15 -> (mapper.invoke(v) as Ba.J_2<*>?)
        16 -> (mapper.invoke(v) as Ba.J_2<*>?)
        17 -> (mapper.invoke(v) as Ba.J_2<*>?)
        18 -> (mapper.invoke(v) as Ba.J_2<*>?)
        19 -> (mapper.invoke(v) as Ba.J_2<*>?)
        20 -> (mapper.invoke(v) as Ba.J_2<*>?)
        21 -> (mapper.invoke(v) as Ba.J_2<*>?)
        22 -> (mapper.invoke(v) as TokenInfo?)
        23 -> (mapper.invoke(v) as Ba.J_2<*>?)
        24 -> (mapper.invoke(v) as Ba.J_2<*>?)
        25 -> (mapper.invoke(v) as Ba.J_2<*>?)
        26 -> (mapper.invoke(v) as Ba.J_2<*>?)
        27 -> (mapper.invoke(v) as Ba.J_2<*>?)
        28 -> (mapper.invoke(v) as Ba.J_2<*>?)
        else -> (mapper.invoke(v) as Ba.J_2<*>?)
    }
}
