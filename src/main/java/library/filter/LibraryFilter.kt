/*
 * Narrows a list of libraries to those whose class is present at runtime, keeping the input order.
 */
package library.filter

import android.content.Context
import android.content.pm.PackageManager
import library.model.Library

object LibraryFilter {
    // Keeps only the libraries whose class can be loaded from this app's own package.
    fun filterAvailable(context: Context, libraries: List<Library>): List<Library> {
        val filteredLibraries = mutableListOf<Library>()
        for (library in libraries) {
            // Libraries with an empty class path are dropped without any lookup.
            if (library.classPath.isNotEmpty()) {
                try {
                    // A context for the app's own package, created with code included, supplies a
                    // class loader for its classes. This context is rebuilt for each library.
                    val packageContext = context.createPackageContext(
                        context.packageName,
                        Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
                    )
                    // Passing false for initialize checks that the class exists without running
                    // its static initialisers.
                    Class.forName(library.classPath, false, packageContext.classLoader)
                    // This line is reached only if both lookups succeed. ClassNotFoundException or
                    // NameNotFoundException leaves the library out, and any other exception
                    // propagates.
                    filteredLibraries.add(library)
                } catch (e: ClassNotFoundException) {
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
        }
        return filteredLibraries
    }
}
