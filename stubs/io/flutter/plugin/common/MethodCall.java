// Stand-in for the Flutter engine's MethodCall (the engine is a host that is not rebuilt).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    /** Null, a Map of named arguments, or a single value. */
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument; null when the arguments are not a Map or lack the key. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
    }
}
