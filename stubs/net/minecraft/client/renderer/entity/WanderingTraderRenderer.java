// Stand-in for Minecraft's WanderingTraderRenderer.
package net.minecraft.client.renderer.entity;
public class WanderingTraderRenderer extends MobRenderer {}
