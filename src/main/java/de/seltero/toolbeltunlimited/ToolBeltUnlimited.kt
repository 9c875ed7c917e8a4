/*
 * Entry point that the mod loader constructs with the mod event bus and container. It attaches the
 * deferred recipe-serializer register to that bus and registers the server config that the mixins
 * and the upgrade recipe read.
 */
package de.seltero.toolbeltunlimited

import de.seltero.toolbeltunlimited.recipe.InfiniteSewingUpgradeRecipe
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.world.item.crafting.RecipeSerializer
import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.ModContainer
import net.neoforged.fml.common.Mod
import net.neoforged.fml.config.ModConfig
import net.neoforged.neoforge.registries.DeferredHolder
import net.neoforged.neoforge.registries.DeferredRegister

@Mod(ToolBeltUnlimited.MOD_ID)
class ToolBeltUnlimited(modBus: IEventBus, modContainer: ModContainer) {
	init {
		RECIPE_SERIALIZERS.register(modBus)
		modContainer.registerConfig(ModConfig.Type.SERVER, ToolBeltUnlimitedConfig.SPEC)
	}

	companion object {
		const val MOD_ID: String = "toolbeltunlimited"

		private val RECIPE_SERIALIZERS: DeferredRegister<RecipeSerializer<*>> =
			DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, MOD_ID)

		/**
		 * The upgrade recipe returns this holder's value from getSerializer, and the holder
		 * resolves only after the register has run on the mod bus.
		 */
		@JvmField
		val INFINITE_SEWING_UPGRADE: DeferredHolder<RecipeSerializer<*>, RecipeSerializer<InfiniteSewingUpgradeRecipe>> =
			RECIPE_SERIALIZERS.register("infinite_sewing_upgrade") {
				InfiniteSewingUpgradeRecipe.Serializer()
			}
	}
}
