package coffee.injected.improvedbackpacks.integration.quark

/**
 * Nothing is known of what this adds to Quark, and no Quark API is at hand, so it does nothing.
 */
object QuarkIntegration {
    fun initialize() {
    }
}
