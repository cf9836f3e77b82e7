package app.config

/**
 * Accepts a builder block without running it; the body is intentionally empty.
 */
@SettingsRepository
@SinceKotlin("1.3")
@kotlin.internal.b_2
@kotlin.internal.f_2
private inline fun build(builder: Builder.() -> Unit) {
}
