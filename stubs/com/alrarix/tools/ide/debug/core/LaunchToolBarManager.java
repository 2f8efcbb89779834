// Stand-in for the host IDE's launch bar.
package com.alrarix.tools.ide.debug.core;

import com.alrarix.tools.ide.target.core.ITargetConnection;
import org.eclipse.debug.core.ILaunchConfiguration;

public class LaunchToolBarManager {
	private static final LaunchToolBarManager INSTANCE = new LaunchToolBarManager();
	public ITargetConnection activeTarget;

	public static LaunchToolBarManager getInstance() {
		return INSTANCE;
	}

	public ILaunchConfigurationDescriptor getDescriptorFromLaunchConfiguration(ILaunchConfiguration config) {
		ITargetConnection target = activeTarget;
		return target == null ? null : () -> target;
	}
}
