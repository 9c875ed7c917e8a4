// Minecraft stand-in: the world a recipe is matched in
package net.minecraft.world.level

class Level
