// Stand-in for the networking mod's packet helper: an id and an object, Java-serialized into a custom payload packet.
package goty.mods.necrolib.netwok;

import cpw.mods.fml.common.network.PacketDispatcher;

import goty.mods.necrolib.util.TypedTuple;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import unnamed.di;

public class NecrolibPacketHelper {
    public static boolean sendObjectPacketToServer(String channel, int id, Serializable object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(id);
            out.writeObject(object);
        } catch (IOException e) {
            return false;
        }
        PacketDispatcher.sendPacketToServer(new di(channel, bytes.toByteArray()));
        return true;
    }

    public static TypedTuple readObjectFromPacket(di packet) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(packet.c, 0, packet.b))) {
            return new TypedTuple<Integer, Object>(in.readInt(), in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
