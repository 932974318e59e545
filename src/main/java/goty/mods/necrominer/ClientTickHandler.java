/*
 * On the client, each CLIENT tick rebuilds the shared static VEIN_BLOCKS_LIST around the
 * coordinates in mc.x while vein-mining is active, and sends it to the server whenever those
 * coordinates change. When vein-mining is inactive, the list is cleared instead, and if a list was
 * sent, one empty list follows. Each RENDER tick end draws the list size as on-screen text. The
 * scan is a breadth-first flood over blocks with the same amq and meta: first on the block's own
 * layer, then a deeper pass into the layers above and below. It is capped at
 * Necrominer.VEIN_MAX_BLOCKS_COUNT.
 */
package goty.mods.necrominer;

import com.google.common.collect.Lists;
import com.google.common.collect.Queues;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import goty.mods.necrolib.netwok.NecrolibPacketHelper;
import goty.mods.necrominer.network.NecrominerPacketTypes;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.amq;
import unnamed.aoi;
import unnamed.atq;
import unnamed.aum;
import unnamed.yc;

public class ClientTickHandler implements ITickHandler {
    int tickCounter = 0;
    /**
     * Integer.MIN_VALUE marks "no previous target", so the first tick that has a target always
     * counts as a change and triggers a scan.
     */
    private int prevBlockX = Integer.MIN_VALUE, prevBlockY = Integer.MIN_VALUE, prevBlockZ = Integer.MIN_VALUE;
    /**
     * Raw static list read by the renderer and serialized into packets; fillBlocksList rebuilds it
     * in place and only ever adds BlockData.
     */
    public static final ArrayList VEIN_BLOCKS_LIST = Lists.newArrayList();
    /**
     * Holds the result of the last send, so one empty list is sent when vein-mining stops only if
     * a list went out before.
     */
    private boolean packetSent = false;

    @Override
    public void tickStart(EnumSet type, Object... tickData) {
        if (type.contains(TickType.CLIENT)) {
            tickNecrominer();
        }
    }

    @Override
    public void tickEnd(EnumSet type, Object... tickData) {
        if (type.contains(TickType.RENDER)) {
            renderNecrominerInGameInfo();
        }
    }

    @Override
    public EnumSet ticks() {
        return EnumSet.of(TickType.CLIENT, TickType.RENDER);
    }

    @Override
    public String getLabel() {
        return "Necrominer rendering";
    }

    private void tickNecrominer() {
        Minecraft mc = Minecraft.x();
        if (mc.e == null) return;
        // A scan runs only when mc.r is null, the toggle is on, mc.x is set and its a field equals
        // aoi.a; every other state falls to the reset branch.
        if (mc.r == null && Necrominer.VEINMINING_ACTIVE && mc.x != null && mc.x.a == aoi.a) {
            yc world = mc.g.p;
            int blockX = mc.x.b;
            int blockY = mc.x.c;
            int blockZ = mc.x.d;

            amq block = amq.p[world.a(blockX, blockY, blockZ)];
            if (block == null) return;

            // A rescan happens only when the target coordinates move; staying on the same spot
            // reuses the last list, even if the blocks around it change.
            boolean needUpdate = this.prevBlockX != blockX || this.prevBlockY != blockY || this.prevBlockZ != blockZ;
            if (needUpdate) {
                fillBlocksList(world, block, blockX, blockY, blockZ);
                this.packetSent = NecrolibPacketHelper.sendObjectPacketToServer("Necrominer", NecrominerPacketTypes.VEIN_BLOCKS_LIST, VEIN_BLOCKS_LIST);
            }

            // Stored after the comparison, so the next tick compares against this tick's target.
            this.prevBlockX = blockX;
            this.prevBlockY = blockY;
            this.prevBlockZ = blockZ;
        } else {
            // Resetting to MIN_VALUE forces a fresh scan and send the next time a target appears,
            // even at the same coordinates as before.
            this.prevBlockX = Integer.MIN_VALUE;
            this.prevBlockY = Integer.MIN_VALUE;
            this.prevBlockZ = Integer.MIN_VALUE;
            if (VEIN_BLOCKS_LIST.size() > 0) VEIN_BLOCKS_LIST.clear();
            // The flag is cleared before sending, so the empty list goes out at most once per
            // deactivation, whatever the send returns.
            if (packetSent) {
                packetSent = false;
                NecrolibPacketHelper.sendObjectPacketToServer("Necrominer", NecrominerPacketTypes.VEIN_BLOCKS_LIST, Lists.newArrayList());
            }
        }
    }

    private void renderNecrominerInGameInfo() {
        Minecraft mc = Minecraft.x();
        if (mc.r == null && mc.e != null && Necrominer.VEINMINING_ACTIVE) {
            mc.I.a("necrominerText");

            aum res = new aum(mc.y, mc.c, mc.d);
            res.a();
            res.b();

            atq renderer = mc.p;

            mc.t.c();
            GL11.glEnable(GL11.GL_BLEND);

            // The count includes the origin block, which fillBlocksList always adds first.
            renderer.a(String.format("Vein-mining: %d blocks", VEIN_BLOCKS_LIST.size()),
                    10, 10, 16777215, true);

            GL11.glDisable(GL11.GL_BLEND);
            mc.I.b();
        }
    }

