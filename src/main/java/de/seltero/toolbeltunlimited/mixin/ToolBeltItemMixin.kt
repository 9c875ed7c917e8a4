/*
 * Swaps the literal 9 in the belt item's forSize, getSlotsCount and makeUpgradedStack for the
 * configured maxSlots, which is read on every call. The instance handler covers forSize, and the
 * companion handler, exposed as a JVM static, covers the other two.
 */
package de.seltero.toolbeltunlimited.mixin

import de.seltero.toolbeltunlimited.ToolBeltUnlimitedConfig
import dev.gigaherz.toolbelt.belt.ToolBeltItem
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.Constant
import org.spongepowered.asm.mixin.injection.ModifyConstant

@Mixin(value = [ToolBeltItem::class], remap = false)
abstract class ToolBeltItemMixin {
	@ModifyConstant(method = ["forSize"], constant = [Constant(intValue = 9)])
	private fun `toolbeltunlimited$removeForSizeMaximum`(originalMaximum: Int): Int =
		ToolBeltUnlimitedConfig.maxSlots()

	private companion object {
		// Static targets need a static handler
		@JvmStatic
		@ModifyConstant(method = ["getSlotsCount", "makeUpgradedStack"], constant = [Constant(intValue = 9)])
		private fun `toolbeltunlimited$removeStaticMaximum`(originalMaximum: Int): Int =
			ToolBeltUnlimitedConfig.maxSlots()
	}
}
