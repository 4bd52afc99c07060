// Stand-in for Minecraft's PillagerRenderer.
package net.minecraft.client.renderer.entity;
public class PillagerRenderer extends MobRenderer {}
