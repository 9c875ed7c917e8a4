// Minecraft stand-in: a tag by its id
package net.minecraft.tags

data class TagKey<T>(val location: String)
