package Aa

/**
 * A section's entry in the sectioned list adapter ([calendarlist.ConsumerCallback.f]): the adapter
 * keeps one per section it holds, so the same section can't be added twice.
 */
class SectionEntry
