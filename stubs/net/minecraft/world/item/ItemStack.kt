// Minecraft stand-in: items with their tags, and stacks that carry data
package net.minecraft.world.item

import net.minecraft.tags.TagKey

open class Item(vararg val tags: TagKey<Item>)

object Items {
	@JvmField
	val STRING = Item()
}

class ItemStack(val item: Item, var count: Int = 1) {
	val data = HashMap<String, Any>()
	val isEmpty get() = count <= 0

	fun copy() = ItemStack(item, count).also { it.data += data }

	fun `is`(tag: TagKey<Item>) = tag in item.tags

	companion object {
		@JvmField
		val EMPTY = ItemStack(Item(), 0)
	}
}
