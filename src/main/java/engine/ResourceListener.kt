package engine

/** Told when a resource is released; no caller asks it for anything yet. */
interface ResourceListener
