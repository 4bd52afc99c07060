/*
 * Base for the packet handlers: each subclass gives a direction and supplies encode, decode and
 * handle, and decode must read exactly what encode wrote, in the same order. getWorld lets a
 * handler find its world on either side: the sender's world on the server, the client's world
 * otherwise.
 */
package coffee.injected.improvedbackpacks.network

import java.util.function.Supplier
import net.minecraft.client.Minecraft
import net.minecraft.network.PacketBuffer
import net.minecraft.world.World
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

abstract class PacketHandler<D>(val direction: NetworkDirection?) {
    abstract fun encode(data: D, buf: PacketBuffer)
    abstract fun decode(buf: PacketBuffer): D
    abstract fun handle(data: D, ctx: Supplier<NetworkEvent.Context>): Boolean

    fun NetworkEvent.Context.getWorld(): World {
        // Only packets that arrive at the server have a sending player, so its world is returned
        // directly.
        this.sender?.let { return it.field_70170_p }
        var world: World? = null
        // Client world lookup lives in its own client-only class so a server never loads client classes
        object : Runnable {
            @OnlyIn(Dist.CLIENT)
            override fun run() {
                world = Minecraft.func_71410_x().field_71441_e
            }
        }.run()
        // The !! throws if the runnable left world unset, for example when the client world is
        // null.
        return world!!
    }
}
