// NeoForge stand-in: registers a mod's entries when the host posts the registry event on the mod bus
package net.neoforged.neoforge.registries

import net.minecraft.core.Registry
import net.neoforged.bus.api.Event
import net.neoforged.bus.api.IEventBus

class RegisterEvent : Event()

class DeferredHolder<R, T : R>(val id: String) {
	internal var value: T? = null

	fun get() = value ?: throw IllegalStateException("$id is not registered")
}

class DeferredRegister<T>(private val registry: Registry<T>, private val namespace: String) {
	private val entries = ArrayList<() -> Unit>()

	fun <I : T> register(name: String, supplier: () -> I) = DeferredHolder<T, I>("$namespace:$name").also { holder ->
		entries += { holder.value = supplier().also { registry[holder.id] = it } }
	}

	/**
	 * Every RegisterEvent runs all entries here; NeoForge fires one per registry and fills only
	 * the matching one.
	 */
	fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) { entries.forEach { it() } }

	companion object {
		@JvmStatic
		fun <T> create(registry: Registry<T>, namespace: String) = DeferredRegister(registry, namespace)
	}
}
