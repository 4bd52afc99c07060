// Stand-in for Minecraft's EndermanRenderer.
package net.minecraft.client.renderer.entity;
public class EndermanRenderer extends MobRenderer {}
