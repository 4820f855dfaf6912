/*
 * Pathfinding mob with no behaviour of its own beyond its base class; its attributes reach the
 * game through the entity registry's attribute event.
 */
package net.mcreator.systemexe.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Chicken404Entity extends PathfinderMob {

    public Chicken404Entity(EntityType<Chicken404Entity> type, Level world) {
        super(type, world);
    }

    /**
     * Returns a builder rather than built attributes; SystemexeModEntities calls build when the
     * attribute event fires.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Chicken-like: 4 health, slow.
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.ATTACK_DAMAGE, 1.0);
    }
}
