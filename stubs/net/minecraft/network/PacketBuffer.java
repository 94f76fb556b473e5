// Stand-in for the host class net.minecraft.network.PacketBuffer, not its code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ByteNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.LongNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.nbt.ShortNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's own value encodings (var-ints, strings, tags, stacks, positions) over a netty buffer.
 * The plain buffer operations the code uses go to the wrapped buffer, so its indexes are shared.
 */
public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped) {
        this.buf = wrapped;
    }

    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int func_150792_a() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    public PacketBuffer func_180714_a(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        func_150787_b(bytes.length);
        writeBytes(bytes);
        return this;
    }

    /**
     * Unlike the game, this stub never checks the decoded string's length against maxLength, only
     * the byte count.
     */
    public String func_150789_c(int maxLength) {
        int length = func_150792_a();
        if (length > maxLength * 4 || length < 0) {
            throw new IllegalStateException("The received encoded string buffer length is wrong: " + length);
        }
        byte[] bytes = new byte[length];
        readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public String func_218666_n() {
        return func_150789_c(32767);
    }

    public PacketBuffer func_192572_a(ResourceLocation id) {
        return func_180714_a(id.toString());
    }

    public ResourceLocation func_192575_l() {
        return new ResourceLocation(func_150789_c(32767));
    }

    public PacketBuffer func_179249_a(Enum<?> value) {
        return func_150787_b(value.ordinal());
    }

    public <T extends Enum<T>> T func_179257_a(Class<T> enumClass) {
        return enumClass.getEnumConstants()[func_150792_a()];
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        writeLong(pos.func_218275_a());
        return this;
    }

    public BlockPos func_179259_c() {
        return BlockPos.func_218283_e(readLong());
    }

    public PacketBuffer func_179252_a(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID func_179253_g() {
        return new UUID(readLong(), readLong());
    }

    public PacketBuffer func_150786_a(@Nullable CompoundNBT nbt) {
        if (nbt == null) {
            writeByte(0);
        } else {
            writeTag(nbt);
        }
        return this;
    }

    /**
     * No size limit applies while reading, unlike the game's reader.
     */
    @Nullable
    public CompoundNBT func_150793_b() {
        int type = buf.getByte(buf.readerIndex());
        if (type == 0) {
            readByte();
            return null;
        }
        INBT tag = readTag();
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : null;
    }

    /** Writes the stack: present flag, item id, count and tag. */
    public PacketBuffer func_150788_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            writeBoolean(false);
        } else {
            writeBoolean(true);
            // The item goes out as its registry name here; the game writes its numeric id as a
            // var-int.
            func_192572_a(stack.func_77973_b().getRegistryName());
            writeByte(stack.func_190916_E());
            // The game sends the share tag only for damageable items or ones that ask to sync it;
            // this stub always sends it.
            func_150786_a(stack.func_77973_b().getShareTag(stack));
        }
        return this;
    }

    public ItemStack func_150791_c() {
        if (!readBoolean()) {
            return ItemStack.field_190927_a;
        }
        Item item = ForgeRegistries.ITEMS.getValue(func_192575_l());
        int count = readByte();
        ItemStack stack = new ItemStack(item, count);
        stack.func_77973_b().readShareTag(stack, func_150793_b());
        return stack;
    }

    private void writeTag(INBT tag) {
        writeByte(tag.func_74732_a());
        writePayload(tag);
    }

    /**
     * Lists and compounds carry a var-int count with a type byte per element; the game gives lists
     * one element type and an int count, ends compounds with a zero byte, and writes strings in
     * modified UTF-8.
     */
    private void writePayload(INBT tag) {
        switch (tag.func_74732_a()) {
            case 1: writeByte(((NumberNBT) tag).func_150290_f()); break;
            case 2: writeShort(((NumberNBT) tag).func_150289_e()); break;
            case 3: writeInt(((NumberNBT) tag).func_150287_d()); break;
            case 4: writeLong(((NumberNBT) tag).func_150291_c()); break;
            case 5: writeFloat(((NumberNBT) tag).func_150288_h()); break;
            case 6: writeDouble(((NumberNBT) tag).func_150286_g()); break;
            case 8: func_180714_a(tag.func_150285_a_()); break;
            case 9:
                ListNBT list = (ListNBT) tag;
                func_150787_b(list.size());
                for (INBT element : list) {
                    writeTag(element);
                }
                break;
            case 10:
                CompoundNBT compound = (CompoundNBT) tag;
                func_150787_b(compound.func_150296_c().size());
                for (String key : compound.func_150296_c()) {
                    func_180714_a(key);
                    writeTag(compound.func_74781_a(key));
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown tag type " + tag.func_74732_a());
        }
    }

    /**
     * Only tag types 1 to 6, 8, 9 and 10 are known here; the game's array types throw.
     */
    private INBT readTag() {
        byte type = readByte();
        switch (type) {
            case 1: return ByteNBT.func_229671_a_(readByte());
            case 2: return ShortNBT.func_229701_a_(readShort());
            case 3: return IntNBT.func_229692_a_(readInt());
            case 4: return LongNBT.func_229698_a_(readLong());
            case 5: return FloatNBT.func_229689_a_(readFloat());
            case 6: return DoubleNBT.func_229684_a_(readDouble());
            case 8: return StringNBT.func_229705_a_(func_218666_n());
            case 9:
                ListNBT list = new ListNBT();
                int n = func_150792_a();
                for (int i = 0; i < n; i++) {
                    list.add(readTag());
                }
                return list;
            case 10:
                CompoundNBT compound = new CompoundNBT();
                int m = func_150792_a();
                for (int i = 0; i < m; i++) {
                    String key = func_218666_n();
                    compound.func_218657_a(key, readTag());
                }
                return compound;
            default:
                throw new IllegalArgumentException("Unknown tag type " + type);
        }
    }

    // The plain buffer operations the code uses, handed on to the wrapped buffer.
    public byte readByte() { return buf.readByte(); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public short readShort() { return buf.readShort(); }
    public int readInt() { return buf.readInt(); }
    public long readLong() { return buf.readLong(); }
    public float readFloat() { return buf.readFloat(); }
    public double readDouble() { return buf.readDouble(); }
    public PacketBuffer readBytes(byte[] dst) { buf.readBytes(dst); return this; }
    public PacketBuffer writeByte(int value) { buf.writeByte(value); return this; }
    public PacketBuffer writeBoolean(boolean value) { buf.writeBoolean(value); return this; }
    public PacketBuffer writeShort(int value) { buf.writeShort(value); return this; }
    public PacketBuffer writeInt(int value) { buf.writeInt(value); return this; }
    public PacketBuffer writeLong(long value) { buf.writeLong(value); return this; }
    public PacketBuffer writeFloat(float value) { buf.writeFloat(value); return this; }
    public PacketBuffer writeDouble(double value) { buf.writeDouble(value); return this; }
    public PacketBuffer writeBytes(byte[] src) { buf.writeBytes(src); return this; }
}
