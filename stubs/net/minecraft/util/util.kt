// Stand-in for Minecraft 1.21.1: RandomSource.
package net.minecraft.util

class RandomSource : java.util.Random()
