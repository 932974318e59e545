// Stand-in for the game's client: its world, open screen, crosshair hit, player, profiler, display and renderers.
package net.minecraft.client;

import com.google.common.collect.Lists;

import java.util.LinkedList;

import unnamed.Hit;
import unnamed.atq;
import unnamed.ays;
import unnamed.yc;

public class Minecraft {
    private static final Minecraft client = new Minecraft();

    public yc e;
    public Object r;
    public Hit x;
    public ays g;
    public final Profiler I = new Profiler();
    public final Object y = new Object();
    public int c = 854, d = 480;
    public final atq p = new atq();
    public final Renderer t = new Renderer();

    public static Minecraft x() {
        return client;
    }

    /** The profiler: a stack of named sections. */
    public static class Profiler {
        public final LinkedList<String> sections = Lists.newLinkedList();

        public void a(String name) {
            sections.push(name);
        }

        public void b() {
            sections.pop();
        }
    }

    /** The world renderer: setting up overlay drawing is the renderer's work, not rebuilt here. */
    public static class Renderer {
        public void c() {
        }
    }
}
