/*
 * Extends one block break to the rest of a stored vein. On each PlayerBreakBlockEvent it takes the
 * BlockData list kept under the player's persistent UUID in Necrominer.VEIN_BLOCKS_MAP and keeps
 * only entries chained by adjacency to the broken position. Each entry that still has the broken
 * block's id and meta is passed to tryHarvestBlock. Drops from every extra block spawn at the
 * broken block's coordinates, not their own. The list is cleared afterwards, so each stored list
 * serves a single break.
 */
package goty.mods.necrominer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import keepcalm.mods.events.PlayerBreakBlockEvent;

import net.minecraftforge.event.ForgeSubscribe;

import unnamed.amq;
import unnamed.iq;
import unnamed.jq;
import unnamed.px;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.xe;
import unnamed.yc;

public class VeinBlockBreakEvent {
    @ForgeSubscribe
    public void onBlockBreak(PlayerBreakBlockEvent event) {
        yc world = event.world;
        if (world.I) return;

        iq player = (iq) event.player;

        UUID uuid = player.getPersistentID();
        List veinBlockList = (List<BlockData>) Necrominer.VEIN_BLOCKS_MAP.get(uuid);
        // No stored list, or an empty one, leaves the event as a normal single break.
        if (veinBlockList == null || veinBlockList.size() == 0) return;

        boolean limitedByDurability = true;
        boolean preventToolDestruction = true;

        int toolDamageMultiplier = 1;
        float playerExhaustionMultiplier = 1.0F;

        ur prevTool = player.bD();
        // Id and meta are read at the broken coordinates before the loop; each vein entry must
        // match both, read from the world at loop time.
        int brokenID = world.a(event.blockX, event.blockY, event.blockZ);
        int brokenMeta = world.h(event.blockX, event.blockY, event.blockZ);

        List<BlockData> veinBlocks = this.connectedBlocks(veinBlockList, event.blockX, event.blockY, event.blockZ);

        for (BlockData blockData : veinBlocks) {
            // The broken block itself is excluded; connectedBlocks keeps it when it is in the
            // list, since distance zero counts as adjacent.
            if (event.blockX == blockData.x && event.blockY == blockData.y && event.blockZ == blockData.z) continue;

            // Skips entries whose position no longer holds the recorded id, such as blocks already
            // gone.
            if (world.a(blockData.x, blockData.y, blockData.z) != blockData.blockID) continue;
            if (blockData.blockID != brokenID || world.h(blockData.x, blockData.y, blockData.z) != brokenMeta) continue;

            ur tool = player.bD();
            // Once bD returns an item not equal to the one held before the loop, the loop stops
            // and the remaining blocks are left in place.
            if (prevTool != null && !prevTool.equals(tool)) {
                break;
            }
            // Meta is refreshed from the world so the drops and harvest checks use the current
            // value.
            blockData.meta = world.h(blockData.x, blockData.y, blockData.z);
            this.tryHarvestBlock(world, player, blockData, event.blockX, event.blockY, event.blockZ);
        }
        // Clears the list in place; the map still holds the same, now empty, list under the
        // player's UUID.
        veinBlockList.clear();
    }

    /**
     * Grows a chain from the origin. Each pass over the remaining entries adds any candidate
     * within one block of the origin or of an already connected entry, repeating while a pass adds
     * something, up to VEIN_MAX_BLOCKS_COUNT. Entries that are not BlockData are dropped. Example
     * with origin (0,0,0) and entries (2,0,0), (1,0,0): the first pass skips (2,0,0) and adds
     * (1,0,0); the second adds (2,0,0), which touches (1,0,0); the third adds nothing and ends.
     */
    private List<BlockData> connectedBlocks(List blocks, int originX, int originY, int originZ) {
        List<BlockData> remaining = new ArrayList<BlockData>();
        for (Object entry : blocks) {
            if (entry instanceof BlockData) remaining.add((BlockData) entry);
        }

        List<BlockData> connected = new ArrayList<BlockData>();
        boolean added = true;
        while (added && connected.size() < Necrominer.VEIN_MAX_BLOCKS_COUNT) {
            added = false;
            Iterator<BlockData> it = remaining.iterator();
            while (it.hasNext() && connected.size() < Necrominer.VEIN_MAX_BLOCKS_COUNT) {
                BlockData candidate = it.next();
                boolean adjacent = isAdjacent(candidate, originX, originY, originZ);
                for (int i = 0; !adjacent && i < connected.size(); i++) {
                    BlockData other = connected.get(i);
                    adjacent = isAdjacent(candidate, other.x, other.y, other.z);
                }
                if (adjacent) {
                    connected.add(candidate);
                    it.remove();
                    added = true;
                }
            }
        }
        return connected;
    }

    private boolean isAdjacent(BlockData blockData, int x, int y, int z) {
        // Casting to long before subtracting keeps the difference from overflowing int; diagonal
        // positions and the same position both count as adjacent.
        return Math.abs((long) blockData.x - x) <= 1 && Math.abs((long) blockData.y - y) <= 1 &&
               Math.abs((long) blockData.z - z) <= 1;
    }

