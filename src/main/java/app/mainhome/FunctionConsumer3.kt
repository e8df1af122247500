/*
 * Adapts a Kotlin function of one argument into a consumer that RxJava 2 code and code expecting
 * Fa.AppConsumer can both use. Items flow from accept, or from a, which delegates to it, straight
 * into the wrapped function, and the function's return value is dropped.
 */
package app.mainhome

import io.reactivex.functions.Consumer

// Forwards each received item to the wrapped function.
class FunctionConsumer3(val function: Function1<Any?, Any?>, val mode: Int) : Consumer<Any?>, Fa.AppConsumer<Any?> {

  /** As the RxJava 3 consumer (Fa.AppConsumer) it does what accept does. */
  override fun a(t: Any?) = accept(t)

  /**
   * The mode never changes behaviour: every branch, including else, calls the function once with
   * the same value. Null items are passed through unchanged, and any exception the function throws
   * propagates out of accept to the caller.
   */
  override fun accept(value: Any?) {
    when(mode){ 0 ->  {
      // let with an empty block throws away the function's result, so accept returns Unit whatever
      // the wrapped function produces.
      function(value).let {}
    }
      1 ->  {
        function(value).let {}
      }
      2 ->  {
        function(value).let {}
      }
      3 ->  {
        function(value).let {}
      }
      4 ->  {
        function(value).let {}
      }
      5 ->  {
        function(value).let {}
      }
      6 ->  {
        function(value).let {}
      }
      7 ->  {
        function(value).let {}
      }
      8 ->  {
        function(value).let {}
      }
      9 ->  {
        function(value).let {}
      }
      10 ->  {
        function(value).let {}
      }
      11 ->  {
        function(value).let {}
      }
      12 ->  {
        function(value).let {}
      }
      13 ->  {
        function(value).let {}
      }
      14 ->  {
        function(value).let {}
      }
      15 ->  {
        function(value).let {}
      }
      16 ->  {
        function(value).let {}
      }
      17 ->  {
        function(value).let {}
      }
      18 ->  {
        function(value).let {}
      }
      19 ->  {
        function(value).let {}
      }
      20 ->  {
        function(value).let {}
      }
      21 ->  {
        function(value).let {}
      }
      22 ->  {
        function(value).let {}
      }
      23 ->  {
        function(value).let {}
      }
      24 ->  {
        function(value).let {}
      }
      25 ->  {
        function(value).let {}
      }
      26 ->  {
        function(value).let {}
      }
      27 ->  {
        function(value).let {}
      }
      28 ->  {
        function(value).let {}
      }
      else ->  {
        function(value).let {}
      }
    }
  }
}
