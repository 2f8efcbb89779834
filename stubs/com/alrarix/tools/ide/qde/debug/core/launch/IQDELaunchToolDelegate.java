// Stand-in for the host IDE's launch tool interface.
package com.alrarix.tools.ide.qde.debug.core.launch;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public interface IQDELaunchToolDelegate {
	void stageAction(QDELaunchStage stage, ILaunch launch, ILaunchConfigurationWorkingCopy config, QDELaunchInformation launchInfo, IProgressMonitor monitor) throws CoreException;
}
