package storage;

/**
 * Marker interface with no members; GameDao_Impl implements it.
 */
public abstract interface GameDao {
}
