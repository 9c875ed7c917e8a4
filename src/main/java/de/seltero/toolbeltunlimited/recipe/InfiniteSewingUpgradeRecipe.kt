/*
 * Defines a sewing recipe, and its serializer, that adds one slot to a tool belt of nine or more
 * slots, up to the configured maximum. The base recipe is fixed to a belt, a pouch and a string,
 * using a netherite-or-higher tool. Only the notification flag is data-driven, and both the JSON
 * codec and the network stream codec carry it. matches lets the base class check materials, then
 * requires a belt whose slot count lies in [9, maxSlots). assemble copies that belt and raises its
 * slot count by one.
 */
package de.seltero.toolbeltunlimited.recipe

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import de.seltero.toolbeltunlimited.ToolBeltUnlimited
import de.seltero.toolbeltunlimited.ToolBeltUnlimitedConfig
import dev.gigaherz.sewingkit.SewingKitMod
import dev.gigaherz.sewingkit.api.SewingRecipe
import dev.gigaherz.sewingkit.table.SewingInput
import dev.gigaherz.toolbelt.ToolBelt
import dev.gigaherz.toolbelt.belt.ToolBeltItem
import net.minecraft.core.HolderLookup
import net.minecraft.core.NonNullList
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.network.codec.ByteBufCodecs
import net.minecraft.network.codec.StreamCodec
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.item.crafting.Ingredient
import net.minecraft.world.item.crafting.RecipeSerializer
import net.minecraft.world.level.Level

class InfiniteSewingUpgradeRecipe(
	private val notificationEnabled: Boolean,
) : SewingRecipe(
	"toolbelt_belt_upgrade",
	sewingMaterials(),
	null,
	Ingredient.of(SewingKitMod.NETHERITE_OR_HIGHER),
	ItemStack(ToolBelt.BELT.get()),
	notificationEnabled
) {
	companion object {
		/**
		 * A recipe file without show_notification gets true.
		 */
		@JvmField
		val CODEC: MapCodec<InfiniteSewingUpgradeRecipe> = RecordCodecBuilder.mapCodec { instance ->
			instance.group(
				Codec.BOOL.optionalFieldOf("show_notification", true)
					.forGetter(InfiniteSewingUpgradeRecipe::notificationEnabled)
			).apply(instance, ::InfiniteSewingUpgradeRecipe)
		}

		@JvmField
		val STREAM_CODEC: StreamCodec<RegistryFriendlyByteBuf, InfiniteSewingUpgradeRecipe> =
			StreamCodec.composite(
				ByteBufCodecs.BOOL,
				InfiniteSewingUpgradeRecipe::notificationEnabled,
				::InfiniteSewingUpgradeRecipe
			)

		/**
		 * Each material needs one item. The belt entry is the one findBelt later locates among the
		 * material slots.
		 */
		private fun sewingMaterials(): NonNullList<SewingRecipe.Material> {
			val list: NonNullList<SewingRecipe.Material> = NonNullList.create()
			list.add(SewingRecipe.Material.of(Ingredient.of(ToolBelt.BELT.get()), 1))
			list.add(SewingRecipe.Material.of(Ingredient.of(ToolBelt.POUCH.get()), 1))
			list.add(SewingRecipe.Material.of(Ingredient.of(Items.STRING), 1))
			return list
		}

		// Searches the material slots for the belt being upgraded
		private fun findBelt(input: SewingInput): ItemStack {
			// Slots 2 through 5 are scanned in order and the first belt wins. An empty result
			// makes both matches and assemble fail.
			for (slot in 2..5) {
				val stack = input.getItem(slot)
				if (stack.item is ToolBeltItem) return stack
			}
			return ItemStack.EMPTY
		}
	}

	override fun matches(input: SewingInput, level: Level): Boolean {
		if (!super.matches(input, level)) return false
		val belt = findBelt(input)
		val slots = ToolBeltItem.getSlotsCount(belt)
		// Example with maxSlots 20: a 9-slot belt matches and becomes 10, a 19-slot belt becomes
		// 20, and a 20-slot belt no longer matches. Belts under 9 slots are rejected here.
		return !belt.isEmpty
			&& slots >= 9
			&& slots < ToolBeltUnlimitedConfig.maxSlots()
	}

	override fun assemble(input: SewingInput, provider: HolderLookup.Provider): ItemStack {
		val belt = findBelt(input)
		if (belt.isEmpty) return ItemStack.EMPTY
		// The copy keeps the input belt's stored data. Count is set to 1 so the result is a single
		// belt whatever the input count.
		return belt.copy().also { upgraded ->
			upgraded.count = 1
			ToolBeltItem.setSlotsCount(upgraded, ToolBeltItem.getSlotsCount(belt) + 1)
		}
	}

	/**
	 * Fixed 10-slot belt, the output for the smallest matching input; the real size is computed in
	 * assemble.
	 */
	override fun getResultItem(provider: HolderLookup.Provider): ItemStack =
		ToolBeltItem.of(10)

	override fun getSerializer(): RecipeSerializer<InfiniteSewingUpgradeRecipe> =
		ToolBeltUnlimited.INFINITE_SEWING_UPGRADE.get()

	class Serializer : RecipeSerializer<InfiniteSewingUpgradeRecipe> {
		override fun codec(): MapCodec<InfiniteSewingUpgradeRecipe> = CODEC

		override fun streamCodec(): StreamCodec<RegistryFriendlyByteBuf, InfiniteSewingUpgradeRecipe> =
			STREAM_CODEC
	}
}
