// Stand-in for Minecraft's MobRenderer: the renderer of the plain mobs here.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
public class MobRenderer extends LivingRenderer<LivingEntity, EntityModel<LivingEntity>> { public MobRenderer() { super(new EntityModel<>()); } }
