package encoders;

/**
 * Encodes a value into an encoding context.
 */
public interface Encoder {
    void encode(Object value, Object encodingContext);
}