    /**
     * The origin is always added first. Each block polled from the queue joins the list only if
     * checkBlockNeighbours finds the same amq somewhere among its 26 surrounding positions, and
     * its same-layer matches are queued. When the queue empties, the deep pass takes list entries
     * not yet deep-scanned and queues their matches on the layers above and below. It stops at the
     * first entry that yields unscanned matches, so the flat pass resumes from there.
     */
    private void fillBlocksList(yc world, amq targetBlock, int initialX, int initialY, int initialZ) {
        VEIN_BLOCKS_LIST.clear();
        BlockData targetBlockData = new BlockData(targetBlock, initialX, initialY, initialZ);
        targetBlockData.updateMeta(world);
        VEIN_BLOCKS_LIST.add(targetBlockData);

        Queue toScanBlockDataQueue = Queues.newArrayDeque();
        toScanBlockDataQueue.add(targetBlockData);

        List scannedBlocks = Lists.newArrayList();
        List deepScannedBlocks = Lists.newArrayList();

        // The loop exits only through its two returns: no deep-scan matches left, or the cap
        // reached.
        while (true) {
            if (toScanBlockDataQueue.isEmpty()) {
                // Deep scanning
                for (BlockData deepScanTargetBlock : (ArrayList<BlockData>) VEIN_BLOCKS_LIST) {
                    // deepScannedBlocks keeps each list entry from being deep-scanned more than
                    // once across the repeated passes.
                    if (deepScannedBlocks.contains(deepScanTargetBlock)) continue;
                    deepScannedBlocks.add(deepScanTargetBlock);

                    List neighbours = getBlockNeighbours(world, deepScanTargetBlock, true);
                    for (BlockData deepScannedBlock : (List<BlockData>) neighbours) {
                        if (!scannedBlocks.contains(deepScannedBlock)) {
                            toScanBlockDataQueue.add(deepScannedBlock);
                        }
                    }

                    // Breaking out here lets the flat pass process the new matches before any
                    // further list entries are deep-scanned.
                    if (!toScanBlockDataQueue.isEmpty()) break;
                }
                
                // Break cycle when no more blocks was found for deep scanning
                if (toScanBlockDataQueue.isEmpty()) return;
            }

            // Break cycle when maximal block count is reached
            if (VEIN_BLOCKS_LIST.size() + 1 > Necrominer.VEIN_MAX_BLOCKS_COUNT) {
                // With the cap at 64, the scan ends once the list holds 64 entries, origin
                // included, since 64 + 1 > 64; the check runs before each poll, so the list never
                // grows past the cap.
                return;
            }

            // Scanning simulated "deque front" to back
            BlockData blockData = (BlockData) toScanBlockDataQueue.poll();
            // A block can be queued by several neighbours, so repeats are skipped here, matched
            // through BlockData.equals over id, coordinates and meta.
            if (scannedBlocks.contains(blockData)) continue;
            scannedBlocks.add(blockData);

            // checkBlockNeighbours compares amq values only, ignoring meta, so the meta filter
            // applies just to which blocks get queued.
            if (checkBlockNeighbours(world, blockData) && !VEIN_BLOCKS_LIST.contains(blockData)) {
                VEIN_BLOCKS_LIST.add(blockData);
            }

            // Find same blocks
            List neighbours = getBlockNeighbours(world, blockData, false);
            for (BlockData neighbourBlock : (List<BlockData>) neighbours) {
                if (scannedBlocks.contains(neighbourBlock)) continue;

                toScanBlockDataQueue.add(neighbourBlock);
            }
        }
    }

    /**
     * With deepScan, checks the 3x3 squares on the layers directly above and below, 18 positions,
     * skipping the block's own layer; otherwise checks the 8 positions around it on its own layer.
     * A position is kept only if its amq is non-null, equals the target's, and its meta matches.
     */
    private List getBlockNeighbours(yc world, BlockData targetBlockData, Boolean deepScan) {
        List neighbours = Lists.newArrayList();
        if (deepScan) {
            for (int x = targetBlockData.x - 1; x <= targetBlockData.x + 1; x++) {
                for (int y = targetBlockData.y - 1; y <= targetBlockData.y + 1; y++) {
                    for (int z = targetBlockData.z - 1; z <= targetBlockData.z + 1; z++) {
                        if (y == targetBlockData.y) continue;

                        BlockData blockData = new BlockData(world.a(x, y, z), x, y, z);
                        blockData.updateMeta(world);
                        if (blockData.block() != null && blockData.block().equals(targetBlockData.block()) &&
                            blockData.compareMeta(targetBlockData)) {
                            neighbours.add(blockData);
                        }
                    }
                }
            }
        } else {
            for (int x = targetBlockData.x - 1; x <= targetBlockData.x + 1; x++) {
                for (int z = targetBlockData.z - 1; z <= targetBlockData.z + 1; z++) {
                    if (x == targetBlockData.x && z == targetBlockData.z) continue;

                    BlockData blockData = new BlockData(world.a(x, targetBlockData.y, z), x, targetBlockData.y, z);
                    blockData.updateMeta(world);
                    if (blockData.block() != null && blockData.block().equals(targetBlockData.block()) &&
                        blockData.compareMeta(targetBlockData)) {
                        neighbours.add(blockData);
                    }
                }
            }
        }

        return neighbours;
    }

    /**
     * Returns true at the first of the 26 surrounding positions whose amq equals the target's; a
     * block with no such neighbour yields false.
     */
    private Boolean checkBlockNeighbours(yc world, BlockData targetBlock) {
        for (int x = targetBlock.x - 1; x <= targetBlock.x + 1; x++) {
            for (int y = targetBlock.y - 1; y <= targetBlock.y + 1; y++) {
                for (int z = targetBlock.z - 1; z <= targetBlock.z + 1; z++) {
                    if (x == targetBlock.x && y == targetBlock.y && z == targetBlock.z) continue;

                    amq neighbourBlock = amq.p[world.a(x, y, z)];
                    if (neighbourBlock != null && neighbourBlock.equals(targetBlock.block())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
