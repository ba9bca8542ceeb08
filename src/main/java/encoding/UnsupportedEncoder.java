/*
 * Singleton encoder whose encode always throws an EncodingException that names the value's type.
 */
package encoding;

import encoders.Encoder;
import encoders.EncodingContext;
import encoders.EncodingException;

/**
 * Fallback encoder that rejects every value it is given.
 */
public final class UnsupportedEncoder implements Encoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public void encode(Object value, Object encodingContext) {
        EncodingContext ec = (EncodingContext) encodingContext;
        // A null value throws NullPointerException here instead. getCanonicalName returns null for
        // anonymous or local classes, so the message then ends in "null".
        String valueType = value.getClass().getCanonicalName();
        throw new EncodingException("Couldn't find encoder for type " + valueType);
    }
}
