// Stands in for the IDE's launch dialog: the tab edits a configuration, Launch runs each stage.
package com.alrarix.tools.ide.qde.ui.launch;

import com.alrarix.tools.ide.apsinfo.ui.launch.ApsLaunchDelegate;
import com.alrarix.tools.ide.apsinfo.ui.launch.ApsLaunchTab;
import com.alrarix.tools.ide.debug.core.LaunchConfigurations;
import com.alrarix.tools.ide.debug.core.LaunchToolBarManager;
import com.alrarix.tools.ide.qde.debug.core.launch.QDELaunchInformation;
import com.alrarix.tools.ide.qde.debug.core.launch.QDELaunchStage;
import com.alrarix.tools.ide.target.core.TargetModel;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class LaunchExample {
	public static void main(String[] args) {
		TargetModel target = new TargetModel(args);
		QDELaunchInformation info = new QDELaunchInformation();
		LaunchToolBarManager.getInstance().activeTarget = info.connection = () -> target;
		ILaunchConfigurationWorkingCopy config = LaunchConfigurations.newWorkingCopy();
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new GridLayout());
		ApsLaunchTab tab = new ApsLaunchTab();
		tab.createControl(shell);
		tab.setDefaults(config);
		tab.initializeFrom(config);
		Button launch = new Button(shell, SWT.PUSH);
		launch.setText("Launch");
		launch.addListener(SWT.Selection, event -> {
			// Here an error is only printed and the launch still runs; the Eclipse launch dialog
			// disables Launch while a tab reports an error.
			if (tab.getErrorMessage() != null) {
				System.out.println(tab.getErrorMessage());
			}
			tab.performApply(config);
			info.processID++;
			try {
				for (QDELaunchStage stage : QDELaunchStage.values()) {
					new ApsLaunchDelegate().stageAction(stage, null, config, info, new NullProgressMonitor());
				}
				System.out.println(target.threads);
			} catch (CoreException e) {
				System.out.println(e.getMessage());
			}
		});
		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}
}
