/*
 * Runs the launch delegate one stage at a time against a target that has only the System and Nav
 * partitions, and reads the target's thread map to see which launches joined a partition; it also
 * round-trips settings through the tab and the shared preference store.
 */
package com.alrarix.tools.ide.apsinfo.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrarix.tools.ide.apsinfo.ui.ApsInfoUIPlugin;
import com.alrarix.tools.ide.debug.core.LaunchConfigurations;
import com.alrarix.tools.ide.qde.debug.core.launch.QDELaunchInformation;
import com.alrarix.tools.ide.qde.debug.core.launch.QDELaunchStage;
import com.alrarix.tools.ide.target.core.TargetModel;
import java.util.Map;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class ApsLaunchTest {
	private static final String ENABLE = "com.alrarix.tools.ide.apsinfo.ui.launch.boolean_enable";
	private static final String NAME = "com.alrarix.tools.ide.apsinfo.ui.launch.string_partion_name";
	private final TargetModel target = new TargetModel("System", "Nav");

	private ILaunchConfigurationWorkingCopy config(boolean enable, String name) {
		ILaunchConfigurationWorkingCopy config = LaunchConfigurations.newWorkingCopy();
		config.setAttribute(ENABLE, enable);
		config.setAttribute(NAME, name);
		return config;
	}

	private void launch(QDELaunchStage stage, boolean enable, String name) throws CoreException {
		QDELaunchInformation info = new QDELaunchInformation();
		// JUnit builds a fresh instance for each test, so each test starts from an empty thread
		// map that every launch in it shares.
		info.connection = () -> target;
		info.processID = 7;
		new ApsLaunchDelegate().stageAction(stage, null, config(enable, name), info, new NullProgressMonitor());
	}

	@Test
	public void joinsThePartitionOnlyWhenEnabledAndBeforeRelease() throws CoreException {
		// Each call misses one condition (disabled, too early or too late), so none of them may
		// join a partition.
		launch(QDELaunchStage.PRE_RELEASE, false, "Nav");
		launch(QDELaunchStage.PRE_LAUNCH, true, "Nav");
		launch(QDELaunchStage.POST_RELEASE, true, "Nav");
		assertTrue(target.threads.isEmpty());
		launch(QDELaunchStage.PRE_RELEASE, true, "Nav");
		// Nav sits at index 1, which gives the value 1; the key is process 7 and thread 1.
		assertEquals(Map.of("7/1", 1), target.threads);
	}

	@Test(expected = CoreException.class)
	public void failsOnAPartitionTheTargetLacks() throws CoreException {
		// Media is not a partition of this target, so the launch must fail.
		launch(QDELaunchStage.PRE_RELEASE, true, "Media");
	}

	@Test
	public void tabCarriesTheSettingsThroughThePage() throws CoreException {
		// setDefaults must take System from the store, while performApply must write what
		// initializeFrom loaded, not the store value.
		ApsInfoUIPlugin.getDefault().getPreferenceStore().setValue(NAME, "System");
		ApsLaunchTab tab = new ApsLaunchTab();
		tab.createControl(new Shell());
		ILaunchConfigurationWorkingCopy fresh = LaunchConfigurations.newWorkingCopy();
		tab.setDefaults(fresh);
		assertEquals("System", fresh.getAttribute(NAME, ""));
		tab.initializeFrom(config(true, "Nav"));
		ILaunchConfigurationWorkingCopy applied = LaunchConfigurations.newWorkingCopy();
		tab.performApply(applied);
		assertTrue(applied.getAttribute(ENABLE, false));
		assertEquals("Nav", applied.getAttribute(NAME, ""));
	}
}
