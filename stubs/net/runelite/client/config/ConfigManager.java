// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;

/** Hands out config interfaces whose methods run their default bodies. */
public class ConfigManager {
    public ConfigManager() { }

    /**
     * RuneLite returns stored values; this stub gives only defaults.
     */
    public <T> T getConfig(Class<T> configInterface) {
        return configInterface.cast(Proxy.newProxyInstance(configInterface.getClassLoader(), new Class<?>[] {configInterface},
            (self, method, args) -> MethodHandles.privateLookupIn(configInterface, MethodHandles.lookup())
                .unreflectSpecial(method, configInterface).bindTo(self).invokeWithArguments()));
    }
}
