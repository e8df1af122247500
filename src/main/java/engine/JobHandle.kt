package engine

/** The handle of a started load (handed to the load status, which keeps it). */
interface JobHandle
