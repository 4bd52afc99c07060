// Stand-in for Minecraft's EvokerRenderer.
package net.minecraft.client.renderer.entity;
public class EvokerRenderer extends MobRenderer {}
