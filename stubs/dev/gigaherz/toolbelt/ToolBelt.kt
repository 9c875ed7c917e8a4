// Tool Belt stand-in: the belt and pouch items, and the config class the common-tools mixin targets
package dev.gigaherz.toolbelt

import dev.gigaherz.toolbelt.belt.ToolBeltItem
import java.util.function.Supplier
import net.minecraft.world.item.Item

object ToolBelt {
	private val belt = ToolBeltItem()
	private val pouch = Item()

	@JvmField
	val BELT = Supplier<Item> { belt }

	@JvmField
	val POUCH = Supplier { pouch }
}

class ConfigData
