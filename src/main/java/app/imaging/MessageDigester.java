package app.imaging;

import hashing.DigestState;
import hashing.DigestTarget;

import java.security.MessageDigest;

public final class MessageDigester implements DigestTarget {
    public final DigestState sink = new DigestState();
    public final MessageDigest digest;

    public MessageDigester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    /**
     * Returns the same DigestState instance on every call, created once with this object.
     */
    @Override
    public final DigestState getState() {
        return this.sink;
    }
}
