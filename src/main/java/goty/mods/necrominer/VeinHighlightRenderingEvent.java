/*
 * Draws a translucent box around each block in ClientTickHandler.VEIN_BLOCKS_LIST whenever a block
 * highlight is drawn, while Necrominer.VEINMINING_ACTIVE is set and mc.r is null. onOverlay
 * rebuilds renderList on each call: it interpolates the player position with the event's
 * partialTicks and stores one enlarged, offset box per block. drawAll then sets GL state, emits
 * six quads per box and resets that state.
 */
package goty.mods.necrominer;

import com.google.common.collect.Lists;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;

import unnamed.amq;
import unnamed.aoe;
import unnamed.ays;
import unnamed.baz;
import unnamed.yc;

@SideOnly(value=Side.CLIENT)
public class VeinHighlightRenderingEvent {
 
    private Minecraft mc = Minecraft.x();
    /**
     * Holds boxes for the current draw only; onOverlay empties it first, so entries never carry
     * over between frames.
     */
    private final List renderList = Lists.newArrayList();
    /**
     * Written by onOverlay and also read by addBlockToRenderList, so that method's offsets match
     * the frame only after onOverlay has run.
     */
    private double playerX, playerY, playerZ;
    /**
     * When true the alpha pulses between 0 and 0.6; otherwise it stays at 0.15.
     */
    private Boolean pulsatingOverlay = false;
 
    @ForgeSubscribe
    public void onOverlay(DrawBlockHighlightEvent event) {
        boolean isGuiOpened = mc.r != null;
        // Disable when a menu is opened and while veinmining is inactive
        if (!Necrominer.VEINMINING_ACTIVE || isGuiOpened) {
            return;
        }
        
        if (renderList.size() > 0) {
            renderList.clear();
        }
        
        ays player = mc.g;
        // Linear interpolation from player.T toward player.t: with T=10, t=11 and partialTicks
        // 0.25 the result is 10.25.
        playerX = player.T + (player.t - player.T) * event.partialTicks;
        playerY = player.U + (player.u - player.U) * event.partialTicks;
        playerZ = player.V + (player.v - player.V) * event.partialTicks;
        
        for (BlockData blockData : (ArrayList<BlockData>) ClientTickHandler.VEIN_BLOCKS_LIST) {
            // Grows the block's unit cell by 0.02 on every side, so a block at x=5 spans 4.98 to
            // 6.02.
            aoe box = aoe.a(
                    blockData.x - 0.02F,
                    blockData.y - 0.02F,
                    blockData.z - 0.02F,
                    blockData.x + 1.02F,
                    blockData.y + 1.02F,
                    blockData.z + 1.02F
            );

            // box.d gets the negated interpolated position, and the box it returns is the one
            // stored.
            box = box.d(-playerX, -playerY, -playerZ);
            renderList.add(box);
        }
        
        
        if (renderList.size() > 0) {
            drawAll();
        }
    }
 
    private void drawAll() {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);
        GL11.glColor4f(1f, 1f, 1f, pulsatingOverlay ? getPulseProportion() * 0.6F : 0.15F);
 
        baz tessellator = baz.a;
        // Each b()-to-a() group sends the four corners of one face lying at a single coordinate:
        // box.e, box.b, box.f, box.c, box.a, then box.d. Because culling is disabled, both sides
        // of each face are drawn.
        for (Object obj : renderList) {
            aoe box = (aoe) obj;
 
            // box.a/b/c are the minimum X/Y/Z, box.d/e/f the maximum X/Y/Z
            tessellator.b();
            tessellator.a(box.a, box.e, box.c);
            tessellator.a(box.d, box.e, box.c);
            tessellator.a(box.d, box.e, box.f);
            tessellator.a(box.a, box.e, box.f);
            tessellator.a();
 
            tessellator.b();
            tessellator.a(box.a, box.b, box.c);
            tessellator.a(box.d, box.b, box.c);
            tessellator.a(box.d, box.b, box.f);
            tessellator.a(box.a, box.b, box.f);
            tessellator.a();
 
            tessellator.b();
            tessellator.a(box.d, box.e, box.f);
            tessellator.a(box.a, box.e, box.f);
            tessellator.a(box.a, box.b, box.f);
            tessellator.a(box.d, box.b, box.f);
            tessellator.a();
 
            tessellator.b();
            tessellator.a(box.d, box.b, box.c);
            tessellator.a(box.a, box.b, box.c);
            tessellator.a(box.a, box.e, box.c);
            tessellator.a(box.d, box.e, box.c);
            tessellator.a();
 
            tessellator.b();
            tessellator.a(box.a, box.e, box.f);
            tessellator.a(box.a, box.e, box.c);
            tessellator.a(box.a, box.b, box.c);
            tessellator.a(box.a, box.b, box.f);
            tessellator.a();
 
            tessellator.b();
            tessellator.a(box.d, box.e, box.f);
            tessellator.a(box.d, box.e, box.c);
            tessellator.a(box.d, box.b, box.c);
            tessellator.a(box.d, box.b, box.f);
            tessellator.a();
        }
 
        // Sets fixed values instead of saved ones: blending ends off and culling, lighting and
        // textures end on, whatever they were before.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }
 
    /**
     * Builds the same enlarged, offset box as onOverlay, but only when amq.p at index world.a(x,
     * y, z) is non-null and equals subject.
     */
    private void addBlockToRenderList(yc world, amq subject, int x, int y, int z) {
        amq block = amq.p[world.a(x, y, z)];

        if (block != null && block.equals(subject)) {
            aoe box = aoe.a(
                    x - 0.02F,
                    y - 0.02F,
                    z - 0.02F,
                    x + 1.02F,
                    y + 1.02F,
                    z + 1.02F
            );

            box = box.d(-playerX, -playerY, -playerZ);
            renderList.add(box);
        }
    }

    private float getPulseProportion()
    {
        // Maps the sine of the time onto 0 to 1; one full cycle takes 2π·350 ms, about 2199 ms.
        return (float) (.5 * Math.sin(System.currentTimeMillis() / 350.0D) + .5);
    }
}
