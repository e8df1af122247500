package app.map.detail

/** An error the search detail screen reports (errorState, getErrors); the screen reads no field of it. */
class ErrorMessage
