// Stands in for the game's ParticleTypes.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197618_k = new IParticleData() {
	};
	public static final IParticleData field_197620_m = new IParticleData() {
	};
}
