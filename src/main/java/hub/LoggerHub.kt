package hub

/** Marks a shared hub of the app's loggers (see app.logging.LoggerRepository for its members). */
interface LoggerHub
