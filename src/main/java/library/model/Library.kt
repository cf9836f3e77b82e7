package library.model

/**
 * A library the app names, with the fully qualified name of a class that it ships.
 */
class Library(val classPath: String)
