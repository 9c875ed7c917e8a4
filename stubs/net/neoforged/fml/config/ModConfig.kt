// NeoForge stand-in: config types
package net.neoforged.fml.config

class ModConfig {
	enum class Type { SERVER }
}
