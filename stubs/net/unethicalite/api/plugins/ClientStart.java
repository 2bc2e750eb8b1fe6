// Stand-in for the game client (stubs/): the host's start of a plugin, not the real client.
package net.unethicalite.api.plugins;

import com.google.inject.Guice;
import com.google.inject.internal.ProviderMethodsModule;
import gg.normetro.account.AccBuilderBarrows;
import java.lang.reflect.Method;
import net.runelite.api.Client;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.client.Static;
import standin.GameWorld;

/** Does what the client does with a plugin: builds it, starts it, ticks it, stops it. Usage: ClientStart [ticks]. */
public final class ClientStart {
    public static final OverlayManager OVERLAYS = new OverlayManager();

    private ClientStart() { }

    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 30;
        Script plugin = build(AccBuilderBarrows.class);
        Thread script = new Thread(() -> {
            plugin.onStart();
            for (int i = 0; i < ticks && !plugin.stopped; i++) {
                int from = GameWorld.actions.size();
                tick(plugin);
                System.out.println("tick " + i + ": " + AccBuilderBarrows.currentAction + " "
                    + GameWorld.actions.subList(from, GameWorld.actions.size()));
            }
            try {
                plugin.shutDown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "script");
        script.start();
        script.join();
        System.out.println("player at " + GameWorld.player.getWorldLocation() + ", " + GameWorld.actions.size() + " actions");
    }

    /** Builds a plugin with Guice, its own @Provides methods installed, over the stand-in client. */
    public static <T extends Script> T build(Class<T> type) throws Exception {
        T plugin = type.getDeclaredConstructor().newInstance();
        Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(Static.getClient());
            binder.bind(OverlayManager.class).toInstance(OVERLAYS);
            binder.bind(ConfigManager.class).toInstance(new ConfigManager());
            binder.install(ProviderMethodsModule.forObject(plugin));
        }).injectMembers(plugin);
        return plugin;
    }

    /** Delivers an event to each of the plugin's @Subscribe methods that takes its type. */
    public static void post(Object plugin, Object event) {
        // Unlike RuneLite's event bus, @Subscribe methods declared in a superclass are not found.
        for (Method m : plugin.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Subscribe.class) && m.getParameterCount() == 1
                && m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.setAccessible(true);
                    m.invoke(plugin, event);
                } catch (ReflectiveOperationException e) {
                    e.getCause().printStackTrace();
                }
            }
        }
    }

    /** One game tick: posts GameTick, then runs the script's loop once; a failure is printed, as the client does. */
    public static int tick(Script plugin) {
        GameWorld.tick++;
        post(plugin, new GameTick());
        try {
            // The delay loop() returns is ignored, so it runs once per tick rather than after that
            // many milliseconds.
            return plugin.loop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
