package app.ads;

/**
 * Writes its values into the given JSON object.
 */
public interface JsonWriter {
    void writeTo(Object json);
}
