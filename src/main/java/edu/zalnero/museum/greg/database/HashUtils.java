package edu.zalnero.museum.greg.database;

/**
 * Hashing helpers of the database package; GazetteerFormGutsHandler holds one instance.
 */
public class HashUtils {
    /**
     * The class has no fields, so every instance behaves the same and one can be shared.
     */
    public HashUtils() {
    }
}
