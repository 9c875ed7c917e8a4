// NeoForge stand-in: the container of a loaded mod, holding the configs it registers
package net.neoforged.fml

import net.neoforged.fml.config.ModConfig
import net.neoforged.neoforge.common.ModConfigSpec

class ModContainer {
	val configs = HashMap<ModConfig.Type, ModConfigSpec>()

	fun registerConfig(type: ModConfig.Type, spec: ModConfigSpec) {
		configs[type] = spec
	}
}
