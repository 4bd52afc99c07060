// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;
import net.minecraft.entity.LivingEntity;
public class LivingDeathEvent extends LivingEvent { public LivingDeathEvent(LivingEntity entity) { super(entity); } }
