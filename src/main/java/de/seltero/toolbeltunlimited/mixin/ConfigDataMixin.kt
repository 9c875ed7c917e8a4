/*
 * Hooks the belt mod's item filter. When the config allows it, any non-empty stack carrying the
 * common tools tag is accepted into a belt. The handler runs at the head of isItemStackAllowed and
 * can only force a true result, never false.
 */
package de.seltero.toolbeltunlimited.mixin

import de.seltero.toolbeltunlimited.ToolBeltUnlimitedConfig
import dev.gigaherz.toolbelt.ConfigData
import dev.gigaherz.toolbelt.belt.ToolBeltItem
import net.minecraft.world.item.ItemStack
import net.neoforged.neoforge.common.Tags
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

@Mixin(value = [ConfigData::class], remap = false)
abstract class ConfigDataMixin {
	private companion object {
		// Lets items tagged as common tools into the belt; other items fall through to the original check
		@JvmStatic
		@Inject(method = ["isItemStackAllowed"], at = [At("HEAD")], cancellable = true)
		private fun `toolbeltunlimited$allowCommonTools`(stack: ItemStack, cir: CallbackInfoReturnable<Boolean>) {
			if (stack.isEmpty) return
			if (!ToolBeltUnlimitedConfig.allowCommonTools()) return
			// Belts are skipped even when they carry the tag, so this hook never accepts one belt
			// inside another.
			if (stack.item is ToolBeltItem) return
			if (stack.`is`(Tags.Items.TOOLS)) {
				cir.setReturnValue(true)
			}
		}
	}
}
