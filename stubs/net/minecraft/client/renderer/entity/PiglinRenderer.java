// Stand-in for Minecraft's PiglinRenderer.
package net.minecraft.client.renderer.entity;
public class PiglinRenderer extends MobRenderer {}
