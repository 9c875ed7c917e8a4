/*
 * Tests the infinite sewing upgrade: the companion starts the mod once and loads the recipe JSON
 * that every test shares. The tests check that start registers the serializer and the server
 * config, that the notification flag decodes and survives a packet round trip, which belt sizes
 * the recipe sews and into what, and how maxSlots treats out-of-range values.
 */
package de.seltero.toolbeltunlimited

import com.electronwill.nightconfig.toml.TomlParser
import com.google.gson.JsonParser
import dev.gigaherz.sewingkit.SewingKitMod
import dev.gigaherz.toolbelt.belt.ToolBeltItem
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.server.recipeJson
import net.minecraft.server.sewingInput
import net.minecraft.server.start
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.neoforged.fml.config.ModConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ToolBeltUnlimitedTest {
	/**
	 * Runs before any instance exists, so the serializer field's get finds the holder already
	 * filled instead of throwing.
	 */
	companion object {
		val container = start()
		val json = recipeJson()
	}

	val serializer = ToolBeltUnlimited.INFINITE_SEWING_UPGRADE.get()
	val provider = object : HolderLookup.Provider {}

	/**
	 * A stack of 2 belts lets the count check below show that assemble returns a single belt.
	 */
	fun input(tool: ItemStack, size: Int) = sewingInput(tool, ToolBeltItem.of(size).also { it.count = 2 })

	@Test
	fun startRegistersSerializerAndServerConfig() {
		assertSame(BuiltInRegistries.RECIPE_SERIALIZER[json["type"].asString], serializer)
		assertSame(ToolBeltUnlimitedConfig.SPEC, container.configs[ModConfig.Type.SERVER])
	}

	@Test
	fun recipeFileDecodesAndFlagCrossesNetwork() {
		assertTrue(serializer.codec().decode(json).showNotification)
		val buf = RegistryFriendlyByteBuf()
		serializer.streamCodec().encode(buf, serializer.codec().decode(JsonParser().parse("{show_notification: false}").asJsonObject))
		assertFalse(serializer.streamCodec().decode(buf).showNotification)
	}

	@Test
	fun sewingGrowsBeltsFromNineToUnderMaxSlots() {
		val recipe = serializer.codec().decode(json)
		val tool = ItemStack(Item(SewingKitMod.NETHERITE_OR_HIGHER))
		// Read at run time because the config test may already have set 30; at the default of 20
		// the loop covers 9 to 19, and 19 sews into 20.
		val max = ToolBeltUnlimitedConfig.maxSlots()
		for (size in 9 until max) {
			assertTrue(recipe.matches(input(tool, size), Level()))
			val sewn = recipe.assemble(input(tool, size), provider)
			assertEquals(size + 1, ToolBeltItem.getSlotsCount(sewn))
			assertEquals(1, sewn.count)
		}
		assertFalse(recipe.matches(input(tool, 8), Level()))
		assertFalse(recipe.matches(input(tool, max), Level()))
		assertFalse(recipe.matches(input(ItemStack.EMPTY, 12), Level()))
		assertEquals(10, ToolBeltItem.getSlotsCount(recipe.getResultItem(provider)))
	}

	@Test
	fun maxSlotsOutOfRangeFallsBackToDefault() {
		// 5 fails the IntValue range check, so get returns the default, expected to be 20; the
		// later parse leaves maxSlots at 30 for any test run after this one.
		ToolBeltUnlimitedConfig.SPEC.config = TomlParser().parse("maxSlots = 5")
		assertEquals(20, ToolBeltUnlimitedConfig.maxSlots())
		ToolBeltUnlimitedConfig.SPEC.config = TomlParser().parse("maxSlots = 30")
		assertEquals(30, ToolBeltUnlimitedConfig.maxSlots())
	}
}
