// Stand-in for Forge's base class of events.
package net.minecraftforge.event;

/**
 * Empty here, unlike Forge's Event, which carries cancellation and a result.
 */
public class Event {
}
