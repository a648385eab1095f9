// Stands in for the game's MaterialColor.
package net.minecraft.block.material;

/**
 * Carries no colour value.
 */
public final class MaterialColor {
	public static final MaterialColor field_151667_k = new MaterialColor();
	public static final MaterialColor field_151651_C = new MaterialColor();
	public static final MaterialColor field_197655_T = new MaterialColor();
}
