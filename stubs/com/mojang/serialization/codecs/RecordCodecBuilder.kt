// DataFixerUpper stand-in: builds a map codec from its fields
package com.mojang.serialization.codecs

import com.mojang.serialization.MapCodec

class RecordCodecBuilder<O, F>(val codec: MapCodec<F>) {
	class Instance<O> {
		fun <F1> group(f1: RecordCodecBuilder<O, F1>) = Group(f1)
	}

	class Group<O, F1>(private val f1: RecordCodecBuilder<O, F1>) {
		/**
		 * Ignores instance, which DataFixerUpper uses to build the result.
		 */
		fun apply(instance: Instance<O>, factory: (F1) -> O) = MapCodec { factory(f1.codec.decode(it)) }
	}

	companion object {
		@JvmStatic
		fun <O> mapCodec(builder: (Instance<O>) -> MapCodec<O>) = builder(Instance())
	}
}
