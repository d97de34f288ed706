/*
 * Lets dialogs and listeners open a screen on their host activity by a string key.
 */
package app.game.flow;

/**
 * A screen that can open another screen by its key, such as "premium".
 */
public interface ScreenHost {
    void showScreen(String screen);
}
