package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Fallback encoder used when no encoder is registered for a value's type.
 */
public final class a_2 implements ObjectEncoder {
    /**
     * Both modes throw the same exception, so the mode value only tells instances apart. A null
     * value fails with NullPointerException before the message is built.
     */
    public static final a_2 b = new a_2(0);
    public static final a_2 c = new a_2(1);
    public final int a;

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        switch (this.a) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }

    public a_2(int i) {
        this.a = i;
    }
}
