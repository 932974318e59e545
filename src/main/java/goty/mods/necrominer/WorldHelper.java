/*
 * Static helpers for breaking blocks. getBlockDrops picks between one stack of the block itself
 * with its metadata and the block's regular drops. spawnEntityItem turns a stack into item
 * entities with a shared random offset and a random velocity.
 */
package goty.mods.necrominer;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import unnamed.amq;
import unnamed.bq;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.xc;
import unnamed.xe;
import unnamed.yc;

public class WorldHelper {
	
	public static ArrayList getBlockDrops(yc world, qx player, amq block, ur currentItem, int x, int y, int z)
    {
        int metadata = world.h(x, y, z);


        // The single-block stack is used only when xe.a(xc.s.z, currentItem) is positive and
        // canSilkHarvest agrees.
        if (xe.a(xc.s.z, currentItem) > 0 && block.canSilkHarvest(world, player, x, y, z, metadata))
        {
        	return Lists.newArrayList(new ur[] { new ur(block, 1, metadata) });
        }
        else
        {
            return block.getBlockDropped(world, x, y, z, metadata, xe.a(xc.u.z, currentItem));
        }
    }
	public static void spawnEntityItem(yc world, ur itemstack, double posX, double posY, double posZ)
    {
        float offsetX = world.t.nextFloat() * 0.8F + 0.1F;
        float offsetY = world.t.nextFloat() * 0.8F + 0.1F;
        float offsetZ = world.t.nextFloat() * 0.8F + 0.1F;

        while (itemstack.a > 0)
        {
            // Each piece has 10 to 30 items, capped at what is left: for a stack of 25 and a roll
            // of 30, one piece takes all 25.
            int splitSize = world.t.nextInt(21) + 10;

            if (splitSize > itemstack.a)
            {
                splitSize = itemstack.a;
            }

            // Mutates the caller's stack down to 0. A stack with a count of 0 or less spawns
            // nothing.
            itemstack.a -= splitSize;
            px entityItem = new px(world, (float) posX + offsetX, (float) posY + offsetY, (float) posZ + offsetZ, new ur(itemstack.b(), splitSize, itemstack.j()));
            float motionScale = 0.05F;
            entityItem.w = (float)world.t.nextGaussian() * motionScale;
            entityItem.x = (float)world.t.nextGaussian() * motionScale + 0.2F;
            entityItem.y = (float)world.t.nextGaussian() * motionScale;

            if (itemstack.o())
            {
                entityItem.d().d((bq)itemstack.p().b());
            }

            world.d(entityItem);
        }
    }
}
