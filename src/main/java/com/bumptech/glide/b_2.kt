package com.bumptech.glide

import android.content.Context
import android.view.View
import com.bumptech.glide.manager.RequestManagerRetriever

/**
 * Glide's entry under the app's shrunk name: the request managers of views and contexts ([f], [e]),
 * and the app's Glide ([b]) with its request manager retriever ([i]).
 */
class b_2 private constructor(@JvmField val glide: Glide) {

    /** The request manager retriever of this Glide. */
    @JvmField
    val i: Retriever = Retriever(glide.requestManagerRetriever)

    /** Glide's RequestManagerRetriever: [f] gives the request manager of a context. */
    class Retriever(private val retriever: RequestManagerRetriever) {
        fun f(context: Context): k_2 = k_2(retriever.get(context))
    }

    companion object {
        /** The request manager of the view's fragment or activity. */
        @JvmStatic
        fun f(view: View): k_2 = k_2(Glide.with(view))

        /** The request manager of the context. */
        @JvmStatic
        fun e(context: Context?): k_2 = k_2(Glide.with(requireNotNull(context) { "You cannot start a load on a null Context" }))

        /** The app's Glide (made on first use). */
        @JvmStatic
        fun b(context: Context): b_2 = b_2(Glide.get(context))
    }
}
