package net.runelite.client.config;

import com.google.inject.Singleton;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

// Stand-in for the RuneLite client's ConfigManager: stores settings by group and key, as the client's
// settings panel does, and gives a config interface that reads them over each item's default
@Singleton
public class ConfigManager {
    private final Map<String, String> values = new HashMap<>();

    public void setConfiguration(String group, String key, String value) {
        values.put(group + "." + key, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Config> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
            Class<?> returned = method.getReturnType();
            if (value == null) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            } else if (returned.isEnum()) {
                return Enum.valueOf((Class) returned, value);
            } else if (returned == boolean.class) {
                return Boolean.parseBoolean(value);
            }
            // Only enum, boolean and int items are converted here, and any other type comes back
            // as the stored string; the client's ConfigManager converts more types.
            return returned == int.class ? Integer.valueOf(value) : value;
        });
    }
}
