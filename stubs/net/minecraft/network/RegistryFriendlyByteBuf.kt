// Minecraft stand-in: a packet buffer on netty's heap buffer
package net.minecraft.network

import io.netty.buffer.ByteBufAllocator
import io.netty.buffer.UnpooledHeapByteBuf

class RegistryFriendlyByteBuf : UnpooledHeapByteBuf(ByteBufAllocator.DEFAULT, 256, Int.MAX_VALUE)
