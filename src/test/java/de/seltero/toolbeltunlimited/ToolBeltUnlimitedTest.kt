package de.seltero.toolbeltunlimited

import net.minecraft.core.registries.BuiltInRegistries
import net.neoforged.bus.api.BusBuilder
import net.neoforged.fml.ModContainer
import net.neoforged.fml.config.ModConfig
import net.neoforged.neoforge.registries.RegisterEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ToolBeltUnlimitedTest {
	companion object {
		val container = ModContainer()

		init {
			val bus = BusBuilder.builder().build()
			ToolBeltUnlimited(bus, container)
			bus.post(RegisterEvent())
		}
	}

	@Test
	fun startRegistersSerializerAndServerConfig() {
		assertSame(BuiltInRegistries.RECIPE_SERIALIZER["toolbeltunlimited:infinite_sewing_upgrade"], ToolBeltUnlimited.INFINITE_SEWING_UPGRADE.get())
		assertSame(ToolBeltUnlimitedConfig.SPEC, container.configs[ModConfig.Type.SERVER])
	}
}
