package app.evreza

/** The event store's database steps under the name the uploader uses (kind 28 lists the transport contexts with events). */
typealias EventStoreFunction = MultiFunctionAdapter
