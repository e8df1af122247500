package androidx.recyclerview.widget

/** The nested adapter a shared view-type table registers for each view type it shows. */
typealias S_2 = RecyclerView.Adapter<*>
