package com.alrarix.tools.ide.apsinfo.ui;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.util.Policy;

/**
 * The APS plug-in; its preference store holds the global APS settings that new launch
 * configurations start from.
 */
public class ApsInfoUIPlugin {

	private static final ApsInfoUIPlugin plugin=new ApsInfoUIPlugin();
	/**
	 * Made with no file name, so nothing here loads or saves it. Values last only while this class
	 * stays loaded.
	 */
	private PreferenceStore store=new PreferenceStore();

	public static ApsInfoUIPlugin getDefault() {
		return plugin;
	}

	public IPreferenceStore getPreferenceStore() {
		return store;
	}

	public static void log(CoreException e) {
		Policy.getLog().log(e.getStatus());
	}

}
