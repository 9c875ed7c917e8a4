// Minecraft stand-in: lists, registries and the lookup provider handed to recipes
package net.minecraft.core

class NonNullList<E> : ArrayList<E>() {
	companion object {
		@JvmStatic
		fun <E> create() = NonNullList<E>()
	}
}

interface HolderLookup {
	interface Provider
}

class Registry<T> : HashMap<String, T>()