    /**
     * Calls block.a with the current meta before removeBlockByPlayer, and block.c only if removal
     * succeeded; a null amq slot returns false.
     */
    private boolean removeBlock(yc world, iq player, int x, int y, int z) {
        amq block = amq.p[world.a(x, y, z)];
        int blockMeta = world.h(x, y, z);

        if (block != null) block.a(world, x, y, z, blockMeta, player);
        boolean removed = block != null && block.removeBlockByPlayer(world, player, x, y, z);

        if (block != null && removed) block.c(world, x, y, z, blockMeta);
        return removed;
    }

    private ur createStackedBlock(int blockID, int meta) {
        int blockDamage = 0;
        // The meta becomes the stack damage only when the id lies within up.e and up.e[id].l()
        // holds; otherwise the damage is 0.
        if (blockID >= 0 && blockID < up.e.length && up.e[blockID].l()) {
            blockDamage = meta;
        }

        return new ur(blockID, 1, blockDamage);
    }

    private void dropBlockAsItem_do(yc world, int x, int y, int z, ur itemStack) {
        if (!world.I && world.L().b("doTileDrops")) {
            float spawnRandomValue = 0.7F;
            // Each offset is nextFloat() * 0.7 + 0.15, so the item spawns between 0.15 and 0.85
            // across the block cell on every axis.
            double spawnX = world.t.nextFloat() * spawnRandomValue + (1.0F - spawnRandomValue) * 0.5D;
            double spawnY = world.t.nextFloat() * spawnRandomValue + (1.0F - spawnRandomValue) * 0.5D;
            double spawnZ = world.t.nextFloat() * spawnRandomValue + (1.0F - spawnRandomValue) * 0.5D;
            px itemEntity = new px(world, x + spawnX, y + spawnY, z + spawnZ, itemStack);
            itemEntity.b = 10;
            world.d(itemEntity);
        }
    }

    private void dropBlockAsItem(yc world, BlockData blockData, int dropsX, int dropsY, int dropsZ, int fortune) {
        this.dropBlockAsItemWithChance(world, blockData, dropsX, dropsY, dropsZ, 1.0F, fortune);
    }

    /**
     * Items come from the entry's own coordinates and meta but are spawned at the drop
     * coordinates; each survives only if nextFloat() <= dropChance, so a chance of 1.0 keeps them
     * all.
     */
    private void dropBlockAsItemWithChance(yc world, BlockData blockData, int dropsX, int dropsY, int dropsZ, float dropChance, int fortune) {
        if (!world.I) {
            ArrayList items = blockData.block().getBlockDropped(world, blockData.x, blockData.y, blockData.z, blockData.meta, fortune);
            for (ur item : (ArrayList<ur>) items) {
                if (world.t.nextFloat() <= dropChance) {
                    this.dropBlockAsItem_do(world, dropsX, dropsY, dropsZ, item);
                }
            }
        }
    }

    /**
     * When canSilkHarvest and xe.e both hold, one stack built from the id and meta is dropped;
     * otherwise xe.f's value goes to the normal drop path as fortune.
     */
    private void harvestBlock(yc world, qx player, BlockData blockData, int dropsX, int dropsY, int dropsZ) {
        player.a(jq.C[blockData.blockID], 1);
        player.j(0.025F);

        if (blockData.block().canSilkHarvest(world, player, blockData.x, blockData.y, blockData.z, blockData.meta) && xe.e(player)) {
            ur itemStack = this.createStackedBlock(blockData.blockID, blockData.meta);
            if (itemStack != null) {
                this.dropBlockAsItem_do(world, dropsX, dropsY, dropsZ, itemStack);
            }
        } else {
            int fortuneModifier = xe.f(player);
            this.dropBlockAsItem(world, blockData, dropsX, dropsY, dropsZ, fortuneModifier);
        }
    }

    /**
     * Returns false without touching the block when player.c.b().c() holds and player.f rejects
     * the position, or when the held item's onBlockStartBreak returns true. If player.c.b().d()
     * holds, the block is just removed, with no tool call or drops. Otherwise the tool's a method
     * runs first and bT is called once tool.a reaches 0. The block is then removed, and harvested
     * only if canHarvestBlock was true.
     */
    private boolean tryHarvestBlock(yc world, iq player, BlockData blockData, int dropsX, int dropsY, int dropsZ) {
        if (player.c.b().c() && !player.f(blockData.x, blockData.y, blockData.z)) {
            return false;
        } else {
            ur stack = player.bS();
            if (stack != null && stack.b().onBlockStartBreak(stack, blockData.x, blockData.y, blockData.z, player)) {
                return false;
            } else {
                boolean removed = false;

                if (player.c.b().d()) {
                    removed = removeBlock(world, player, blockData.x, blockData.y, blockData.z);
                } else {
                    ur tool = player.bS();
                    boolean canHarvest = false;
                    amq block = blockData.block();

                    if (block != null) {
                        // Read before the tool call and the removal, so the result reflects the
                        // state before either changes it.
                        canHarvest = block.canHarvestBlock(player, blockData.meta);
                    }

                    if (tool != null) {
                        tool.a(world, blockData.blockID, blockData.x, blockData.y, blockData.z, player);
                        if (tool.a == 0) {
                            player.bT();
                        }
                    }

                    removed = removeBlock(world, player, blockData.x, blockData.y, blockData.z);
                    if (removed && canHarvest) {
                        this.harvestBlock(world, player, blockData, dropsX, dropsY, dropsZ);
                    }
                }
                return removed;
            }
        }
    }
}
