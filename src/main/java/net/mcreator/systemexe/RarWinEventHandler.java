/*
 * Makes a player who is blocking with the RarWin shield knock non-projectile attackers back. When
 * a player takes incoming damage while using a RarWinItem, and the hit did not come directly from
 * a projectile, a living attacker is pushed away with strength 2.5. The server also sends a ring
 * of crit particles around the player and sweep particles on the attacker. This handler leaves the
 * event's damage unchanged.
 */
package net.mcreator.systemexe;

import net.mcreator.systemexe.item.RarWinItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "systemexe")
public class RarWinEventHandler {

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity blocker = event.getEntity();

        if (!(blocker instanceof Player player)) return;
        if (!player.isBlocking()) return;
        ItemStack shield = player.getUseItem();
        if (!(shield.getItem() instanceof RarWinItem)) return;

        // 투사체 공격은 제외
        if (event.getSource().getDirectEntity() instanceof Projectile) return;

        // A projectile's shooter would be the living source here, but such hits were already
        // rejected by the direct-entity check above.
        if (event.getSource().getEntity() instanceof LivingEntity attacker) {
            // 넉백
            Vec3 dir = attacker.position().subtract(player.position()).normalize();
            // dir points from the player to the attacker, and knockback pushes opposite to the
            // vector it is given, so negating dir sends the attacker away; e.g. an attacker 3
            // blocks east gives dir (1,0,0) and is pushed east.
            attacker.knockback(2.5, -dir.x, -dir.z);
            // Flags the velocity change so it is sent to clients.
            attacker.hurtMarked = true;

            // 방어 이펙트
            if (player.level() instanceof ServerLevel serverLevel) {
                for (int i = 0; i < 16; ++i) {
                    double angle = (Math.PI * 2 / 16) * i;
                    double px = player.getX() + 1.2 * Math.cos(angle);
                    double pz = player.getZ() + 1.2 * Math.sin(angle);
                    serverLevel.sendParticles(
                            ParticleTypes.CRIT,
                            px, player.getY() + 1.0, pz, 3, 0.1, 0.1, 0.1, 0.05
                    );
                }
                serverLevel.sendParticles(
                        ParticleTypes.SWEEP_ATTACK,
                        attacker.getX(), attacker.getY() + 1.0, attacker.getZ(),
                        5, 0.3, 0.3, 0.3, 0.1
                );
            }
        }
    }
}
