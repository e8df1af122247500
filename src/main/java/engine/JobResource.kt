package engine

/** The running job a load waits on (handed to the load status, which keeps it). */
interface JobResource
