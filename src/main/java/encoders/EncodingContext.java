package encoders;

/**
 * Where an Encoder writes a value.
 */
public interface EncodingContext {
}
