// Stand-in for the host IDE's launch descriptor.
package com.alrarix.tools.ide.debug.core;

import com.alrarix.tools.ide.target.core.ITargetConnection;

public interface ILaunchConfigurationDescriptor {
	ITargetConnection getActiveLaunchTarget();
}
