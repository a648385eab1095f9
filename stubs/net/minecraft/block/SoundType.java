// Stands in for the game's SoundType.
package net.minecraft.block;

/**
 * Holds no sounds, volume or pitch.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185854_g = new SoundType();
	public static final SoundType field_222468_o = new SoundType();
}
