package app.tyre

/**
 * A message of the tyre inflator's protocol: an instruction the app sends, or a notification the
 * inflator answers with.
 */
interface TyreInflatorMessage
