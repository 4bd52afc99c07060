// Stand-in for Minecraft's SkeletonRenderer.
package net.minecraft.client.renderer.entity;
public class SkeletonRenderer extends MobRenderer {}
