// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.plugins;

import org.pf4j.ExtensionPoint;

/**
 * Base of a plugin script. The host's start lives in this package, so it can call
 * the protected loop() and shutDown() and read stopped. It is an ExtensionPoint so that
 * pf4j's annotation processor accepts @Extension on a script.
 */
public abstract class Script implements ExtensionPoint {
    volatile boolean stopped;

    public Script() { }

    public void onStart(String... args) { }

    protected abstract int loop();

    protected void shutDown() throws Exception { }

    public void stop() { stopped = true; }
}
