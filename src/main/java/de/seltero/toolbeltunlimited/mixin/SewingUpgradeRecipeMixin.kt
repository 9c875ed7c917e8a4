/*
 * Mixin on the belt mod's sewing upgrade recipe, whose assemble method limits belt size. The
 * handler discards the original value and reads the config on each call, so the limit follows the
 * current maxSlots.
 */
package de.seltero.toolbeltunlimited.mixin

import de.seltero.toolbeltunlimited.ToolBeltUnlimitedConfig
import dev.gigaherz.toolbelt.integration.SewingUpgradeRecipe
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.Constant
import org.spongepowered.asm.mixin.injection.ModifyConstant

@Mixin(value = [SewingUpgradeRecipe::class], remap = false)
abstract class SewingUpgradeRecipeMixin {
	// Replaces the hard-coded 9-slot cap with the configured maximum
	@ModifyConstant(method = ["assemble"], constant = [Constant(intValue = 9)])
	private fun `toolbeltunlimited$removeSewingUpgradeClamp`(originalMaximum: Int): Int =
		ToolBeltUnlimitedConfig.maxSlots()
}
