// Minecraft server stand-in: starts the mod as NeoForge would, then sews belts of the sizes given
package net.minecraft.server

import com.electronwill.nightconfig.toml.TomlParser
import com.google.gson.JsonParser
import de.seltero.toolbeltunlimited.ToolBeltUnlimited
import dev.gigaherz.sewingkit.SewingKitMod
import dev.gigaherz.sewingkit.api.SewingRecipe
import dev.gigaherz.sewingkit.table.SewingInput
import dev.gigaherz.toolbelt.ToolBelt
import dev.gigaherz.toolbelt.belt.ToolBeltItem
import java.io.File
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.level.Level
import net.neoforged.bus.api.BusBuilder
import net.neoforged.fml.ModContainer
import net.neoforged.fml.config.ModConfig
import net.neoforged.neoforge.registries.RegisterEvent

/**
 * NeoForge builds the mod bus and container itself and fires RegisterEvent once per registry; this
 * constructs the mod directly and posts a single event.
 */
fun start(): ModContainer {
	val bus = BusBuilder.builder().build()
	val container = ModContainer()
	ToolBeltUnlimited(bus, container)
	bus.post(RegisterEvent())
	return container
}

fun recipeJson() = JsonParser().parse(ToolBeltUnlimited::class.java.getResource("/data/toolbeltunlimited/recipe/infinite_sewing_upgrade.json")!!.readText()).asJsonObject

fun sewingInput(tool: ItemStack, belt: ItemStack) = SewingInput(tool, ItemStack.EMPTY, belt, ItemStack(ToolBelt.POUCH.get()), ItemStack(Items.STRING))

fun main(args: Array<String>) {
	val container = start()
	val file = File("world/serverconfig/${ToolBeltUnlimited.MOD_ID}-server.toml")
	if (file.exists()) container.configs[ModConfig.Type.SERVER]!!.config = TomlParser().parse(file.reader())
	val json = recipeJson()
	val recipe = BuiltInRegistries.RECIPE_SERIALIZER[json["type"].asString]!!.codec().decode(json) as SewingRecipe
	for (size in args.map(String::toInt)) {
		val input = sewingInput(ItemStack(Item(SewingKitMod.NETHERITE_OR_HIGHER)), ToolBeltItem.of(size))
		println(if (recipe.matches(input, Level())) "$size slots -> ${ToolBeltItem.getSlotsCount(recipe.assemble(input, object : HolderLookup.Provider {}))} slots" else "$size slots: recipe did not match")
	}
}
