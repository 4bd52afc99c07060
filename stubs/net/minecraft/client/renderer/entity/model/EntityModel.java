// Stand-in for Minecraft's EntityModel.
package net.minecraft.client.renderer.entity.model;
public class EntityModel<T extends net.minecraft.entity.Entity> {}
