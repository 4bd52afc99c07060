// Stand-in for Minecraft's HuskRenderer.
package net.minecraft.client.renderer.entity;
public class HuskRenderer extends MobRenderer {}
