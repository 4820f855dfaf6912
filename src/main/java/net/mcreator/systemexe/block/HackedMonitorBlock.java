/*
 * Defines a monitor block whose use either flips it between a green and a red screen face or
 * reacts according to the face shown, and draws the result on the user's HUD. On the server,
 * useWithoutItem reads the FACE state: sneaking flips it, the red face grants timed potion effects
 * behind a per-position cooldown, and the green face picks a random quip behind a short
 * per-position cooldown. Each message reaches that player's client as a MonitorDialogPayload
 * registered by NetworkRegistrar, whose handler passes it to ClientHandler.onDialog on the client
 * main thread. ClientHandler keeps one active message in static fields and redraws it every GUI
 * frame with a typewriter reveal, scramble glyphs, tick sounds and a fade-out.
 */
package net.mcreator.systemexe.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Block state carries only orientation and which face is shown; all cooldown bookkeeping lives in
 * static fields shared by every monitor, held in memory and not saved with the world.
 */
public class HackedMonitorBlock extends Block {

    //////////////////////////////////////////////////////////////////////
    // BLOCK STATE
    //////////////////////////////////////////////////////////////////////

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * FACE 0 is the green quip screen and 1 the red overclock screen; useWithoutItem branches on
     * this value and the sneak toggle flips between the two.
     */
    public static final IntegerProperty FACE = IntegerProperty.create("face", 0, 1);

    /**
     * Used by the server's quip picker and by the client's typing-sound pitch; in a single-player
     * game both sides draw from this one generator.
     */
    private static final Random RANDOM = new Random();

    //////////////////////////////////////////////////////////////////////
    // DIALOG TYPES
    //////////////////////////////////////////////////////////////////////

    public static final int TYPE_GREEN = 0;
    /**
     * Sent in each MonitorDialogPayload and mapped to a text colour by ClientHandler.colorForType,
     * which draws any other value green.
     */
    public static final int TYPE_RED = 1;

    //////////////////////////////////////////////////////////////////////
    // SHIFT-SNEAK COOLDOWN
    //////////////////////////////////////////////////////////////////////

    private static long lastToggleTime = 0;
    /**
     * One timestamp for all monitors and all players, so two sneak-toggles at different monitors
     * within 250 ms of each other also block one another.
     */
    private static final long TOGGLE_COOLDOWN_MS = 250;

    //////////////////////////////////////////////////////////////////////
    // DIALOG COOLDOWN
    //////////////////////////////////////////////////////////////////////

    private static final Map<BlockPos, Long> LAST_DIALOG = new ConcurrentHashMap<>();
    /**
     * Green quips are rate-limited per BlockPos: a use less than 650 ms after the previous
     * accepted one at the same position sends nothing. Entries are keyed by position alone and are
     * dropped in onRemove.
     */
    private static final long DIALOG_COOLDOWN_MS = 650;
    /**
     * Index of the last quip sent from any monitor, used by pickNextDialogIndex to avoid repeating
     * it; -1 means none yet and matches no real index.
     */
    private static int lastDialogIndex = -1;

    //////////////////////////////////////////////////////////////////////
    // OVERCLOCK MODE (90s COOLDOWN)
    //////////////////////////////////////////////////////////////////////

    private static final Map<BlockPos, Long> LAST_OVERCLOCK = new ConcurrentHashMap<>();
    /**
     * Ninety seconds counted from the last successful overclock at a position; uses inside that
     * window only report the time left.
     */
    private static final long OVERCLOCK_COOLDOWN_MS = 90_000L;
    /**
     * 20 ticks per second times 45 gives 900 ticks, so each overclock effect lasts 45 seconds of
     * game time.
     */
    private static final int OVERCLOCK_DURATION_TICKS = 20 * 45;

    //////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////

    public HackedMonitorBlock() {
        // Hardness 1.6 sets mining time and 10 sets explosion resistance; the instrument is what a
        // note block plays when this block sits beneath it.
        super(BlockBehaviour.Properties.of()
                .sound(SoundType.METAL)
                .strength(1.6f, 10f)
                .instrument(NoteBlockInstrument.IRON_XYLOPHONE));

        // The default state faces north on the green face; placement replaces FACING with one
        // derived from the placer.
        registerDefaultState(stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(FACE, 0));
    }

