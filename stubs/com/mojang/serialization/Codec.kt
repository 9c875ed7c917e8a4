// DataFixerUpper stand-in: codecs that decode JSON
package com.mojang.serialization

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mojang.serialization.codecs.RecordCodecBuilder

fun interface Codec<A> {
	fun decode(json: JsonElement): A

	fun optionalFieldOf(name: String, default: A) = MapCodec { it.get(name)?.let(::decode) ?: default }

	companion object {
		@JvmField
		val BOOL = Codec { it.asBoolean }
	}
}

fun interface MapCodec<A> {
	fun decode(json: JsonObject): A

	/**
	 * The getter is ignored, as these stubs only decode; DFU keeps it for encoding.
	 */
	fun <O> forGetter(getter: (O) -> A) = RecordCodecBuilder<O, A>(this)
}
