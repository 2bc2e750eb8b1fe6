// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

/** Runs the task at once on the calling thread. */
public final class GameThread {
    private GameThread() { }

    public static <T> T invokeLater(Callable<T> task) {
        try {
            return task.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