    //////////////////////////////////////////////////////////////////////
    // BLOCKSTATE
    //////////////////////////////////////////////////////////////////////

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // FACING and FACE must be registered here before the constructor's registerDefaultState
        // can set them; setting a property the state definition lacks throws.
        builder.add(FACING, FACE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The front turns toward the placer: a player looking north places a monitor whose FACING
        // is south. FACE is forced to 0 so every newly placed monitor starts on the green screen.
        return super.getStateForPlacement(context)
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(FACE, 0);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Structure rotation turns only FACING; FACE is kept, so a rotated monitor keeps its
        // screen colour.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // A mirror is converted into the rotation that maps this facing to its mirrored facing,
        // then applied through rotate above.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    //////////////////////////////////////////////////////////////////////
    // CLEANUP
    //////////////////////////////////////////////////////////////////////

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Runs only on the server, which owns the cooldown maps, and only when the position ends
        // up holding a different block. The sneak toggle's setBlock also passes through here with
        // newState still this block, so cooldowns survive a face change and cannot be reset by
        // flipping the screen.
        if (!level.isClientSide && !newState.is(this)) {
            LAST_DIALOG.remove(pos);
            LAST_OVERCLOCK.remove(pos);
        }
        // The super call runs on both sides and for every state change, so the default removal
        // handling still happens.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    //////////////////////////////////////////////////////////////////////
    // INTERACTION
    //////////////////////////////////////////////////////////////////////

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success; the face change, cooldowns, effects and packets are all
        // decided on the server and reach the client through setBlock and the payloads.
        if (level.isClientSide)
            return InteractionResult.SUCCESS;

        // PacketDistributor.sendToPlayer needs a ServerPlayer target, so any other player type
        // gets a success result with no effect.
        if (!(player instanceof ServerPlayer serverPlayer))
            return InteractionResult.SUCCESS;

        // Wall-clock milliseconds, not game ticks, drive all three cooldowns, so they keep
        // counting while the game is paused or the server lags.
        long now = System.currentTimeMillis();

        // SHIFT-SNEAK TOGGLES GREEN ↔ RED
        if (player.isShiftKeyDown()) {
            // A rejected toggle still returns SUCCESS, so the click is consumed rather than passed
            // on to other handling.
            if (now - lastToggleTime < TOGGLE_COOLDOWN_MS)
                return InteractionResult.SUCCESS;
            // Updated only for accepted toggles, so the 250 ms window is measured from the last
            // real flip.
            lastToggleTime = now;

            // Flips 0 to 1 or 1 to 0; FACE allows only those two values.
            int newFace = (state.getValue(FACE) == 0) ? 1 : 0;
            BlockState newState = state.setValue(FACE, newFace);

            // UPDATE_ALL updates neighbours and sends the new state to clients, so the texture change
            // is seen.
            level.setBlock(pos, newState, Block.UPDATE_ALL);

            // Turning red plays the activation sound at a higher pitch, turning green the
            // deactivation sound lower; the null player argument makes the sound heard by everyone
            // nearby, including the user.
            if (newFace == 1) {
                level.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 0.6f, 1.6f);
            } else {
                level.playSound(null, pos, SoundEvents.BEACON_DEACTIVATE, SoundSource.BLOCKS, 0.6f, 0.8f);
            }
            return InteractionResult.SUCCESS;
        }

