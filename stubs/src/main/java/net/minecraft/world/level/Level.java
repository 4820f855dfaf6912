// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

/**
 * A flat world: stone below y 0 and air above, but where blocks are set. Light and biome are kept
 * per position (15 and minecraft:plains elsewhere). Sounds and explosions are kept in lists.
 */
public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public Difficulty difficulty = Difficulty.NORMAL;
	public final Map<BlockPos, Integer> light = new HashMap<>();
	public final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<Blast> explosions = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Long> scheduledTicks = new HashMap<>();

	public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
	}

	public record Blast(double x, double y, double z, float radius, ExplosionInteraction interaction) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, TNT
	}

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() { return isClientSide; }

	public MinecraftServer getServer() { return null; }

	/**
	 * Fixed at 0 unless a subclass overrides it; Minecraft's game time advances every tick.
	 */
	public long getGameTime() { return 0; }

	@Override
	public RandomSource getRandom() { return random; }

	public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }

	public DamageSources damageSources() { return new DamageSources(); }

	@Override
	public Difficulty getDifficulty() { return difficulty; }

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(difficulty); }

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		return new Holder.Reference<>(biomes.getOrDefault(pos, PLAINS), new Biome());
	}

	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) { return light.getOrDefault(pos, 15); }

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, (pos.getY() < 0 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	/** The old state's onRemove runs, the block entity follows the block, then the new state's onPlace. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		// The flags are ignored, so nothing updates neighbours or clients; in Minecraft, bits 1
		// and 2 ask for those.
		blocks.put(pos, state);
		old.onRemove(this, pos, state, false);
		if (!old.is(state.getBlock())) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
			}
		}
		state.onPlace(this, pos, old, false);
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// Always air, and isMoving is ignored; Minecraft leaves the fluid's block, such as water,
		// behind.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		if (!isClientSide)
			scheduledTicks.putIfAbsent(pos, getGameTime() + delay);
	}

	/** Takes out the positions whose scheduled tick is due. */
	protected List<BlockPos> takeDueTicks() {
		List<BlockPos> due = new ArrayList<>();
		scheduledTicks.entrySet().removeIf(e -> e.getValue() <= getGameTime() && due.add(e.getKey()));
		return due;
	}

	public boolean addFreshEntity(Entity entity) {
		// Always true and keeps duplicates; Minecraft's server level refuses an entity whose UUID
		// is already present.
		entities.add(entity);
		return true;
	}

	public List<? extends Player> players() {
		return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).toList();
	}

	@Override
	public boolean noCollision(Entity entity, AABB box) {
		for (int x = Mth.floor(box.minX()); x < box.maxX(); x++)
			for (int y = Mth.floor(box.minY()); y < box.maxY(); y++)
				for (int z = Mth.floor(box.minZ()); z < box.maxZ(); z++)
					if (!getBlockState(new BlockPos(x, y, z)).isAir())
						return false;
		return true;
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Recorded on either side here; in Minecraft only the client level plays local sounds.
		sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explosions.add(new Blast(x, y, z, radius, interaction));
	}
}
