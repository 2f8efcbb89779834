// Stand-in for the debug platform's launch manager, which needs the running OSGi platform.
package com.alrarix.tools.ide.debug.core;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class LaunchConfigurations {
	public static ILaunchConfigurationWorkingCopy newWorkingCopy() {
		Map<Object, Object> attributes = new HashMap<>();
		return (ILaunchConfigurationWorkingCopy) Proxy.newProxyInstance(LaunchConfigurations.class.getClassLoader(),
				new Class<?>[] { ILaunchConfigurationWorkingCopy.class }, (proxy, method, args) -> switch (method.getName()) {
					case "setAttribute" -> attributes.put(args[0], args[1]);
					case "getAttribute" -> attributes.getOrDefault(args[0], args[1]);
					// Other methods return null, unlike Eclipse; methods that return a primitive,
					// such as isDirty, throw NullPointerException.
					default -> null;
				});
	}
}
