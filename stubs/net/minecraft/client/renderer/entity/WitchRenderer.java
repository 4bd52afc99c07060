// Stand-in for Minecraft's WitchRenderer.
package net.minecraft.client.renderer.entity;
public class WitchRenderer extends MobRenderer {}
