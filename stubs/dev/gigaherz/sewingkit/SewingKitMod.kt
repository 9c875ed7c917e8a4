// Sewing Kit stand-in: the tag of tools that sew netherite-tier recipes
package dev.gigaherz.sewingkit

import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item

object SewingKitMod {
	@JvmField
	val NETHERITE_OR_HIGHER = TagKey<Item>("sewingkit:netherite_or_higher")
}
