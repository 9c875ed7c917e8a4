// Minecraft stand-in: the recipe serializer registry
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.world.item.crafting.RecipeSerializer

object BuiltInRegistries {
	@JvmField
	val RECIPE_SERIALIZER = Registry<RecipeSerializer<*>>()
}
