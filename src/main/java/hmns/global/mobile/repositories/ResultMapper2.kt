/*
 * Wraps an untyped function; apply passes its argument to that function and returns the result
 * after a cast chosen by caseIndex. Every cast targets a nullable type, so a null result passes in
 * any case.
 */
package hmns.global.mobile.repositories

import app.vehicle.model.TokenInfo

// Adapts a Kotlin function to the reactive mapper interface; caseIndex only selects the result type check.
class ResultMapper2(val caseIndex: Int, mapper: Any?) : Fa.AnyFunction {
    /**
     * The cast checks only that mapper is a one-argument function, because type arguments are
     * erased; a null or non-function mapper fails here at construction rather than in apply.
     */
    val mapper: (Any?) -> Any? = mapper as (Any?) -> Any?

    override fun apply(v: Any?): Any? = when (caseIndex) {
        // Cases 1 and 3 expect a List, 5 expects Unit and 22 a TokenInfo. Every other index,
        // including unlisted ones, expects an AppSingleSource, and a mismatched result throws
        // ClassCastException from apply.
        0 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        1 -> (mapper.invoke(v) as List<Any?>?)
        2 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        3 -> (mapper.invoke(v) as List<Any?>?)
        4 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        5 -> (mapper.invoke(v) as Unit?)
        6 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        7 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        8 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        9 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        10 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        11 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        12 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        13 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        14 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        15 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        16 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        17 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        18 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        19 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        20 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        21 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        22 -> (mapper.invoke(v) as TokenInfo?)
        23 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        24 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        25 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        26 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        27 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        28 -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
        else -> (mapper.invoke(v) as Ba.AppSingleSource<*>?)
    }
}
