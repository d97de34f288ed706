package storage;

/**
 * Marker interface with no members; GameDao implements it.
 */
public abstract interface Dao {
}
