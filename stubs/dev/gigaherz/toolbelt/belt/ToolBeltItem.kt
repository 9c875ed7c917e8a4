// Tool Belt stand-in: a belt item whose slot count is kept on its stack, with no cap
package dev.gigaherz.toolbelt.belt

import dev.gigaherz.toolbelt.ToolBelt
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack

class ToolBeltItem : Item() {
	companion object {
		@JvmStatic
		fun getSlotsCount(stack: ItemStack) = stack.data["slots"] as Int? ?: 2

		@JvmStatic
		fun setSlotsCount(stack: ItemStack, size: Int) {
			stack.data["slots"] = size
		}

		@JvmStatic
		fun of(size: Int) = ItemStack(ToolBelt.BELT.get()).also { setSlotsCount(it, size) }
	}
}