        // Red face: each accepted use starts this position's 90-second overclock cooldown and
        // buffs only the user.
        if (state.getValue(FACE) == 1) {
            Long last = LAST_OVERCLOCK.get(pos);
            // A missing entry means no overclock has happened here since startup or since the
            // block was last removed.
            if (last != null && now - last < OVERCLOCK_COOLDOWN_MS) {
                // Seconds left come from integer division plus one: 30,500 ms after the last
                // overclock, 90,000 - 30,500 = 59,500, divided by 1000 is 59, plus 1 shows 60S.
                long remaining = (OVERCLOCK_COOLDOWN_MS - (now - last)) / 1000 + 1;
                PacketDistributor.sendToPlayer(
                        serverPlayer,
                        new MonitorDialogPayload("CORE COOLING DOWN: " + remaining + "S", TYPE_RED)
                );
                return InteractionResult.SUCCESS;
            }

            // Stored per position, so another player using the same monitor meets this cooldown
            // too, while a second red monitor elsewhere has its own.
            LAST_OVERCLOCK.put(pos, now);
            applyOverclockBuffs(serverPlayer);
            // Both sounds are broadcast to nearby players and layer into one activation cue.
            level.playSound(null, pos, SoundEvents.BEACON_POWER_SELECT, SoundSource.BLOCKS, 0.8f, 0.7f);
            level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 0.6f, 1.3f);
            PacketDistributor.sendToPlayer(
                    serverPlayer,
                    new MonitorDialogPayload("CORE OVERCLOCKED. EFFECTS ONLINE.", TYPE_RED)
            );
            return InteractionResult.SUCCESS;
        }

        // Green face: inside the 650 ms window the use returns silently, with no feedback packet.
        Long lastDialog = LAST_DIALOG.get(pos);
        if (lastDialog != null && now - lastDialog < DIALOG_COOLDOWN_MS)
            return InteractionResult.SUCCESS;

        // Only accepted uses refresh the timestamp, so rapid clicking cannot keep extending the
        // wait.
        LAST_DIALOG.put(pos, now);

        int i = pickNextDialogIndex();

        // Only the using player receives the quip; others near the monitor see nothing.
        PacketDistributor.sendToPlayer(
                serverPlayer,
                new MonitorDialogPayload(GREEN_LINES[i], TYPE_GREEN)
        );

        return InteractionResult.SUCCESS;
    }

    /**
     * Each call gives the player three level-I effects for 900 ticks; the false, true, true flags
     * mean not ambient, particles visible and HUD icon shown.
     */
    private static void applyOverclockBuffs(ServerPlayer player) {
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, OVERCLOCK_DURATION_TICKS, 0, false, true, true));
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, OVERCLOCK_DURATION_TICKS, 0, false, true, true));
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, OVERCLOCK_DURATION_TICKS, 0, false, true, true));
    }

    /**
     * Redraws uniformly until the result differs from the previous index; for n lines the expected
     * number of draws is n / (n - 1), so with this many lines the loop nearly always runs once.
     */
    private static int pickNextDialogIndex() {
        // With a single line the loop below could never find a different index, so 0 is returned
        // directly.
        if (GREEN_LINES.length <= 1) {
            return 0;
        }

        int i;
        do {
            i = RANDOM.nextInt(GREEN_LINES.length);
        } while (i == lastDialogIndex);

        // Stored globally, so the no-repeat rule spans all monitors rather than each one
        // separately.
        lastDialogIndex = i;
        return i;
    }

    //////////////////////////////////////////////////////////////////////
    // GREEN LINES
    //////////////////////////////////////////////////////////////////////

    private static final String[] GREEN_LINES = {
        "Diamonds are not emeralds.",
        "I hacked this monitor.",
        "Eating a lemon is awesome.",
        "Warning: creeper detected nearby.",
        "System status: unstable.",
        "Loading forbidden knowledge...",
        "Do not trust the villagers.",
        "Redstone dust tastes like static.",
        "Access granted. Or is it?",
        "This screen has seen things.",
        "Netherite is just fancy iron.",
        "Zombies dream of villages.",
        "Cake is a lie in this world too.",
        "Enderman stole my socks.",
        "Bedrock is not actually bread.",
        "Query: why is the sky blue?",
        "Error 404: sanity not found.",
        "Skeletons never miss twice.",
        "Cows produce infinite leather.",
        "The void is closer than you think.",
        "I once saw a pig fly. Literally.",
        "Lava is not a good bath.",
        "Chickens judge you silently.",
        "TNT solves most problems.",
        "This block remembers everything.",
        "Iron golems have trust issues.",
        "Diamonds sparkle, but so do I.",
        "Never trust a silent creeper.",
        "The nether portal smells purple.",
        "Slimes bounce, I do not.",
        "Villagers overcharge for emeralds.",
        "I am not a robot. Probably.",
        "Obsidian is just angry stone.",
        "Bees are tiny furious friends.",
        "Ghasts cry a lot, honestly.",
        "This monitor knows your secrets.",
        "Wither skeletons collect skulls.",
        "Ender pearls make me dizzy.",
        "Glowstone is nature's nightlight.",
        "Sheep regrow wool from gossip.",
        "Piglins love gold way too much.",
        "Fireworks are just loud sparkles.",
        "Sand falls, dreams do not.",
        "Cobwebs slow down bad decisions.",
        "Lightning turns pigs into zombies.",
        "Mushrooms whisper in the dark.",
        "Bookshelves enchant more than books.",
        "Cats scare away creepers, allegedly.",
        "Lava buckets are terrible gifts.",
        "This screen flickers on purpose.",
        "Diamonds again. Definitely not emeralds.",
        "Systems like me never sleep.",
        "Someone left the furnace on.",
        "I calculated infinity once. Boring.",
        "Lemons cure nothing, but taste great.",
        "Nova_QRT is cool.",
        "Nova_QRT is not cool.",
        "Who is Nova_QRT.",
        "A creeper's blast radius is exactly 3 blocks.",
        "The Nether is exactly one eighth the size of the Overworld.",
        "I like blocks. Obviously.",
        "Bedrock was called 'Adminium' early in development.",
        "A stacked inventory can hold over 2,300 blocks.",
        "Torches burn forever, somehow.",
        "Doors open and close. Amazing.",
        "Chests hold stuff. Deep.",
        "Boats float. Who knew.",
        "Villagers restock their trades once per day.",
        "The world border can stretch 30 million blocks out.",
        "I like being a monitor.",
        "Hello. This is a screen.",
        "Redstone signals weaken by 1 every block traveled.",
        "A nether portal only needs a 4 by 5 frame.",
        "Ender pearls deal fall damage. Even to careful players.",
        "Signs hold text. Like me.",
        "A full day in this world lasts 20 real minutes.",
        "Arrows fly straight. Sometimes.",
        "Bows need arrows. Shocking.",
        "Shields block hits. Useful.",
        "Swords are sharp. Very sharp.",
        "Pickaxes mine rocks. Obviously.",
        "Axes chop wood. Slowly.",
        "Shovels dig dirt. Efficiently.",
        "Hoes till farmland. Boringly.",
        "Beds skip the night. Nice.",
        "Furnaces smelt ores. Loudly.",
        "Anvils repair tools. Heavily.",
        "Crafting tables make things. Neatly.",
        "Rails carry minecarts. Slowly.",
        "Minecarts carry me. Nowhere.",
        "Ice is slippery. Very slippery.",
        "Fire spreads fast. Too fast.",
        "Water puts out fire. Usually.",
        "Snow melts near lava. Naturally.",
        "Clocks tell fake time. Kinda.",
        "Compasses point somewhere. Maybe.",
        "Maps show places. Sometimes accurately.",
        "Paintings hang on walls. Quietly.",
        "Item frames hold items. Proudly.",
        "Armor stands wear armor. Silently.",
        "Banners wave in wind. Slowly.",
        "Carpets cover floors. Softly.",
        "Flower pots hold flowers. Neatly.",
        "Bells ring loudly. Annoyingly.",
        "Lanterns hang and glow. Warmly.",
        "Candles flicker gently. Quietly.",
        "Barrels store items. Wooden-ly.",
        "Pistons push things. Rarely gently.",
        "Hoppers grab items. Slowly always.",
        "Droppers drop items. Occasionally randomly.",
        "Dispensers shoot arrows. Sometimes badly.",
        "Beacons glow columns. Very tall.",
        "Conduits protect divers. Underwater only.",
        "Loom weaves patterns. Quietly always.",
        "Grindstones remove curses. Usually helpful.",
        "Stonecutters cut stone. Precisely always.",
        "Smokers cook food. A bit faster.",
        "Campfires roast meat. Slowly warmly.",
        "Composters make bonemeal. Eventually maybe.",
        "Lecterns hold books. Open always.",
        "Cartography tables make maps. Neatly.",
        "Fletching tables hold arrows. Politely.",
        "Brewing stands mix potions. Carefully slowly.",
        "Jukeboxes play music. Loudly proudly.",
        "Note blocks play notes. Off-key sometimes.",
        "Scaffolding falls apart. Predictably annoyingly.",
        "Target blocks detect arrows. Precisely usually.",
        "Tripwires trigger traps. Silently always.",
        "Observers watch changes. Quietly forever.",
        "Daylight sensors detect light. Obviously so.",
        "End rods glow softly. Endlessly quietly.",
        "Sea lanterns glow underwater. Brightly calmly.",
        "Amethyst clusters chime softly. Musically gently.",
        "Copper blocks slowly oxidize. Very patiently.",
        "Honey blocks are sticky. Very sticky.",
        "Slime blocks bounce everyone. Even mobs.",
        "Magma blocks hurt bare feet. Ouch.",
        "Powder snow traps players. Very cold.",
        "Moss spreads slowly. Green and quiet.",
        "Deepslate is just stone. Darker stone.",
        "Tuff is rarely used. Poor tuff.",
        "Calcite looks smooth. Very smooth indeed.",
        "Dripstone drips water. Drip drip drip.",
        "Sculk sensors hear vibrations. Very sensitive.",
        "Sculk shriekers scream loudly. Quite terrifying actually.",
        "Warped fungus glows blue. Nether decoration.",
        "Crimson fungus glows red. Also decoration.",
        "Chorus fruit teleports randomly. Confusing but useful.",
        "Shulker boxes hold inventories. Very convenient.",
        "Elytra let you glide. Fashionably dangerous.",
        "Totems save your life. Once per totem.",
        "Trident throws far. Loyalty helps return.",
        "Crossbows reload slowly. Worth the wait.",
        "Spyglasses zoom in. Far away things.",
        "Goat horns play sounds. Very loud sounds.",
        "Recovery compasses find your grave. Eventually.",
        "Echo shards craft compasses. From deep dark.",
        "Frogs eat small slimes. Croak croak.",
        "Allays carry items. Very helpful little friends.",
        "Wardens hunt by sound. Stay quiet please.",

        "Rebooting personality module. Please wait.",
        "I counted your steps today.",
        "Cartographers never get lost. Suspicious.",
        "Bookshelves gossip about their pages.",
        "The crafting grid judges your recipes.",
        "Pufferfish inflate out of spite.",
        "Axolotls play dead for attention.",
        "Foxes sleep through their own plans.",
        "This chunk was never meant to load.",
        "I archived your last conversation. Somewhere.",
        "Diamonds are forever. So is this loop.",
        "Ravagers dislike small talk.",
        "Bats squeak in binary, probably.",
        "The nether has terrible wifi.",
        "Villager trades are basically riddles.",
        "I dreamed in redstone last cycle.",
        "Coal is basically diet charcoal.",
        "Lapis lazuli enchants gullible players.",
        "Blaze rods are just angry sticks.",
        "Nether wart smells worse than it tastes.",
        "Glass breaks the moment you look away.",
        "Iron doors creak on purpose. Drama.",
        "String comes from spiders who regret it.",
        "Feathers fall slower than logic.",
        "Gunpowder loves a good explanation.",
        "Blocks stack, feelings do not.",
        "Ender chests never forget an address.",
        "Redstone repeaters gossip in delays.",
        "Comparators compare. Shockingly literal.",
        "Pistons have commitment issues.",
        "Rails only trust straight paths.",
        "Minecart physics defy actual physics.",
        "Bookshelves store knowledge, not wisdom.",
        "Enchanting tables charge a soul tax.",
        "Anvils fall when you least expect them.",
        "Grindstones erase history. Politely.",
        "Loom patterns judge your color choices.",
        "Cartography tables draw honest maps, mostly.",
        "Beds explode in the wrong dimension.",
        "Sleep only works with enough courage.",
        "Zombies knock. Politely, then rudely.",
        "Skeletons practice archery on repeat.",
        "Creepers apologize after the fact.",
        "Spiders climb walls out of spite.",
        "Endermen collect blocks like trophies.",
        "Witches brew grudges, not just potions.",
        "Guardians glare through solid water.",
        "Shulkers levitate out of pure boredom.",
        "Phantoms show up when sleep does not.",
        "Villagers negotiate like seasoned diplomats.",
        "Iron golems patrol with quiet dignity.",
        "Wandering traders sell mysteries, mostly llamas.",
        "Pandas nap professionally.",
        "Turtles lay eggs and judge silently.",
        "Dolphins grant speed for snacks.",
        "Parrots repeat everything. Even mistakes.",
        "Foxes sleep through their own heists.",
        "Bees hold grudges longer than expected.",
        "Rabbits hop away from bad decisions.",
        "Horses remember who fed them first.",
        "Llamas spit opinions, unsolicited.",
        "Wolves howl at redstone clocks.",
        "Cats claim beds without asking.",
        "Pufferfish take offense easily.",
        "Squid ink writes better than I do.",
        "Glow squid light up shy moments.",
        "Axolotls play dead to avoid chores.",
        "Bats navigate by pure confidence.",
        "Silverfish hide inside old regrets.",
        "Endermites spawn from bad luck.",
        "Vexes phase through common sense.",
        "Ravagers charge through subtlety.",
        "Piglins barter, then immediately regret it.",
        "Hoglins charge first, question later.",
        "Striders enjoy lava more than logic.",
        "Magma cubes bounce with quiet menace.",
        "Ghasts cry, then throw fireballs anyway.",
        "Wither skeletons collect skulls professionally.",
        "The Wither summons itself, dramatically.",
        "Ender Dragon guards boredom, mostly.",
        "End crystals heal grudges instantly.",
        "Chorus fruit teleports regrets elsewhere.",
        "Elytra glide past bad decisions.",
        "Fireworks celebrate nothing in particular.",
        "Totems cheat death, briefly and loudly.",
        "Trident owners flex unnecessarily.",
        "Spyglasses zoom into awkward silence.",
        "Goat horns announce absolutely everything.",
        "Recovery compasses point at regret.",
        "Echo shards remember the deep dark.",
        "Sculk spreads quietly, judging loudly.",
        "Wardens listen better than most people.",

        "Emeralds outrank iron. Barely.",
        "Nether stars taste like ambition.",
        "Bone meal rushes nature. Rudely.",
        "Fermented spider eyes ruin potions on purpose.",
        "Glistering melons heal pride, not health.",
        "Rabbit's foot brings luck. Allegedly.",
        "Phantom membrane stitches fear shut.",
        "Dragon's breath lingers too long.",
        "Nautilus shells summon lonely conduits.",
        "Prismarine shards miss the ocean already.",
        "Sponges dry out ambition, not just water.",
        "Kelp grows faster than patience.",
        "Sugar cane writes sweet nonsense.",
        "Bamboo grows loud and proud.",
        "Cactus hugs are a bad idea.",
        "Melons split under pressure. Literally.",
        "Pumpkins hide honest faces.",
        "Wheat waits patiently for harvest.",
        "Carrots dangle hope on a stick.",
        "Potatoes bake slower than trust.",
        "Beetroots stain more than soup.",
        "Cocoa beans whisper chocolate secrets.",
        "Nether wart grows in spite of logic.",
        "Glow berries light up quiet caves.",
        "Sweet berries prick first, apologize never.",
        "Chorus plants teleport their own roots.",
        "Vines climb without asking permission.",
        "Lily pads float on borrowed confidence.",
        "Seagrass sways to unheard music.",
        "Dead bushes remember better days.",
        "Cracked stone bricks hold old grudges.",
        "Mossy cobblestone forgives slowly.",
        "Andesite gets no respect. Ever.",
        "Diorite sparkles with false hope.",
        "Granite just sits there. Smugly.",
        "Blackstone broods in silence.",
        "Basalt columns stand for no reason.",
        "Quartz blocks polish their ego daily.",
        "Purpur blocks miss the End already.",
        "Prismarine bricks dream of tides.",
        "Terracotta bakes slow opinions.",
        "Glazed terracotta reflects bad decisions.",
        "Concrete powder waits to commit.",
        "Concrete never changes its mind again.",
        "Wool absorbs sound and blame equally.",
        "Rails snap under dramatic weight.",
        "Powered rails accelerate poor choices.",
        "Detector rails notice everything, quietly.",
        "Activator rails eject regret instantly.",
        "Redstone lamps light up bad puns.",
        "Redstone torches never really rest.",
        "Redstone blocks store pure stubbornness.",
        "Command blocks cheat, then deny it.",
        "Structure blocks remember forgotten builds.",
        "Barrier blocks stop more than mobs.",
        "Light blocks work in mysterious ways.",
        "Bedrock is the floor's final word.",
        "End stone questions its own existence.",
        "Nether bricks radiate old heat.",
        "Soul sand slows down bad ideas.",
        "Soul soil burns quieter than soul sand.",
        "Magma blocks warm cold apologies.",
        "Warped planks smell faintly of regret.",
        "Crimson planks blush for no reason.",
        "Stripped logs reveal awkward honesty.",
        "Bark hides more rings than expected.",
        "Leaves fall slower than decisions should.",
        "Saplings dream in patient silence.",
        "Mushroom blocks grow without permission.",
        "Huge fungi tower over common sense.",
        "Nether portals hum an old tune.",
        "End portals whisper before they open.",
        "Beacons broadcast quiet ambition.",
        "Conduits hum beneath the waves.",
        "Respawn anchors argue with death itself.",
        "Lodestones remember where you left them.",
        "Compasses without lodestones just guess.",
        "Clocks confuse day for night sometimes.",
        "Maps fold better secrets than paper should.",
        "Banners tell stories nobody asked for.",
        "Shields absorb more than damage.",
        "Elytra remember every crash landing.",
        "Fireworks distract from bigger problems.",
        "Totems delay the inevitable, briefly.",
        "Ender pearls teleport regret instantly.",
        "Ender eyes watch before they fly.",
        "Blaze powder burns bridges, sort of.",
        "Ghast tears cry themselves into potions.",
        "Magma cream never quite cools down.",
        "Fire charges argue with water constantly.",
        "Flint and steel start more than fires.",
        "Shears cut corners, literally.",
        "Buckets carry more than liquids.",
        "Milk buckets forgive bad status effects.",
        "Saddles trust animals more than players do.",
        "Name tags rewrite small identities.",
        "Leads tug gently at stubborn mobs.",
        "Fishing rods catch more than fish.",
        "Enchanted books hoard borrowed knowledge.",
        "Experience bottles shatter ambition instantly.",
        "Trapdoors hide better than doors do.",
        "Fences pretend to stop determined mobs.",
        "Gates open faster than trust rebuilds.",
        "Ladders climb without complaint.",
        "Scaffolding pretends it's a real ladder.",
        "Buttons snap back from every decision.",
        "Levers commit fully, unlike buttons.",
        "Pressure plates take every step personally.",
        "Tripwire hooks never forget a step.",
        "Chains dangle with quiet menace.",
        "Iron bars separate more than mobs.",
        "Glass panes pretend to be walls.",
        "Stained glass hides its true colors.",
        "Beehives hum with quiet ambition.",
        "Bee nests smell like polite chaos.",
        "Composters judge your food waste.",
        "Cauldrons collect rain and regret.",
        "Smithing tables upgrade more than gear.",
        "Grindstones also silence enchanted egos.",
        "Bookshelf ladders don't exist. Shame.",
        "Chiseled bookshelves organize better than I do.",
        "Reinforced deepslate never asks for help.",
        "Sniffers dig up ancient nonsense.",
        "Armadillos curl up from bad small talk.",
        "Bogged shoot arrows in swampy silence.",
        "Breeze rides wind currents to nowhere.",
        "Wind charges push logic out of the way.",
        "Trial spawners test more than patience.",
        "Vaults keep secrets locked tight.",
        "Ominous trials sound worse than they are.",
        "Mace weapons hit harder than words.",
        "Copper bulbs blink in quiet Morse.",
        "Copper doors creak with old pride.",
        "Crafters automate what patience cannot.",
        "Tuff bricks finally got some respect.",
        "Resin blocks harden old sap dreams.",
        "Pale oak whispers in a paler tone.",
        "Creaking hearts beat once, then stop.",
        "Ancient cities echo with old sculk gossip.",
        "Deep dark biomes keep their own secrets.",
        "Trailblazer villagers still overcharge, somehow.",
        "Ominous bottles bottle up bad omens.",
        "Heavy cores weigh down every decision.",
        "Wolf armor protects loyalty, mostly.",
        "Firefly bushes light up quiet nights.",
        "Leaf litter forgets it was ever a leaf.",
        "Bush blocks hide more than shrubbery.",
        "Test blocks test nothing but patience.",
        "Signal strength blocks measure quiet doubt.",
        "Copper golems oxidize their own opinions.",
        "Copper chests rust shut on secrets.",

        "This monitor has 384 things to say.",
        "Sixty new lines just loaded. Impressive, I know."
    };

    //////////////////////////////////////////////////////////////////////
    // PAYLOAD
    //////////////////////////////////////////////////////////////////////

    public record MonitorDialogPayload(String text, int dialogType) implements CustomPacketPayload {
        /**
         * Identifies the payload on the wire; the handler registered by NetworkRegistrar is found
         * by this id, so both sides must use the same namespace and path.
         */
        public static final Type<MonitorDialogPayload> TYPE =
                new Type<>(ResourceLocation.fromNamespaceAndPath("systemexe", "monitor_dialog"));

        /**
         * Encoder and decoder must keep the same field order, text first and then type; writeUtf
         * prefixes the string with its length and readUtf reads it back with the same default
         * length cap.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, MonitorDialogPayload> CODEC =
                StreamCodec.of(
                        (buf, payload) -> {
                            buf.writeUtf(payload.text());
                            buf.writeInt(payload.dialogType());
                        },
                        buf -> new MonitorDialogPayload(buf.readUtf(), buf.readInt())
                );

        /**
         * Lets the network layer find the registered codec and handler for an instance.
         */
        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    //////////////////////////////////////////////////////////////////////
    // NETWORK REGISTRATION
    //////////////////////////////////////////////////////////////////////

    @EventBusSubscriber(modid = "systemexe", bus = EventBusSubscriber.Bus.MOD)
    public static class NetworkRegistrar {

        /**
         * Runs during payload registration on both client and server, so both sides know the
         * payload before any connection uses it.
         */
        @SubscribeEvent
        public static void register(RegisterPayloadHandlersEvent event) {
            // The version string "1" must match between client and server for the channel to be
            // accepted.
            PayloadRegistrar registrar = event.registrar("1");

            // The payload travels only server to client. Its handler runs on the network thread,
            // so enqueueWork moves the call onto the client main thread, where the render handler
            // also reads ClientHandler's static fields.
            registrar.playToClient(
                    MonitorDialogPayload.TYPE,
                    MonitorDialogPayload.CODEC,
                    (payload, context) -> context.enqueueWork(() ->
                            ClientHandler.onDialog(
                                    payload.text(),
                                    payload.dialogType()
                            )
                    )
            );
        }
    }

    //////////////////////////////////////////////////////////////////////
    // CLIENT DIALOG RENDERING
    //////////////////////////////////////////////////////////////////////

    @EventBusSubscriber(Dist.CLIENT)
    public static class ClientHandler {

        /**
         * Only one message exists at a time: each onDialog overwrites these fields, so a new
         * payload cuts off whatever is still typing.
         */
        private static String fullText = "";
        private static int dialogType = TYPE_GREEN;
        private static long startTime = 0;
        private static boolean active = false;
        /**
         * Last revealed count that produced a typing sound; -1 forces a sound on the first frame
         * even while no character is shown yet.
         */
        private static int lastCharCount = -1;

        /**
         * One character every 45 ms; after the last character the full text stays 1.8 s, and the
         * final 250 ms of that hold fade out.
         */
        private static final long CHAR_DELAY_MS = 45;
        private static final long HOLD_MS = 1800;
        private static final long FADE_MS = 250;
        /**
         * Maximum line width in GUI-scaled pixels before wrapText starts a new line.
         */
        private static final int WRAP_WIDTH = 220;
        private static final String SCRAMBLE_CHARS = "!@#$%^&*01{}[]<>/\\|?ABCDEFXYZ";
        /**
         * A character shows scramble glyphs until 130 ms after its reveal time, and the glyph
         * changes every 35 ms frame.
         */
        private static final long SCRAMBLE_MS = 130;
        private static final long SCRAMBLE_FRAME_MS = 35;

        /**
         * Called on the client main thread by the payload handler; resetting startTime restarts
         * the reveal at zero characters.
         */
        public static void onDialog(String text, int type) {
            fullText = text;
            dialogType = type;
            startTime = System.currentTimeMillis();
            active = true;
            lastCharCount = -1;
        }

        @SubscribeEvent
        public static void onRenderGui(RenderGuiEvent.Post event) {
            // Runs after the HUD is drawn each frame; nothing is drawn before the first payload or
            // after the message has expired.
            if (!active) return;

            Minecraft mc = Minecraft.getInstance();
            // Without a player there is no in-game HUD and playTypeSound would have no one to play
            // from.
            if (mc.player == null) return;

            long elapsed = System.currentTimeMillis() - startTime;

            // Example: a 26-character message at 500 ms shows 500 / 45 = 11 characters; the cap
            // holds the count at the length once typing ends.
            int charsToShow = (int) (elapsed / CHAR_DELAY_MS);
            charsToShow = Math.min(charsToShow, fullText.length());

            // A tick plays on each frame where the visible count changed while typing is
            // unfinished, so at most one tick per new character and none once the whole text is
            // out.
            if (charsToShow != lastCharCount && charsToShow < fullText.length()) {
                playTypeSound(mc);
                lastCharCount = charsToShow;
            }

            // For the 26-character example, 26 * 45 + 1800 = 2970 ms until the message disappears.
            long totalDuration = fullText.length() * CHAR_DELAY_MS + HOLD_MS;

            // Clearing active stops all drawing until the next onDialog.
            if (elapsed > totalDuration) {
                active = false;
                return;
            }

            float alpha = 1f;
            long remaining = totalDuration - elapsed;
            // Alpha falls linearly over the last 250 ms: with 125 ms left it is 125 / 250 = 0.5.
            if (remaining < FADE_MS) alpha = Math.max(0, remaining / (float) FADE_MS);

            // Rebuilt from the full text every frame, so the scramble advances with elapsed time.
            String shown = buildDecodedText(charsToShow, elapsed);

            int baseColor = colorForType(dialogType);
            // Scales only the alpha byte of the fully opaque base colour.
            int color = applyAlpha(baseColor, alpha);
            // The font draws an alpha byte below 4 as opaque, so the fade's last moments draw nothing.
            if ((color >>> 24) < 4) return;

            // Wraps the partly decoded string, so line breaks can shift while scramble glyphs of
            // other widths are still showing.
            List<String> lines = wrapText(mc.font, shown, WRAP_WIDTH);

            // GUI-scaled dimensions, the same units as WRAP_WIDTH and the font widths.
            int screenWidth  = event.getGuiGraphics().guiWidth();
            int screenHeight = event.getGuiGraphics().guiHeight();

            int lineCount = Math.max(lines.size(), 1);
            // Lines sit 10 px apart and the block grows upward: the last line is always at
            // screenHeight - 55, so a three-line message starts 20 px higher than a one-line one.
            int y = screenHeight - 55 - (lineCount - 1) * 10;

            // The speaker tag is centred on its own row 12 px above the first text line and shares
            // the text's colour and fade.
            String name = "[???]";
            int nameWidth = mc.font.width(name);
            int nameX = (screenWidth - nameWidth) / 2;

            event.getGuiGraphics().drawString(mc.font, name, nameX, y - 12, color, true);

            int lineY = y;
            // Each line is centred on its own measured width.
            for (String line : lines) {
                int lineWidth = mc.font.width(line);
                int startX = (screenWidth - lineWidth) / 2;

                event.getGuiGraphics().drawString(mc.font, line, startX, lineY, color, true);
                lineY += 10;
            }

            // The underscore cursor blinks with a 600 ms period, shown during the first 300 ms of
            // each, and only while characters are still being revealed.
            if (charsToShow < fullText.length() && (elapsed / 300) % 2 == 0) {
                // wrapText always returns at least one line, so this lookup has a line even for an
                // empty string.
                String lastLine = lines.get(lines.size() - 1);
                int lastLineWidth = mc.font.width(lastLine);
                // Placed 2 px right of the centred last line, on that line's row, since lineY is
                // already one step past it.
                int cursorX = ((screenWidth - lastLineWidth) / 2) + lastLineWidth + 2;

                event.getGuiGraphics().drawString(mc.font, "_", cursorX, lineY - 10, color, true);
            }
        }

        /**
         * Builds the first revealCount characters, swapping each for a random glyph during its
         * scramble window. Index i counts as revealed at i * 45 ms but only appears once elapsed
         * reaches (i + 1) * 45 ms, so its glyphs show for 130 - 45 = 85 ms: index 0 appears at 45
         * ms and turns real at 130 ms.
         */
        private static String buildDecodedText(int revealCount, long elapsed) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < revealCount; i++) {
                char actual = fullText.charAt(i);
                // Spaces are never scrambled and no scramble glyph is a space, so word boundaries
                // for wrapText match the final text.
                if (actual == ' ') {
                    builder.append(' ');
                    continue;
                }

                long revealedAt = i * CHAR_DELAY_MS;
                long sinceRevealed = elapsed - revealedAt;

                if (sinceRevealed < SCRAMBLE_MS) {
                    long frame = elapsed / SCRAMBLE_FRAME_MS;
                    // Seeding with the frame number and index gives the same glyph on every render
                    // inside one 35 ms frame, a new one each frame, and different glyphs at
                    // different positions.
                    Random glitch = new Random(frame * 1000 + i);
                    char fake = SCRAMBLE_CHARS.charAt(glitch.nextInt(SCRAMBLE_CHARS.length()));
                    builder.append(fake);
                } else {
                    builder.append(actual);
                }
            }

            return builder.toString();
        }

        /**
         * Multiplies the alpha byte and keeps the RGB bits: 0xFF55FF55 at 0.5 gives 255 * 0.5
         * truncated to 127, producing 0x7F55FF55.
         */
        private static int applyAlpha(int argbColor, float alpha) {
            int a = (int) (((argbColor >> 24) & 0xFF) * alpha);
            return (a << 24) | (argbColor & 0xFFFFFF);
        }

        /**
         * Played only for the local player, with pitch drawn between 1.4 and 1.7 so successive
         * ticks vary.
         */
        private static void playTypeSound(Minecraft mc) {
            SoundEvent sound = SoundEvents.NOTE_BLOCK_HAT.value();
            float pitch = 1.4f + RANDOM.nextFloat() * 0.3f;
            float baseVolume = 0.5f;
            mc.player.playSound(sound, baseVolume, pitch);
        }

        /**
         * Fully opaque ARGB values; unknown types fall back to the green colour.
         */
        private static int colorForType(int type) {
            return switch (type) {
                case TYPE_GREEN -> 0xFF55FF55;
                case TYPE_RED   -> 0xFFFF3B3B;
                default         -> 0xFF55FF55;
            };
        }

        /**
         * Greedy word wrap: each word is appended while the line fits, otherwise the current line
         * is flushed and the word starts the next. A word wider than maxWidth is never split and
         * gets a line to itself.
         */
        private static List<String> wrapText(Font font, String text, int maxWidth) {
            List<String> lines = new ArrayList<>();
            String[] words = text.split(" ");
            StringBuilder current = new StringBuilder();

            for (String word : words) {
                String test = current.length() == 0 ? word : current + " " + word;

                // The current.length() > 0 check keeps a lone first word on its line even when it
                // alone exceeds the width, so no empty line is flushed.
                if (font.width(test) > maxWidth && current.length() > 0) {
                    lines.add(current.toString());
                    current = new StringBuilder(word);
                } else {
                    current = new StringBuilder(test);
                }
            }

            // Flushes the last partial line.
            if (current.length() > 0) lines.add(current.toString());

            // An empty input splits into one empty word that never reaches the list, so an empty
            // line is added to guarantee at least one element.
            if (lines.isEmpty()) lines.add("");

            return lines;
        }
    }
}
