/*
 * Wraps a non-null byte array as a Glide resource whose size is the array length. get() returns
 * the stored array itself, and recycle() releases nothing.
 */
package app.image.data;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public class ByteArrayDataHolder implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayDataHolder(byte[] data) {
        // Stores whatever Preconditions.checkNotNull returns; get() hands out that same array.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }


    /**
     * Does nothing; the array stays referenced by data.
     */
    @Override
    public void recycle() {
    }
}
