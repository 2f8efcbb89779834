/*
 * Adds the launched process to a named partition during the PRE_RELEASE stage, but only when the
 * launch configuration's enable flag is set. stageAction reads the flag and partition name, builds
 * an ApsAgent from the connection's target model, resolves the name to an id, and joins the
 * process id to it. Other stages do nothing.
 */
package com.alrarix.tools.ide.apsinfo.ui.launch;

import com.alrarix.tools.ide.qde.debug.core.launch.IQDELaunchToolDelegate;
import com.alrarix.tools.ide.qde.debug.core.launch.QDELaunchInformation;
import com.alrarix.tools.ide.qde.debug.core.launch.QDELaunchStage;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class ApsLaunchDelegate implements IQDELaunchToolDelegate {

	public void stageAction(QDELaunchStage stage, ILaunch launch, ILaunchConfigurationWorkingCopy config, QDELaunchInformation launchInfo, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask("APS Options...", 1);
		try {
			switch (stage){
				case PRE_RELEASE:{
					boolean enable=config.getAttribute("com.alrarix.tools.ide.apsinfo.ui.launch.boolean_enable", false); //$NON-NLS-1$
					// Returning here still runs the finally block, so the monitor is finished even
					// when the feature is disabled.
					if(!enable){
						return;
					}
					String partitionName=config.getAttribute("com.alrarix.tools.ide.apsinfo.ui.launch.string_partion_name", ""); //$NON-NLS-1$ //$NON-NLS-2$
					ApsAgent apsAgent=new ApsAgent(launchInfo.getConnection().getTargetModel());
					int id=apsAgent.getIdByName(partitionName);
					apsAgent.getApsService().joinParition(id, launchInfo.processID, 1);
					break;
				}
				
			}
		} catch (IOException e){
			// IOException from the agent is rewrapped as an error status because stageAction may
			// only throw CoreException.
			throw new CoreException(new Status(IStatus.ERROR, "com.alrarix.tools.ide.apsinfo.ui", e.getMessage())); //$NON-NLS-1$
		}
		finally {
			monitor.done();
		}
		
	}

	public boolean needsRuntime() {
		return false;
	}

}
