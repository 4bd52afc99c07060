// Stand-in for Minecraft's DrownedRenderer.
package net.minecraft.client.renderer.entity;
public class DrownedRenderer extends MobRenderer {}
