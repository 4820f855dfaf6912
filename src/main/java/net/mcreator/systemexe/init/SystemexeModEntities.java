/*
 * Declares the mod's four entity types and wires their setup into mod-bus events. Each type goes
 * through a private register helper that delays building until the entity registry fires. The same
 * class answers the attribute-creation event with each entity's attribute builder and forwards the
 * spawn-placement event to EntityexeEntity. An entity type left out of registerAttributes would
 * have no base attributes.
 */
package net.mcreator.systemexe.init;

import net.mcreator.systemexe.SystemexeMod;
import net.mcreator.systemexe.entity.BSODcreeperEntity;
import net.mcreator.systemexe.entity.Chicken404Entity;
import net.mcreator.systemexe.entity.CursorEntity;
import net.mcreator.systemexe.entity.EntityexeEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SystemexeModEntities {
    /**
     * The sized values below are hitbox width then height in blocks, e.g. 0.5 by 0.5 for the
     * cursor and 0.6 by 1.8 for entityexe.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, SystemexeMod.MODID);
    // cursor
    public static final DeferredHolder<EntityType<?>, EntityType<CursorEntity>> CURSOR = register("cursor",
            EntityType.Builder.<CursorEntity>of(CursorEntity::new, MobCategory.CREATURE).sized(0.5f, 0.5f));
    // bso dcreeper, creeper sized
    public static final DeferredHolder<EntityType<?>, EntityType<BSODcreeperEntity>> BSO_DCREEPER = register("bso_dcreeper",
            EntityType.Builder.<BSODcreeperEntity>of(BSODcreeperEntity::new, MobCategory.MONSTER).sized(0.6f, 1.7f));
    // chicken 404, chicken sized
    public static final DeferredHolder<EntityType<?>, EntityType<Chicken404Entity>> CHICKEN_404 = register("chicken_404",
            EntityType.Builder.<Chicken404Entity>of(Chicken404Entity::new, MobCategory.CREATURE).sized(0.4f, 0.7f));
    // entityexe
    public static final DeferredHolder<EntityType<?>, EntityType<EntityexeEntity>> ENTITYEXE = register("entityexe",
            EntityType.Builder.<EntityexeEntity>of(EntityexeEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));

    /**
     * The builder is captured and built only inside the supplier when the registry event runs,
     * with the registry name passed to build.
     */
    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
    }

    @SubscribeEvent
    public static void init(RegisterSpawnPlacementsEvent event) {
        // Only EntityexeEntity gets spawn placement rules here; the other three types get none.
        EntityexeEntity.init(event);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each get needs the entity registry to be filled already; the attribute event fires after
        // registration, so the holders resolve by then.
        event.put(CURSOR.get(), CursorEntity.createAttributes().build());
        event.put(BSO_DCREEPER.get(), BSODcreeperEntity.createAttributes().build());
        event.put(CHICKEN_404.get(), Chicken404Entity.createAttributes().build());
        event.put(ENTITYEXE.get(), EntityexeEntity.createAttributes().build());
    }
}
