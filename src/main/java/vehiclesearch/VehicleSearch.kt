/*
 * Searches fetched lists by exact, case-sensitive text and returns the first match or null.
 */
package vehiclesearch

import com.lanvitix.connect.addvehicle.api.responses.Manufacturer
import com.lanvitix.connect.addvehicle.api.responses.Model

fun List<Manufacturer>.findManufacturer(searchManufacturer: String): Manufacturer? {
    return find { it.manufacturer == searchManufacturer }
}

fun List<Model>.findModel(
    searchModel: String
): Model? {
    // Model "X" with subbody "Y" matches only the text "X Y".
    return find { searchModel.equals("${it.model} ${it.subbody}") }
}
