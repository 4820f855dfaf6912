/*
 * Defines a hostile mob that moves only while no survival or adventure player within 20 blocks is
 * watching it, and it drives its own pathing and melee hits from tick instead of AI goals. Each
 * server tick computes a synced frozen flag and halts movement while it is set. Otherwise the mob
 * paths to the nearest eligible player and strikes once per 20-tick cooldown when within 2 blocks,
 * or 3 for a giant. At spawn a 10% roll can make it a giant if a 1.5× box fits; that flag is
 * synced and saved and raises its stats and death loot. A placement predicate limits natural
 * spawning to two biomes.
 */
package net.mcreator.systemexe.entity;

import javax.annotation.Nullable;

import net.mcreator.systemexe.init.SystemexeModEntities;
import net.mcreator.systemexe.init.SystemexeModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class EntityexeEntity extends Monster {

    // Données synchronisées avec le client
    private static final EntityDataAccessor<Boolean> DATA_FROZEN =
            SynchedEntityData.defineId(EntityexeEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Both flags are synced so client and server read the same value; only finalizeSpawn sets
     * giant, and save data keeps it across reloads.
     */
    private static final EntityDataAccessor<Boolean> DATA_GIANT =
            SynchedEntityData.defineId(EntityexeEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Ticks left before the next strike; it is reset to 20 after each hit and is not saved, so it
     * starts again at 0 after a reload.
     */
    private int attackCooldown = 0;

    public EntityexeEntity(EntityType<EntityexeEntity> type, Level world) {
        super(type, world);
        xpReward = 1;
        setNoAi(false);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_FROZEN, false);
        builder.define(DATA_GIANT, false);
    }

    // Getters / Setters pour les données synchronisées
    public boolean isFrozen() {
        return this.entityData.get(DATA_FROZEN);
    }

    public void setFrozen(boolean frozen) {
        this.entityData.set(DATA_FROZEN, frozen);
    }

    public boolean isGiant() {
        return this.entityData.get(DATA_GIANT);
    }

    public void setGiant(boolean giant) {
        this.entityData.set(DATA_GIANT, giant);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Stored under the key "Giant", the same key readAdditionalSaveData reads; a save without
        // that key reads back as false, so the entity loads normal-sized.
        compound.putBoolean("Giant", this.isGiant());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        this.setGiant(compound.getBoolean("Giant"));
    }

    // Vérifie si un joueur en Survie/Aventure regarde l'entité
    private boolean isAnyPlayerLooking() {
        // A player counts as watching only when every test passes: not spectator or creative, at
        // most 20 blocks away, facing the bounding-box center, and with line of sight. For
        // example, a player aiming straight at it gives a dot of 1, while one with it 90 degrees
        // to the side gives 0 and does not freeze it.
        for (Player player : this.level().players()) {
            if (!player.isSpectator() && !player.isCreative()) {
                if (player.distanceTo(this) <= 20.0F) { // Rayon de "regard"
                    Vec3 lookVec = player.getViewVector(1.0F).normalize();
                    Vec3 toMobVec = this.getBoundingBox().getCenter().subtract(player.getEyePosition(1.0F)).normalize();
                    double dotProduct = lookVec.dot(toMobVec);
                    // 0.5 correspond à un demi-angle de 60 degrés
                    if (dotProduct > 0.5) {
                        if (player.hasLineOfSight(this)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Keeps the closest non-spectator, non-creative player strictly under 20 blocks and returns
     * null when none qualifies. A player exactly 20 blocks away can still freeze the mob through
     * isAnyPlayerLooking but is never chosen as a target.
     */
    private Player getNearestSurvivalPlayer() {
        Player nearest = null;
        double minDist = Double.MAX_VALUE;
        for (Player player : this.level().players()) {
            if (!player.isSpectator() && !player.isCreative()) {
                double dist = player.distanceTo(this);
                if (dist < 20.0 && dist < minDist) {
                    minDist = dist;
                    nearest = player;
                }
            }
        }
        return nearest;
    }

    @Override
    public void tick() {
        super.tick();

        // A dying entity stops pathing and skips everything below, so it neither attacks nor
        // updates the frozen flag.
        if (this.isDeadOrDying()) {
            this.getNavigation().stop();
            return;
        }

        // Targeting and freezing are decided only on the server; the client sees the result
        // through the synced frozen flag checked at the end of this method.
        if (!this.level().isClientSide()) {
            // The countdown runs before the frozen check, so the cooldown keeps draining while the
            // entity is being watched.
            if (this.attackCooldown > 0) {
                this.attackCooldown--;
            }

            boolean looking = isAnyPlayerLooking();
            // Written every tick so the flag clears on the first tick after all players look away.
            this.setFrozen(looking);

            if (looking) {
                // Tout est figé : on ne déplace rien
                this.getNavigation().stop();
                // Only horizontal motion is zeroed, and returning here skips targeting and
                // attacking for this tick.
                this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
                return;
            }

            Player target = getNearestSurvivalPlayer();

            // Sans joueur-cible : on stoppe (pas de déplacement NI d'attaque).
            if (target == null) {
                this.getNavigation().stop();
            } else {
                double dist = this.distanceTo(target);
                // For example, at 2.5 blocks from its target a normal entity keeps approaching,
                // while a giant at the same distance stops and attacks.
                double attackRange = this.isGiant() ? 3.0 : 2.0;

                if (dist > attackRange) {
                    // Approche : recalcule le chemin quand il est terminé ou toutes les 10 ticks.
                    if (this.getNavigation().isDone() || this.tickCount % 10 == 0) {
                        // The 1.2 is a multiplier on the MOVEMENT_SPEED attribute (0.3 base).
                        // Re-pathing every 10 ticks lets the route follow a moving player without
                        // being rebuilt on every tick.
                        this.getNavigation().moveTo(target, 1.2D);
                    }
                } else {
                    // En portée : on s'arrête net et on frappe (cooldown) sur la cible.
                    this.getNavigation().stop();
                    this.getLookControl().setLookAt(target, 30.0F, 30.0F);
                    // The cooldown allows at most one hit per 20 ticks; the damage comes from the
                    // ATTACK_DAMAGE attribute, 4 normally or 8 for a giant.
                    if (this.attackCooldown <= 0 && target.isAlive()) {
                        this.doHurtTarget(target);
                        this.attackCooldown = 20; // 1 seconde
                    }
                }
            }
        }

        // Sécurité supplémentaire pour le mouvement latéral (sliding)
        if (this.isFrozen()) {
            this.getNavigation().stop();
            // Horizontal speed is zeroed but vertical is kept, so a frozen entity still falls.
            // The server clamps in the frozen branch above and returns first, so this runs on the client.
            this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
        }
    }

    @Override
    protected void registerGoals() { /* Géré dans la méthode tick */ }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        SpawnGroupData groupData = super.finalizeSpawn(world, difficulty, spawnType, spawnGroupData);
        // 10% roll; if the enlarged box would collide at the spawn position, the mob stays
        // normal-sized with its default attributes.
        if (this.random.nextFloat() < 0.10f) {
            // Calcul manuel du BoundingBox pour 1.5x la taille normale
            float scale = 1.5F;
            // The dimensions are scaled by hand because the SCALE attribute is only set after this
            // check, so getDimensions still returns the unscaled size here.
            EntityDimensions giantDims = this.getDimensions(this.getPose()).scale(scale);

            // On crée une "boîte" de collision temporaire à la position actuelle
            AABB giantBox = giantDims.makeBoundingBox(this.position());

            // On utilise la méthode directe de ServerLevelAccessor pour vérifier les collisions
            if (world.noCollision(this, giantBox)) {
                this.setGiant(true);

                // Application des attributs, dont la taille via l'attribut SCALE
                this.getAttribute(Attributes.SCALE).setBaseValue(scale);
                // Maximum health is raised before setHealth because health is capped at the
                // maximum; in the reverse order the giant would start at 20 out of 40.
                this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40.0);
                this.setHealth(40.0f);
                this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8.0);
                this.getAttribute(Attributes.ARMOR).setBaseValue(6.0);
                this.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(1.0);
                this.getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(24.0);
            }
        }
        return groupData;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource source, boolean recentlyHitIn) {
        super.dropCustomDeathLoot(serverLevel, source, recentlyHitIn);

        if (this.isGiant()) {
            // nextInt(5) yields 0 to 4, so a giant drops 8 to 12 lemons plus 1 or 2 diamonds, and
            // a normal one drops 2 to 4 lemons; these come on top of whatever the parent method
            // drops.
            int count = 8 + this.random.nextInt(5);
            this.spawnAtLocation(new ItemStack(SystemexeModItems.LEMON.get(), count));

            int diamondCount = 1 + this.random.nextInt(2);
            this.spawnAtLocation(new ItemStack(Items.DIAMOND, diamondCount));
        } else {
            int count = 2 + this.random.nextInt(3);
            this.spawnAtLocation(new ItemStack(SystemexeModItems.LEMON.get(), count));
        }
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        // The sound is looked up in the registry by its id on every call instead of being kept in
        // a field.
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
    }

    // Enregistrement des règles de spawn via l'événement
    public static void init(RegisterSpawnPlacementsEvent event) {
        // The predicate resolves the biome id at the spawn position and rejects every biome except
        // the two listed, including a biome with no key. Inside those biomes it also requires
        // non-peaceful difficulty, enough darkness and the standard mob spawn rules. OR combines
        // this result with any other predicate registered for the type.
        event.register(SystemexeModEntities.ENTITYEXE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
            ResourceLocation biomeKey = world.getBiome(pos).unwrapKey().map(key -> key.location()).orElse(null);
            if (biomeKey != null) {
                String biomeName = biomeKey.toString();
                if (biomeName.equals("systemexe:windowsplains") || biomeName.equals("systemexe:windowsforest")) {
                    return world.getDifficulty() != Difficulty.PEACEFUL
                           && Monster.isDarkEnoughToSpawn(world, pos, random)
                           && Mob.checkMobSpawnRules(entityType, world, reason, pos, random);
                }
            }
            return false;
        }, RegisterSpawnPlacementsEvent.Operation.OR);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // These are the base stats for a normal entity. finalizeSpawn overwrites scale, health,
        // damage, armor, step height and follow range for giants, while speed and knockback
        // resistance stay the same.
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.ARMOR, 0.0)
                .add(Attributes.ATTACK_DAMAGE, 4.0)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.STEP_HEIGHT, 0.6)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.8);
    }
}
