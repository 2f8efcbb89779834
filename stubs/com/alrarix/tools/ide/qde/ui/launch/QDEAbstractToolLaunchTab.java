// Stand-in for the host IDE's base class of launch tool tabs.
package com.alrarix.tools.ide.qde.ui.launch;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;

public abstract class QDEAbstractToolLaunchTab extends AbstractLaunchConfigurationTab {
	public String getName() {
		return getClass().getSimpleName();
	}
}
