// Stand-in for Minecraft's LivingRenderer: rendering runs its layers.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
public class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected final M model;
    public final List<LayerRenderer<T, M>> layers = new ArrayList<>();
    public LivingRenderer(M model) { this.model = model; }
    public M getEntityModel() { return model; }
    public final boolean func_177094_a(LayerRenderer<T, M> layer) { return layers.add(layer); }
    public static int func_229117_c_(LivingEntity entity, float u) { return 0; }
    public void render(T entity, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
        // Passes zero for all six animation values and draws no model, unlike Minecraft, which
        // draws the model before its layers.
        for (LayerRenderer<T, M> layer : layers) layer.func_225628_a_(matrix, buffer, light, entity, 0, 0, 0, 0, 0, 0);
    }
}
