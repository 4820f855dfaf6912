/*
 * Hostile mob whose own behaviour is limited to what happens on death: after the normal death
 * handling, the server side passes the death position to BsodcreeperBoomProcedure. Its attribute
 * builder gives 20 health, 3 attack damage and 0.25 speed, and SystemexeModEntities feeds that
 * builder to the attribute event.
 */
package net.mcreator.systemexe.entity;

import net.mcreator.systemexe.procedures.BsodcreeperBoomProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A creeper that does not explode while alive; its death sets off a delayed blast where it fell.
 */
public class BSODcreeperEntity extends Monster {

    public BSODcreeperEntity(EntityType<BSODcreeperEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // The client side is skipped, so the procedure runs only in the server's world and not on
        // each client's copy of the entity.
        if (!this.level().isClientSide())
            BsodcreeperBoomProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }
}
