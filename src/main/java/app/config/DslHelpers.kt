@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import kotlin.contracts.ContractBuilder
import kotlin.contracts.ExperimentalContracts

/**
 * Accepts a builder block without running it; the body is intentionally empty.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@kotlin.internal.ContractsDsl
@kotlin.internal.InlineOnly
private inline fun build(builder: ContractBuilder.() -> Unit) {
}
