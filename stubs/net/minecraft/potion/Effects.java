// Stands in for the game's Effects.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76426_n = new Effect();
	public static final Effect field_76427_o = new Effect();
}
