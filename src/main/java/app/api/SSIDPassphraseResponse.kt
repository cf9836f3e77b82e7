/*
 * Maps an XML SSIDPassphraseResponse element, whose SSID and PASSPHRASE children are uppercase, to
 * string properties that default to empty.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "SSIDPassphraseResponse")
data class SSIDPassphraseResponse(
    @param:Element(name = "SSID") @field:Element(name = "SSID") var ssid: String = "",
    @param:Element(name = "PASSPHRASE") @field:Element(name = "PASSPHRASE") var passphrase: String = "",
)
