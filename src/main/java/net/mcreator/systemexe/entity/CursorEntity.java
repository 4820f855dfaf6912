/*
 * Pathfinding mob with no behaviour of its own. Its attribute builder sets 10 health, 3 attack
 * damage and 0.3 speed, a little faster than the chicken and creeper at 0.25.
 */
package net.mcreator.systemexe.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class CursorEntity extends PathfinderMob {

    public CursorEntity(EntityType<CursorEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }
}
