// Stand-in: androidx.recyclerview's RecyclerView.Adapter under the shrunk name X_2 that the code takes
// a list's adapter as (the served class does the work).
package androidx.recyclerview.widget

typealias X_2 = RecyclerView.Adapter<*>
