// Stand-in for Minecraft's StrayRenderer.
package net.minecraft.client.renderer.entity;
public class StrayRenderer extends MobRenderer {}
