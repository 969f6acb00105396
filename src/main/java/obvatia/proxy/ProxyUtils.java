/*
 * Caches one proxy per key list in a concurrent map. ProxyAppServer.createProxy asks with the key
 * [interface, invoker, session UUID], so a repeated request returns the same object, which the
 * test's assertSame on getCustomerMgr relies on. After resetCache, the next requests build fresh
 * proxies.
 */
package obvatia.proxy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Holds the proxies that {@link ProxyAppServer} made, by interface, invoker and session.
 */
public final class ProxyUtils {

	private static final ProxyUtils INSTANCE = new ProxyUtils();

	private final Map<List<Object>, Object> cache = new ConcurrentHashMap<>();

	private ProxyUtils() {
	}

	public static ProxyUtils getInstance() {
		return INSTANCE;
	}

	Object getProxy(List<Object> key, Supplier<Object> factory) {
		// computeIfAbsent runs the factory at most once per key, even with concurrent callers. A
		// null session UUID is fine as a list element because list equality and hashing accept
		// nulls.
		return cache.computeIfAbsent(key, k -> factory.get());
	}

	public void resetCache() {
		cache.clear();
	}
}
