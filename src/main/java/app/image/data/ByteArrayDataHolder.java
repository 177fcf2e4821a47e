package app.image.data;

import app.bytes.ByteUtils;
import app.data.DataHolder;

public class ByteArrayDataHolder implements DataHolder<byte[]> {
    public final byte[] data;

    public ByteArrayDataHolder(byte[] data) {
        // Stores whatever ByteUtils.copyOf returns; get() hands out that same array.
        this.data = ByteUtils.copyOf(data);
    }

    @Override
    public Class<byte[]> getDataClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        // Size is the array length in bytes.
        return data.length;
    }


    @Override
    public void cleanup() {
    }
}
