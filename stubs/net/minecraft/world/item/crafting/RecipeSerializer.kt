// Minecraft stand-in: ingredients that test a stack, and recipe serializers
package net.minecraft.world.item.crafting

import com.mojang.serialization.MapCodec
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack

/**
 * Here test is a lambda field; Minecraft's Ingredient implements Predicate<ItemStack>.
 */
class Ingredient(val test: (ItemStack) -> Boolean) {
	companion object {
		@JvmStatic
		fun of(vararg items: Item) = Ingredient { it.item in items }

		@JvmStatic
		fun of(tag: TagKey<Item>) = Ingredient { it.`is`(tag) }
	}
}

interface RecipeSerializer<T> {
	fun codec(): MapCodec<T>

	fun streamCodec(): StreamCodec<RegistryFriendlyByteBuf, T>
}
