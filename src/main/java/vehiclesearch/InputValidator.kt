/*
 * Checks that vehicle search fields are filled in, with each check returning false for empty or
 * whitespace-only text.
 */
package vehiclesearch

object InputValidator {
    fun hasRegistration(registration: String): Boolean {
        return registration.isNotBlank()
    }

    fun hasManufacturer(manufacturer: String): Boolean {
        return manufacturer.isNotBlank()
    }

    fun hasModel(model: String): Boolean {
        return model.isNotBlank()
    }

    fun hasName(name: String): Boolean {
        return name.isNotBlank()
    }
}
