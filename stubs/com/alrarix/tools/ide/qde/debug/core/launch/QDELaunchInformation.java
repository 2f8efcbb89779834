// Stand-in for the host IDE's launch information.
package com.alrarix.tools.ide.qde.debug.core.launch;

import com.alrarix.tools.ide.target.core.ITargetConnection;

public class QDELaunchInformation {
	public int processID;
	public ITargetConnection connection;

	public ITargetConnection getConnection() {
		return connection;
	}
}
