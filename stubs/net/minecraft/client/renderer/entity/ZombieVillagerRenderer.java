// Stand-in for Minecraft's ZombieVillagerRenderer.
package net.minecraft.client.renderer.entity;
public class ZombieVillagerRenderer extends MobRenderer {}
