package app.game.flow;

public final class NoOpAction implements h.b.a.a.b {
    /**
     * Holds no state, so this one shared instance can be reused everywhere.
     */
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void w0() {
    }
}
