// Stand-in for Minecraft's VindicatorRenderer.
package net.minecraft.client.renderer.entity;
public class VindicatorRenderer extends MobRenderer {}
