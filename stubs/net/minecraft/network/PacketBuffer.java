// Stand-in for the host class net.minecraft.network.PacketBuffer, not its code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.util.ByteProcessor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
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
 * A netty buffer with the game's own value encodings (var-ints, strings, tags, stacks, positions).
 * Every plain buffer operation goes to the wrapped buffer, indexes included.
 */
public class PacketBuffer extends ByteBuf {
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

    @Nullable
    public CompoundNBT func_150793_b() {
        int type = getByte(readerIndex());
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
            func_192572_a(stack.func_77973_b().getRegistryName());
            writeByte(stack.func_190916_E());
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

    // The plain buffer operations, handed on to the wrapped buffer.

    @Override
    public ByteBufAllocator alloc() {
        return buf.alloc();
    }

    @Override
    public byte[] array() {
        return buf.array();
    }

    @Override
    public int arrayOffset() {
        return buf.arrayOffset();
    }

    @Override
    public ByteBuf asReadOnly() {
        return buf.asReadOnly();
    }

    @Override
    public int bytesBefore(byte a0) {
        return buf.bytesBefore(a0);
    }

    @Override
    public int bytesBefore(int a0, byte a1) {
        return buf.bytesBefore(a0, a1);
    }

    @Override
    public int bytesBefore(int a0, int a1, byte a2) {
        return buf.bytesBefore(a0, a1, a2);
    }

    @Override
    public int capacity() {
        return buf.capacity();
    }

    @Override
    public ByteBuf capacity(int a0) {
        return buf.capacity(a0);
    }

    @Override
    public ByteBuf clear() {
        return buf.clear();
    }

    @Override
    public int compareTo(ByteBuf a0) {
        return buf.compareTo(a0);
    }

    @Override
    public ByteBuf copy() {
        return buf.copy();
    }

    @Override
    public ByteBuf copy(int a0, int a1) {
        return buf.copy(a0, a1);
    }

    @Override
    public ByteBuf discardReadBytes() {
        return buf.discardReadBytes();
    }

    @Override
    public ByteBuf discardSomeReadBytes() {
        return buf.discardSomeReadBytes();
    }

    @Override
    public ByteBuf duplicate() {
        return buf.duplicate();
    }

    @Override
    public int ensureWritable(int a0, boolean a1) {
        return buf.ensureWritable(a0, a1);
    }

    @Override
    public ByteBuf ensureWritable(int a0) {
        return buf.ensureWritable(a0);
    }

    @Override
    public boolean equals(Object a0) {
        return buf.equals(a0);
    }

    @Override
    public int forEachByte(int a0, int a1, ByteProcessor a2) {
        return buf.forEachByte(a0, a1, a2);
    }

    @Override
    public int forEachByte(ByteProcessor a0) {
        return buf.forEachByte(a0);
    }

    @Override
    public int forEachByteDesc(int a0, int a1, ByteProcessor a2) {
        return buf.forEachByteDesc(a0, a1, a2);
    }

    @Override
    public int forEachByteDesc(ByteProcessor a0) {
        return buf.forEachByteDesc(a0);
    }

    @Override
    public boolean getBoolean(int a0) {
        return buf.getBoolean(a0);
    }

    @Override
    public byte getByte(int a0) {
        return buf.getByte(a0);
    }

    @Override
    public ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) {
        return buf.getBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf getBytes(int a0, byte[] a1) {
        return buf.getBytes(a0, a1);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2, int a3) {
        return buf.getBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2) {
        return buf.getBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuf a1) {
        return buf.getBytes(a0, a1);
    }

    @Override
    public ByteBuf getBytes(int a0, OutputStream a1, int a2) throws IOException {
        return buf.getBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf getBytes(int a0, ByteBuffer a1) {
        return buf.getBytes(a0, a1);
    }

    @Override
    public int getBytes(int a0, FileChannel a1, long a2, int a3) throws IOException {
        return buf.getBytes(a0, a1, a2, a3);
    }

    @Override
    public int getBytes(int a0, GatheringByteChannel a1, int a2) throws IOException {
        return buf.getBytes(a0, a1, a2);
    }

    @Override
    public char getChar(int a0) {
        return buf.getChar(a0);
    }

    @Override
    public CharSequence getCharSequence(int a0, int a1, Charset a2) {
        return buf.getCharSequence(a0, a1, a2);
    }

    @Override
    public double getDouble(int a0) {
        return buf.getDouble(a0);
    }

    @Override
    public float getFloat(int a0) {
        return buf.getFloat(a0);
    }

    @Override
    public int getInt(int a0) {
        return buf.getInt(a0);
    }

    @Override
    public int getIntLE(int a0) {
        return buf.getIntLE(a0);
    }

    @Override
    public long getLong(int a0) {
        return buf.getLong(a0);
    }

    @Override
    public long getLongLE(int a0) {
        return buf.getLongLE(a0);
    }

    @Override
    public int getMedium(int a0) {
        return buf.getMedium(a0);
    }

    @Override
    public int getMediumLE(int a0) {
        return buf.getMediumLE(a0);
    }

    @Override
    public short getShort(int a0) {
        return buf.getShort(a0);
    }

    @Override
    public short getShortLE(int a0) {
        return buf.getShortLE(a0);
    }

    @Override
    public short getUnsignedByte(int a0) {
        return buf.getUnsignedByte(a0);
    }

    @Override
    public long getUnsignedInt(int a0) {
        return buf.getUnsignedInt(a0);
    }

    @Override
    public long getUnsignedIntLE(int a0) {
        return buf.getUnsignedIntLE(a0);
    }

    @Override
    public int getUnsignedMedium(int a0) {
        return buf.getUnsignedMedium(a0);
    }

    @Override
    public int getUnsignedMediumLE(int a0) {
        return buf.getUnsignedMediumLE(a0);
    }

    @Override
    public int getUnsignedShort(int a0) {
        return buf.getUnsignedShort(a0);
    }

    @Override
    public int getUnsignedShortLE(int a0) {
        return buf.getUnsignedShortLE(a0);
    }

    @Override
    public boolean hasArray() {
        return buf.hasArray();
    }

    @Override
    public boolean hasMemoryAddress() {
        return buf.hasMemoryAddress();
    }

    @Override
    public int hashCode() {
        return buf.hashCode();
    }

    @Override
    public int indexOf(int a0, int a1, byte a2) {
        return buf.indexOf(a0, a1, a2);
    }

    @Override
    public ByteBuffer internalNioBuffer(int a0, int a1) {
        return buf.internalNioBuffer(a0, a1);
    }

    @Override
    public boolean isDirect() {
        return buf.isDirect();
    }

    @Override
    public boolean isReadOnly() {
        return buf.isReadOnly();
    }

    @Override
    public boolean isReadable() {
        return buf.isReadable();
    }

    @Override
    public boolean isReadable(int a0) {
        return buf.isReadable(a0);
    }

    @Override
    public boolean isWritable() {
        return buf.isWritable();
    }

    @Override
    public boolean isWritable(int a0) {
        return buf.isWritable(a0);
    }

    @Override
    public ByteBuf markReaderIndex() {
        return buf.markReaderIndex();
    }

    @Override
    public ByteBuf markWriterIndex() {
        return buf.markWriterIndex();
    }

    @Override
    public int maxCapacity() {
        return buf.maxCapacity();
    }

    @Override
    public int maxWritableBytes() {
        return buf.maxWritableBytes();
    }

    @Override
    public long memoryAddress() {
        return buf.memoryAddress();
    }

    @Override
    public ByteBuffer nioBuffer() {
        return buf.nioBuffer();
    }

    @Override
    public ByteBuffer nioBuffer(int a0, int a1) {
        return buf.nioBuffer(a0, a1);
    }

    @Override
    public int nioBufferCount() {
        return buf.nioBufferCount();
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        return buf.nioBuffers();
    }

    @Override
    public ByteBuffer[] nioBuffers(int a0, int a1) {
        return buf.nioBuffers(a0, a1);
    }

    @Override
    public ByteOrder order() {
        return buf.order();
    }

    @Override
    public ByteBuf order(ByteOrder a0) {
        return buf.order(a0);
    }

    @Override
    public boolean readBoolean() {
        return buf.readBoolean();
    }

    @Override
    public byte readByte() {
        return buf.readByte();
    }

    @Override
    public ByteBuf readBytes(byte[] a0, int a1, int a2) {
        return buf.readBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf readBytes(byte[] a0) {
        return buf.readBytes(a0);
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0, int a1, int a2) {
        return buf.readBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0, int a1) {
        return buf.readBytes(a0, a1);
    }

    @Override
    public ByteBuf readBytes(ByteBuf a0) {
        return buf.readBytes(a0);
    }

    @Override
    public ByteBuf readBytes(OutputStream a0, int a1) throws IOException {
        return buf.readBytes(a0, a1);
    }

    @Override
    public ByteBuf readBytes(ByteBuffer a0) {
        return buf.readBytes(a0);
    }

    @Override
    public int readBytes(FileChannel a0, long a1, int a2) throws IOException {
        return buf.readBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf readBytes(int a0) {
        return buf.readBytes(a0);
    }

    @Override
    public int readBytes(GatheringByteChannel a0, int a1) throws IOException {
        return buf.readBytes(a0, a1);
    }

    @Override
    public char readChar() {
        return buf.readChar();
    }

    @Override
    public CharSequence readCharSequence(int a0, Charset a1) {
        return buf.readCharSequence(a0, a1);
    }

    @Override
    public double readDouble() {
        return buf.readDouble();
    }

    @Override
    public float readFloat() {
        return buf.readFloat();
    }

    @Override
    public int readInt() {
        return buf.readInt();
    }

    @Override
    public int readIntLE() {
        return buf.readIntLE();
    }

    @Override
    public long readLong() {
        return buf.readLong();
    }

    @Override
    public long readLongLE() {
        return buf.readLongLE();
    }

    @Override
    public int readMedium() {
        return buf.readMedium();
    }

    @Override
    public int readMediumLE() {
        return buf.readMediumLE();
    }

    @Override
    public ByteBuf readRetainedSlice(int a0) {
        return buf.readRetainedSlice(a0);
    }

    @Override
    public short readShort() {
        return buf.readShort();
    }

    @Override
    public short readShortLE() {
        return buf.readShortLE();
    }

    @Override
    public ByteBuf readSlice(int a0) {
        return buf.readSlice(a0);
    }

    @Override
    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    @Override
    public long readUnsignedInt() {
        return buf.readUnsignedInt();
    }

    @Override
    public long readUnsignedIntLE() {
        return buf.readUnsignedIntLE();
    }

    @Override
    public int readUnsignedMedium() {
        return buf.readUnsignedMedium();
    }

    @Override
    public int readUnsignedMediumLE() {
        return buf.readUnsignedMediumLE();
    }

    @Override
    public int readUnsignedShort() {
        return buf.readUnsignedShort();
    }

    @Override
    public int readUnsignedShortLE() {
        return buf.readUnsignedShortLE();
    }

    @Override
    public int readableBytes() {
        return buf.readableBytes();
    }

    @Override
    public int readerIndex() {
        return buf.readerIndex();
    }

    @Override
    public ByteBuf readerIndex(int a0) {
        return buf.readerIndex(a0);
    }

    @Override
    public int refCnt() {
        return buf.refCnt();
    }

    @Override
    public boolean release() {
        return buf.release();
    }

    @Override
    public boolean release(int a0) {
        return buf.release(a0);
    }

    @Override
    public ByteBuf resetReaderIndex() {
        return buf.resetReaderIndex();
    }

    @Override
    public ByteBuf resetWriterIndex() {
        return buf.resetWriterIndex();
    }

    @Override
    public ByteBuf retain() {
        return buf.retain();
    }

    @Override
    public ByteBuf retain(int a0) {
        return buf.retain(a0);
    }

    @Override
    public ByteBuf retainedDuplicate() {
        return buf.retainedDuplicate();
    }

    @Override
    public ByteBuf retainedSlice() {
        return buf.retainedSlice();
    }

    @Override
    public ByteBuf retainedSlice(int a0, int a1) {
        return buf.retainedSlice(a0, a1);
    }

    @Override
    public ByteBuf setBoolean(int a0, boolean a1) {
        return buf.setBoolean(a0, a1);
    }

    @Override
    public ByteBuf setByte(int a0, int a1) {
        return buf.setByte(a0, a1);
    }

    @Override
    public ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) {
        return buf.setBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf setBytes(int a0, byte[] a1) {
        return buf.setBytes(a0, a1);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2, int a3) {
        return buf.setBytes(a0, a1, a2, a3);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2) {
        return buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuf a1) {
        return buf.setBytes(a0, a1);
    }

    @Override
    public int setBytes(int a0, InputStream a1, int a2) throws IOException {
        return buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setBytes(int a0, ByteBuffer a1) {
        return buf.setBytes(a0, a1);
    }

    @Override
    public int setBytes(int a0, FileChannel a1, long a2, int a3) throws IOException {
        return buf.setBytes(a0, a1, a2, a3);
    }

    @Override
    public int setBytes(int a0, ScatteringByteChannel a1, int a2) throws IOException {
        return buf.setBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf setChar(int a0, int a1) {
        return buf.setChar(a0, a1);
    }

    @Override
    public int setCharSequence(int a0, CharSequence a1, Charset a2) {
        return buf.setCharSequence(a0, a1, a2);
    }

    @Override
    public ByteBuf setDouble(int a0, double a1) {
        return buf.setDouble(a0, a1);
    }

    @Override
    public ByteBuf setFloat(int a0, float a1) {
        return buf.setFloat(a0, a1);
    }

    @Override
    public ByteBuf setIndex(int a0, int a1) {
        return buf.setIndex(a0, a1);
    }

    @Override
    public ByteBuf setInt(int a0, int a1) {
        return buf.setInt(a0, a1);
    }

    @Override
    public ByteBuf setIntLE(int a0, int a1) {
        return buf.setIntLE(a0, a1);
    }

    @Override
    public ByteBuf setLong(int a0, long a1) {
        return buf.setLong(a0, a1);
    }

    @Override
    public ByteBuf setLongLE(int a0, long a1) {
        return buf.setLongLE(a0, a1);
    }

    @Override
    public ByteBuf setMedium(int a0, int a1) {
        return buf.setMedium(a0, a1);
    }

    @Override
    public ByteBuf setMediumLE(int a0, int a1) {
        return buf.setMediumLE(a0, a1);
    }

    @Override
    public ByteBuf setShort(int a0, int a1) {
        return buf.setShort(a0, a1);
    }

    @Override
    public ByteBuf setShortLE(int a0, int a1) {
        return buf.setShortLE(a0, a1);
    }

    @Override
    public ByteBuf setZero(int a0, int a1) {
        return buf.setZero(a0, a1);
    }

    @Override
    public ByteBuf skipBytes(int a0) {
        return buf.skipBytes(a0);
    }

    @Override
    public ByteBuf slice() {
        return buf.slice();
    }

    @Override
    public ByteBuf slice(int a0, int a1) {
        return buf.slice(a0, a1);
    }

    @Override
    public String toString() {
        return buf.toString();
    }

    @Override
    public String toString(Charset a0) {
        return buf.toString(a0);
    }

    @Override
    public String toString(int a0, int a1, Charset a2) {
        return buf.toString(a0, a1, a2);
    }

    @Override
    public ByteBuf touch() {
        return buf.touch();
    }

    @Override
    public ByteBuf touch(Object a0) {
        return buf.touch(a0);
    }

    @Override
    public ByteBuf unwrap() {
        return buf.unwrap();
    }

    @Override
    public int writableBytes() {
        return buf.writableBytes();
    }

    @Override
    public ByteBuf writeBoolean(boolean a0) {
        return buf.writeBoolean(a0);
    }

    @Override
    public ByteBuf writeByte(int a0) {
        return buf.writeByte(a0);
    }

    @Override
    public ByteBuf writeBytes(byte[] a0, int a1, int a2) {
        return buf.writeBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf writeBytes(byte[] a0) {
        return buf.writeBytes(a0);
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0, int a1, int a2) {
        return buf.writeBytes(a0, a1, a2);
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0, int a1) {
        return buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeBytes(ByteBuf a0) {
        return buf.writeBytes(a0);
    }

    @Override
    public int writeBytes(InputStream a0, int a1) throws IOException {
        return buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeBytes(ByteBuffer a0) {
        return buf.writeBytes(a0);
    }

    @Override
    public int writeBytes(FileChannel a0, long a1, int a2) throws IOException {
        return buf.writeBytes(a0, a1, a2);
    }

    @Override
    public int writeBytes(ScatteringByteChannel a0, int a1) throws IOException {
        return buf.writeBytes(a0, a1);
    }

    @Override
    public ByteBuf writeChar(int a0) {
        return buf.writeChar(a0);
    }

    @Override
    public int writeCharSequence(CharSequence a0, Charset a1) {
        return buf.writeCharSequence(a0, a1);
    }

    @Override
    public ByteBuf writeDouble(double a0) {
        return buf.writeDouble(a0);
    }

    @Override
    public ByteBuf writeFloat(float a0) {
        return buf.writeFloat(a0);
    }

    @Override
    public ByteBuf writeInt(int a0) {
        return buf.writeInt(a0);
    }

    @Override
    public ByteBuf writeIntLE(int a0) {
        return buf.writeIntLE(a0);
    }

    @Override
    public ByteBuf writeLong(long a0) {
        return buf.writeLong(a0);
    }

    @Override
    public ByteBuf writeLongLE(long a0) {
        return buf.writeLongLE(a0);
    }

    @Override
    public ByteBuf writeMedium(int a0) {
        return buf.writeMedium(a0);
    }

    @Override
    public ByteBuf writeMediumLE(int a0) {
        return buf.writeMediumLE(a0);
    }

    @Override
    public ByteBuf writeShort(int a0) {
        return buf.writeShort(a0);
    }

    @Override
    public ByteBuf writeShortLE(int a0) {
        return buf.writeShortLE(a0);
    }

    @Override
    public ByteBuf writeZero(int a0) {
        return buf.writeZero(a0);
    }

    @Override
    public int writerIndex() {
        return buf.writerIndex();
    }

    @Override
    public ByteBuf writerIndex(int a0) {
        return buf.writerIndex(a0);
    }
}
