// Sewing Kit stand-in: a recipe of a tool in slot 0, a pattern in slot 1 and materials in slots 2 to 5
package dev.gigaherz.sewingkit.api

import dev.gigaherz.sewingkit.table.SewingInput
import net.minecraft.core.HolderLookup
import net.minecraft.core.NonNullList
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.crafting.Ingredient
import net.minecraft.world.item.crafting.RecipeSerializer
import net.minecraft.world.level.Level

/**
 * Sewing Kit keeps group and result and assembles from the result; this stub drops both and leaves
 * assembly abstract.
 */
abstract class SewingRecipe(
	group: String,
	private val materials: NonNullList<Material>,
	private val pattern: Ingredient?,
	private val tool: Ingredient,
	result: ItemStack,
	val showNotification: Boolean,
) {
	class Material(val ingredient: Ingredient, val count: Int) {
		companion object {
			@JvmStatic
			fun of(ingredient: Ingredient, count: Int) = Material(ingredient, count)
		}
	}

	open fun matches(input: SewingInput, level: Level) = tool.test(input.getItem(0))
		&& (pattern == null || pattern.test(input.getItem(1)))
		&& materials.all { m -> (2..5).map(input::getItem).any { m.ingredient.test(it) && it.count >= m.count } }

	abstract fun assemble(input: SewingInput, provider: HolderLookup.Provider): ItemStack

	abstract fun getResultItem(provider: HolderLookup.Provider): ItemStack

	abstract fun getSerializer(): RecipeSerializer<*>
}
