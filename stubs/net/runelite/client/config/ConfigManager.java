// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Hands out config interfaces whose methods return their defaults. */
public class ConfigManager {
    public ConfigManager() { }

    /** Default methods run their body; other methods give false, 0 or null. */
    public <T> T getConfig(Class<T> configInterface) {
        Object proxy = Proxy.newProxyInstance(configInterface.getClassLoader(), new Class<?>[] {configInterface},
            (self, method, args) -> {
                if (method.getDeclaringClass() == Object.class) return objectMethod(self, method, args);
                if (method.isDefault()) {
                    return MethodHandles.privateLookupIn(configInterface, MethodHandles.lookup())
                        .unreflectSpecial(method, configInterface).bindTo(self)
                        .invokeWithArguments(args == null ? new Object[0] : args);
                }
                return zero(method.getReturnType());
            });
        return configInterface.cast(proxy);
    }

    private static Object objectMethod(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals": return self == args[0];
            case "hashCode": return System.identityHashCode(self);
            default: return "config " + self.getClass().getInterfaces()[0].getSimpleName();
        }
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        return null;
    }
}
