package app.imaging;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class MessageDigester implements FactoryPools.Poolable {
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public final MessageDigest digest;

    public MessageDigester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    /**
     * Returns the same StateVerifier instance on every call, created once with this object.
     */
    @Override
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
