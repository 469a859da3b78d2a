// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraftforge.fml.network.FMLPlayMessages;

/** What the client does with a spawn message: builds its own copy of the entity. */
public class ClientCopy {
	public static Entity of(Entity server) {
		IPacket<?> packet = server.func_213297_N();
		ClientWorld world = new ClientWorld();
		Entity copy;
		if (packet instanceof FMLPlayMessages.SpawnEntity) {
			FMLPlayMessages.SpawnEntity message = (FMLPlayMessages.SpawnEntity) packet;
			copy = message.getEntityType().customClientSpawn(message, world);
			// Forge spawns nothing for a null copy; this returns the server entity itself.
			if (copy == null)
				return server;
			copy.func_145769_d(message.getEntityId());
			copy.func_70012_b(message.getPosX(), message.getPosY(), message.getPosZ(), message.getYaw(), message.getPitch());
		} else {
			copy = server.func_200600_R().func_200721_a(world);
			if (copy == null)
				return server;
			copy.func_70012_b(server.func_226277_ct_(), server.func_226278_cu_(), server.func_226281_cx_(), server.field_70177_z, server.field_70125_A);
		}
		if (copy instanceof LivingEntity && server instanceof LivingEntity) {
			((LivingEntity) copy).field_70759_as = ((LivingEntity) server).field_70759_as;
			((LivingEntity) copy).field_70761_aq = ((LivingEntity) server).field_70761_aq;
		}
		return copy;
	}
}
