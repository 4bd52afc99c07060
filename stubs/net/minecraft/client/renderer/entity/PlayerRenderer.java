// Stand-in for Minecraft's PlayerRenderer: posts RenderPlayerEvent.Pre before its layers.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, EntityModel<AbstractClientPlayerEntity>> {
    public PlayerRenderer() { super(new EntityModel<>()); }
    public void render(AbstractClientPlayerEntity entity, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
        // Posts no RenderPlayerEvent.Post afterwards, unlike Forge's renderer, which does.
        if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entity))) super.render(entity, matrix, buffer, light);
    }
}
