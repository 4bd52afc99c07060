// Stand-in for Minecraft's BeeRenderer.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.entity.model.BeeModel;
import net.minecraft.entity.passive.BeeEntity;
/**
 * Takes no EntityRendererManager, unlike Minecraft's.
 */
public class BeeRenderer extends LivingRenderer<BeeEntity, BeeModel> { public BeeRenderer() { super(new BeeModel()); } }
