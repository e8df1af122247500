package app.map.actions

import Fa.AppConsumer

// Forwards every received value to the wrapped function; kind only tells the instances apart.
public class ConsumerAdapter public constructor(function: Function1<*, Any?>, private val kind: Int) : AppConsumer<Any?> {
   /** The function as it is called: a function of one typed value takes the values it is given. */
   @Suppress("UNCHECKED_CAST")
   private val function = function as (Any?) -> Any?

   /**
    * Every kind passes value to function unchanged, including kinds outside 0 to 28. The result
    * therefore never depends on kind, and null is forwarded as is.
    */
   public override fun a(value: Any?) {
      // A new kind needs no branch of its own, because the else case already forwards.
      when(kind) {
         0 -> function.invoke(value)
         1 -> function.invoke(value)
         2 -> function.invoke(value)
         3 -> function.invoke(value)
         4 -> function.invoke(value)
         5 -> function.invoke(value)
         6 -> function.invoke(value)
         7 -> function.invoke(value)
         8 -> function.invoke(value)
         9 -> function.invoke(value)
         10 -> function.invoke(value)
         11 -> function.invoke(value)
         12 -> function.invoke(value)
         13 -> function.invoke(value)
         14 -> function.invoke(value)
         15 -> function.invoke(value)
         16 -> function.invoke(value)
         17 -> function.invoke(value)
         18 -> function.invoke(value)
         19 -> function.invoke(value)
         20 -> function.invoke(value)
         21 -> function.invoke(value)
         22 -> function.invoke(value)
         23 -> function.invoke(value)
         24 -> function.invoke(value)
         25 -> function.invoke(value)
         26 -> function.invoke(value)
         27 -> function.invoke(value)
         28 -> function.invoke(value)
         else -> function.invoke(value)
      }

   }
}
