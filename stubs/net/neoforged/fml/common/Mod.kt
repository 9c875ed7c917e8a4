// NeoForge stand-in: marks a mod's entry class
package net.neoforged.fml.common

annotation class Mod(val value: String)
