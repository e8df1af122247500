package engine

/** Told when a job completes or is cancelled; no caller asks it for anything yet. */
interface JobListener
