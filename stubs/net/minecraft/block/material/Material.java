// Stands in for the game's Material.
package net.minecraft.block.material;

/**
 * Carries no flags or colour; materials differ only by identity.
 */
public final class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151577_b = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151586_h = new Material();
	public static final Material field_151595_p = new Material();
	public static final Material field_151571_B = new Material();
	public static final Material field_151569_G = new Material();
}
