// Stand-in for LWJGL's OpenGL 1.1 calls that the mod makes: the constants, and calls that do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303, GL_CULL_FACE = 0x0B44,
            GL_LIGHTING = 0x0B50, GL_BLEND = 0x0BE2, GL_TEXTURE_2D = 0x0DE1;

    /**
     * These do nothing here; LWJGL issues them to OpenGL.
     */
    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
