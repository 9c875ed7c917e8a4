// NeoForge stand-in: a config spec whose values come from the loaded config, or their defaults; and common tags
package net.neoforged.neoforge.common

import com.electronwill.nightconfig.core.UnmodifiableConfig
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item

class ModConfigSpec {
	var config: UnmodifiableConfig? = null

	open class ConfigValue<T : Any>(private val spec: ModConfigSpec, private val path: String, private val default: T, private val valid: (Any?) -> Boolean) {
		@Suppress("UNCHECKED_CAST")
		fun get() = spec.config?.get<Any>(path)?.takeIf(valid) as T? ?: default
	}

	class BooleanValue(spec: ModConfigSpec, path: String, default: Boolean) : ConfigValue<Boolean>(spec, path, default, { it is Boolean }) {
		fun getAsBoolean() = get()
	}

	class IntValue(spec: ModConfigSpec, path: String, default: Int, range: IntRange) : ConfigValue<Int>(spec, path, default, { it is Int && it in range }) {
		fun getAsInt() = get()
	}

	class Builder {
		private val spec = ModConfigSpec()

		/**
		 * The text is discarded in this stub; NeoForge keeps it as the comment of the next value
		 * defined.
		 */
		fun comment(comment: String) = this

		fun define(path: String, default: Boolean) = BooleanValue(spec, path, default)

		fun defineInRange(path: String, default: Int, min: Int, max: Int) = IntValue(spec, path, default, min..max)

		fun build() = spec
	}
}

object Tags {
	object Items {
		@JvmField
		val TOOLS = TagKey<Item>("c:tools")
	}
}
