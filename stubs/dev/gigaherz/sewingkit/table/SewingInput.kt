// Sewing Kit stand-in: the stacks laid in a sewing table, by slot
package dev.gigaherz.sewingkit.table

import net.minecraft.world.item.ItemStack

class SewingInput(private vararg val items: ItemStack) {
	fun getItem(slot: Int) = items.getOrElse(slot) { ItemStack.EMPTY }
}
