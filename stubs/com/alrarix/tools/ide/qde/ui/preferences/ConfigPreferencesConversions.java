// Stand-in for the host IDE's copying between launch configurations and preference stores.
package com.alrarix.tools.ide.qde.ui.preferences;

import java.util.Map;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.preference.IPreferenceStore;

public class ConfigPreferencesConversions {
	private final IPreferenceStore store;
	private final ILaunchConfiguration config;
	private final Map<String, Class<?>> properties;

	public ConfigPreferencesConversions(IPreferenceStore store, ILaunchConfiguration config, Map<String, Class<?>> properties) {
		this.store = store;
		this.config = config;
		this.properties = properties;
	}

	// A store keeps booleans as text too.
	public void loadDefaultsFromStore(IPreferenceStore from) {
		properties.keySet().forEach(key -> store.setDefault(key, from.getString(key)));
	}

	public void loadFromConfigToStore() throws CoreException {
		for (String key : properties.keySet()) {
			if (properties.get(key) == Boolean.class) {
				store.setValue(key, config.getAttribute(key, store.getDefaultBoolean(key)));
			} else {
				store.setValue(key, config.getAttribute(key, store.getDefaultString(key)));
			}
		}
	}

	public void copyStoreToConfig() {
		properties.forEach((key, type) -> ((ILaunchConfigurationWorkingCopy) config).setAttribute(key, type == Boolean.class ? (Object) store.getBoolean(key) : store.getString(key)));
	}

	public void copyDefaultsToConfig() {
		properties.forEach((key, type) -> ((ILaunchConfigurationWorkingCopy) config).setAttribute(key, type == Boolean.class ? (Object) store.getDefaultBoolean(key) : store.getDefaultString(key)));
	}
}
