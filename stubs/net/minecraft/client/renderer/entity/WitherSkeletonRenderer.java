// Stand-in for Minecraft's WitherSkeletonRenderer.
package net.minecraft.client.renderer.entity;
public class WitherSkeletonRenderer extends MobRenderer {}
