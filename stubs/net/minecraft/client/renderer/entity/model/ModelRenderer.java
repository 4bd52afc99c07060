// Stand-in for Minecraft's ModelRenderer: a model part's rotation point and pitch.
package net.minecraft.client.renderer.entity.model;
public class ModelRenderer { public float field_78800_c, field_78797_d, field_78798_e, field_78795_f; }
