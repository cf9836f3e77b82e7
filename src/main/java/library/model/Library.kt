package library.model

/**
 * A library the app names, with its licence and the fully qualified name of a class that it
 * ships.
 */
class Library(val name: String, val licence: String, val classPath: String)
