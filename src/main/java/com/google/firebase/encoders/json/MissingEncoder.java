/*
 * Fails every encode call with an EncodingException that names the canonical class name of the
 * value it was given, so encoding never succeeds through this class.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Fallback encoder used when no encoder is registered for a value's type.
 */
public final class MissingEncoder implements ObjectEncoder {
    public static final MissingEncoder instance = new MissingEncoder(0);
    public static final MissingEncoder alternateInstance = new MissingEncoder(1);
    /**
     * Both shared instances, kind 0 and kind 1, reach a throw with the same message.
     */
    public final int kind;

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }

    public MissingEncoder(int kind) {
        this.kind = kind;
    }
}
