// Stand-in for Minecraft's BeeModel: its body part.
package net.minecraft.client.renderer.entity.model;
public class BeeModel extends EntityModel<net.minecraft.entity.passive.BeeEntity> { public final ModelRenderer field_228231_a_ = new ModelRenderer(); }
