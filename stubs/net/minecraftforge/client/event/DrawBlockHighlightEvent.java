// Stand-in for Forge's event posted when the game draws the outline of the block under the crosshair.
package net.minecraftforge.client.event;

import net.minecraftforge.event.Event;

/**
 * Only partial ticks here; Forge's event also gives player and target.
 */
public class DrawBlockHighlightEvent extends Event {
    public final float partialTicks;

    public DrawBlockHighlightEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
