// Minecraft stand-in: codecs that write values to a packet buffer and read them back
package net.minecraft.network.codec

import io.netty.buffer.ByteBuf

interface StreamCodec<in B, V> {
	fun decode(buf: B): V

	fun encode(buf: B, value: V)

	companion object {
		// Only the one-field form; Minecraft's composite also has overloads taking more fields.
		@JvmStatic
		fun <B, C, T1> composite(codec: StreamCodec<B, T1>, getter: (C) -> T1, factory: (T1) -> C) =
			object : StreamCodec<B, C> {
				override fun decode(buf: B) = factory(codec.decode(buf))

				override fun encode(buf: B, value: C) = codec.encode(buf, getter(value))
			}
	}
}

object ByteBufCodecs {
	@JvmField
	val BOOL = object : StreamCodec<ByteBuf, Boolean> {
		override fun decode(buf: ByteBuf) = buf.readBoolean()

		override fun encode(buf: ByteBuf, value: Boolean) {
			buf.writeBoolean(value)
		}
	}
}
